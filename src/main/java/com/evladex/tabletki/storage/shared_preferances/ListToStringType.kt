/*
 * Gson type token for ArrayList<CustomTestModel>; listToString serializes with it.
 */
package com.evladex.tabletki.storage.shared_preferances

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.CustomTestModel

class ListToStringType : TypeToken<ArrayList<CustomTestModel>>()
