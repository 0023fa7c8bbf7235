/*
 * Gson type token describing GoodsDataBody, used for JSON conversion.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.network.body.GoodsDataBody

class GoodsDataBodyTypeToken : TypeToken<GoodsDataBody>()
