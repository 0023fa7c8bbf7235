/*
 * Lets a child row ask for its group's subway line colour by parent position.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment

interface ChildListener{
    fun getSubwayColor(position: Int): String?
}
