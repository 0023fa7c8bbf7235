/*
 * Constants naming the filter groups by key and the codes of the options within them.
 * FilterDefaultDomain compares its key with these keys and its value text with codes such as 8,
 * 10, 11 and 13. JvmName sets the name of the Java class that holds them.
 */
@file:JvmName("FilterDefaultDomainKt")

package com.evladex.tabletki.core.domain

const val KEY_DEFAULT = "default"
const val KEY_MORE_FILTERS = "more_filters"
const val KEY_RADIUS = "radius"
const val KEY_SORT = "sort"
const val KEY_FILTERS_BY_PRODUCT = "filter_by_product"
const val KEY_SOCIAL_PROGRAMS = "social_programs"

const val INDEX_SORT_DEFAULT = 0
const val INDEX_SORT_PRICE = 1
const val INDEX_SORT_LOCATION = 2

const val INDEX_RADIUS_ALL_CITY = "-1"

const val INDEX_MORE_FILTERS_24h = 3
const val INDEX_MORE_FILTERS_OPEN_NOW = 4
const val INDEX_MORE_FILTERS_MY_SHOPS = 6
const val INDEX_MORE_FILTERS_IN_STOCK = 7
const val INDEX_MORE_FILTERS_FAST_PHARMACY = 8
const val INDEX_MORE_FILTERS_ALL_IN_ONE = 9
const val INDEX_MORE_FILTERS_WORK_WITH_GENERATOR = 10
const val INDEX_MORE_FILTERS_FRACTIONAL_FILTER = 11
const val INDEX_MORE_FILTERS_ONLY_WHOLE_LIST = 12
const val INDEX_MORE_FILTERS_QUANTITY = 13
