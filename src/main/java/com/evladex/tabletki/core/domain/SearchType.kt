/*
 * Declares three search kinds whose lowercase constant names are also their name strings.
 */
package com.evladex.tabletki.core.domain

enum class SearchType { barcode, search, history }
