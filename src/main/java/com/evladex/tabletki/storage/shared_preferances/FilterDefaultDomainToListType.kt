/*
 * Gson type token carrying the generic type List<FilterDefaultDomain> past erasure.
 */
package com.evladex.tabletki.storage.shared_preferances

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.FilterDefaultDomain

class FilterDefaultDomainToListType : TypeToken<List<FilterDefaultDomain>>()
