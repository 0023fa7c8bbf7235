/*
 * One list row: a key, text and icon resources, optional suffix text and a badge count.
 */
package com.evladex.tabletki.profile_feature.base

data class TextModel(val key:String,val textResID: Int, val iconRes: Int, val extraText: String?=null, val badge: Int=0 )
