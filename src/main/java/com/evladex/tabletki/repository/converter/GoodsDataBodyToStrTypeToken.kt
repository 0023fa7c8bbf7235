/*
 * Gson type token for GoodsDataBody, the same type as GoodsDataBodyTypeToken.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.network.body.GoodsDataBody

class GoodsDataBodyToStrTypeToken : TypeToken<GoodsDataBody>()
