/*
 * Turns a tap on a profile menu row into navigation, using the key of the adapter item at the
 * tapped position.
 */
package com.evladex.tabletki.profile_feature.profile_main

import android.view.View
import android.widget.AdapterView
import com.evladex.tabletki.profile_feature.base.adapters.ListAdapter

class ProfileMenuItemClickListener(private val fragment: ProfileMainFragment) :
	AdapterView.OnItemClickListener {
	override fun onItemClick(
		adapterView: AdapterView<*>?,
		view: View?,
		pos: Int,
		id: Long
	) {
		val key = (fragment.binding.menuList.adapter as ListAdapter).items[pos].key
		fragment.navigateByKey(key)
	}

}
