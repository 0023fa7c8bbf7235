/*
 * Named TypeToken subclass whose type is the UtmDataDomain Type used by UtmDataConverter.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.UtmDataDomain

class UtmDataTypeToken: TypeToken<UtmDataDomain>()
