/*
 * Copies each emitted title, null included, into the view model's observable title field.
 */
package com.evladex.tabletki.catalog_feature.custom_list

internal class CustomListTitleObserver(
    private val fragment: CustomListFragment
) : Function1<String?, Unit> {
    override fun invoke(title: String?) {
        fragment.viewModel.title.set(title)
    }
}
