/*
 * Dispatches one-off view commands from the search result state to the fragment. Item updates go
 * to the card adapter, and a search click opens the global search dialog and logs the event. A
 * redirect replaces this screen with a new one built from a filter, and any other command is
 * ignored.
 */
package com.evladex.tabletki.catalog_feature.search_result

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter
import com.evladex.tabletki.core.domain.UrlDomain

internal class ViewCommandHandler(
    private val fragment: SearchResultFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a ViewCommand, null included, makes this cast throw.
        val command = value as SearchResultState.ViewCommand
        when (command) {
            is SearchResultState.ViewCommand.UpdateItemSku -> {
                (fragment.binding.rvCards.adapter as? SearchResultAdapter)
                    ?.updateItem(command.itemSkuDomain)
            }
            SearchResultState.ViewCommand.SearchClicked -> {
                // The dialog is prefilled with the current title read from the state's observable.
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.GlobalSearch,
                    null,
                    fragment.viewModel.state.titleObservable.get()
                )
                fragment.context.logEvent2("Search_Click", "SearchResultFragment")
            }
            is SearchResultState.ViewCommand.Redirect -> {
                // The current results screen is popped first; the target is then opened.
                popBackStackSafe(fragment)
                // The request reuses the filter's view type name, value and filter items and
                // leaves the last three fields null; the header title comes from this fragment's
                // arguments.
                ActivityJob.launchFragment(
                    screenViewType = command.filterDomain.screenViewType,
                    name = command.filterDomain.title,
                    value = command.filterDomain.value,
                    item = UrlDomain.SearchRequest(
                        command.filterDomain.screenViewType?.name,
                        command.filterDomain.value,
                        command.filterDomain.filterItems,
                        null,
                        null,
                        null
                    ),
                    headerTitle = fragment.args.headerTitle
                )
            }
            else -> Unit
        }
    }
}
