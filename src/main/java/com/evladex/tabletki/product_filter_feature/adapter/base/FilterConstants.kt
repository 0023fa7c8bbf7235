/*
 * Declares a class that has no members or behaviour of its own.
 */
package com.evladex.tabletki.product_filter_feature.adapter.base

class FilterConstants
