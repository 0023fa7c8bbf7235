/*
 * Rebuilds the category tabs from a new category list. First comes an "all" tab tagged with a
 * Category whose fields are null, then one tab per category, tagged with that category.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.BaseDataDomain

class TabsObserver(private val owner: CustomListFragment) : (Any?) -> Unit {
	override fun invoke(categories: Any?) {
		(categories as List<BaseDataDomain.Category>).also { list ->
			owner.isFirstLoad = true
			owner.binding.tabLayout.removeAllTabs()
			owner.binding.tabLayout.addTab(
				owner.binding.tabLayout.newTab()
					.setText(owner.resources.getString(R.string.all))
					.setTag(BaseDataDomain.Category(null, null))
			)

			list.forEach {
				owner.binding.tabLayout.addTab(
					owner.binding.tabLayout.newTab()
						.setText(it.title)
						.setTag(it)
				)
			}

			// The strip is hidden for zero or one category. For example, one category gives two
			// tabs but no visible strip.
			owner.binding.tabLayout.setVisibleIf(list.size > 1)
		}
	}
}
