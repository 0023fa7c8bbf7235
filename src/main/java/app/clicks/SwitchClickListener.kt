/*
 * Routes a click to one of twenty-two actions chosen by the integer kind, with the two untyped
 * payloads cast to whatever that action expects. Most branches cast first or second to an adapter
 * or view-holder listener and forward the other payload to it, while others change views directly
 * by toggling line limits, selection, check state or a snackbar. The listener holds no state of
 * its own: any toggled flag lives in the view holder, model or clicked view it is given. Each
 * constructor call must pair kind with payloads of the matching types, or the cast in that branch
 * throws ClassCastException.
 */
package app.clicks

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.evladex.instruction_and_faq_module.view_holders.InstructionParentViewHolder
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationSearchAdapter
import com.evladex.tabletki.base.databinding.ItemPromotionBinding
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.domain.AnotherSkuDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.home_feature.databinding.DialogFirstOpenTutorialBinding
import com.evladex.tabletki.home_feature.tutorial.FirstOpenTutorialDialog
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBinding
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.ProductInThisSeriesAdapter
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildFilterCheckBoxViewHolder
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import com.evladex.tabletki.where_is_feature.set_address.base.StationModel
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemChildSubwayStationViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentNeighborhoodViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentStreetViewHolder
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.SetAddressSelectedFiltersAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners

/**
 * Click listener shared by several views: [kind] selects the action,
 * [first] and [second] hold the values it works on.
 */
class SwitchClickListener(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener{

    /**
     * Picks the branch by kind; every kind outside 0 to 20, including negative values, falls into
     * the final else branch.
     */
    override fun onClick(v: View) {
        when(kind){
            0 -> {
                val holder = first as InstructionParentViewHolder
                val binding = second as ItemInstructionSectionBinding

                // Position and expansion are both read before the callback, so the requested state
                // is the inverse of the state at the moment of the click.
                val position = holder.parentAdapterPosition
                val wasAlreadyExpanded = holder.isExpanded
                holder.listener.onParentExpansionChanged(position, !wasAlreadyExpanded)

                // When initiallyExpanded is null no analytics event is logged; otherwise true logs
                // the description event and false the instruction event.
                holder.initiallyExpanded?.let {
                    val event = if (it) "Description_Part_Click" else "Instruction_Part_Click"
                    binding.root.context.logEvent2(event)
                }
            }
            1 -> {
                val listener = first as SetAddressSelectedFiltersAdapter.OnItemClickListener
                // The not-null assertion throws NullPointerException if second was null.
                listener.onItemClick(second!!)
            }
            2 -> {
                val listener = first as SearchAdapter.OnItemClickListener
                val searchItem = second as Group.SearchItem
                listener.onItemClick(searchItem)
            }
            3 -> {
                val snackBar = first as Snackbar
                val listener = second as View.OnClickListener
                // the snackbar's action: the listener runs, then the bar is dismissed
                listener.onClick(v)
                // Dismissal follows the wrapped listener, so that listener runs while the snackbar
                // is still shown.
                snackBar.dismiss()
            }
            4 -> {
                val listener = first as MedicationSearchAdapter.OnItemClickListener
                val searchItem = second as Group.SearchItem
                listener.onSearchItemClick(searchItem)
            }
            5 -> {
                // Written fully qualified because the imported SearchAdapter is a different class
                // with the same simple name.
                val listener = first as com.evladex.tabletki.base.default_search_dialog.SearchAdapter.OnItemClickListener
                listener.onItemClick(second!!)
            }
            6 -> {
                val holder = first as PromotionViewHolder
                val binding = second as ItemPromotionBinding

                // The log event names the action about to happen: with isVisible false,
                // Read_All_Click is logged, the description gets 100 lines and isVisible becomes
                // true; the next click logs Collapse_All_Click and restores 3 lines.
                val isExpanded = holder.isVisible.get()
                val descriptionView = binding.descriptionView
                if (isExpanded) {
                    binding.root.context.logEvent2("Collapse_All_Click", binding.javaClass.simpleName)
                    descriptionView.maxLines = 3
                } else {
                    binding.root.context.logEvent2("Read_All_Click", binding.javaClass.simpleName)
                    descriptionView.maxLines = 100
                }
                holder.isVisible.set(!holder.isVisible.get())
            }
            7 -> {
                // The cast of second happens before the null-safe call, so a wrong payload type
                // throws even when the listener is null.
                val anotherSku = second as AnotherSkuDomain
                val listener = first as CardAdapter.OnItemClickListener?
                listener?.onSkuPositionClick(anotherSku.tradeNameLink, anotherSku.goodsIntCode, null)
            }
            8 -> {
                val textModel = first as TextModel

                // Only these two keys produce a callback, each forwarding its own key; any other
                // key makes the click do nothing.
                when(textModel.key){
                    "key_maybe_you_looking" -> (second as CardAdapter.OnItemClickListener?)?.onTextItemClick("key_maybe_you_looking")
                    "key_characteristic" -> (second as CardAdapter.OnItemClickListener?)?.onTextItemClick("key_characteristic")
                }
            }
            9 -> {
                val description = first as TextView
                val descriptionHeader = second as TextView

                val (minLines, maxLines) = 3 to 100

                // The toggle flag is stored on the clicked view itself, so state survives between
                // clicks: first click turns selection on, giving the description 100 lines and the
                // header the first string resource; the next click returns to 3 lines and the
                // second string.
                v.isSelected = !v.isSelected
                val isSelected = v.isSelected
                description.apply {
                    setMaxLines(if (isSelected) maxLines else minLines)
                }
                descriptionHeader.apply {
                    text = resources.getString(if (isSelected) 2132017446 else 2132018351)
                }
            }
            10 -> {
                val listener = first as GlobalSearchAdapter.OnItemClickListener
                val searchItem = second as Group.SearchItem
                // Calls the search callback with false as its second argument.
                listener.onSearchItemClicked(searchItem, false)
            }
            // The first-open tutorial's "next": the body lives in FirstOpenTutorialDialog.showNextPage
            11 -> (second as FirstOpenTutorialDialog).showNextPage()
            12 -> {
                val listener = first as CatalogAdapter.OnItemClickListener
                val searchItem = second as Group.SearchItem

                val screenViewType = searchItem.screenViewType
                val screenTitle = searchItem.code
                val screenDescription = searchItem.name
                var utmDataItem: UtmDataItem? = null
                // UTM data is built only when the item carries utmData; otherwise data stays null
                // in the launch call below.
                if (searchItem.utmData != null) {
                    val screenName = "PCV"
                    // The screen id is the text form of the item's code, while the title passed to
                    // launchFragment uses the code itself.
                    val screenId = java.lang.String.valueOf(searchItem.code)
                    val utmDataItems = searchItem.utmData!!
                    utmDataItem = UtmDataItem(
                        screenName,
                        "",
                        screenId,
                        utmDataItems
                    )
                }

                listener.launchFragment(
                    screenViewType,
                    screenTitle,
                    screenDescription,
                    null,
                    data = utmDataItem
                )
            }
            13 -> {
                val maybeYouLooking = second as MaybeYouLookingDomain
                // As in kind 7, second is cast before the listener null check, and only the name
                // is forwarded, with both other arguments null.
                val listener = first as ProductInThisSeriesAdapter.OnItemClickListener?
                listener?.onSkuPositionClick(maybeYouLooking.name, null, null)
            }
            14 ->{
                val filterItem = first as GetFilterItemDomain
                val holder = second as ItemChildFilterCheckBoxViewHolder
                // The model is changed in place before the holder's listener is notified, so
                // onFilterChecked sees the new value; a null selected makes the not-null assertion
                // throw.
                filterItem.selected = !filterItem.selected!!
                holder.listener.onFilterChecked(filterItem)
            }
            15 -> {
                val listener = first as FilterSelectedFiltersAdapter.OnItemClickListener
                listener.onItemClick(second as GetFilterItemDomain)
            }
            16 -> {
                val binding = first as FragmentClearHistoryBinding
                val checkAll = second as CheckBox

                // Every direct child of contentLayout that is a CheckBox copies the master box's
                // state; other children are skipped by the safe cast, and nested boxes are not
                // reached.
                for (i in 0 until binding.contentLayout.childCount) {
                    (binding.contentLayout.getChildAt(i) as? CheckBox)?.isChecked = checkAll.isChecked
                }
            }
            17 -> {
                val listener = first as OnItemClickListenerFilters
                // Throws NullPointerException if second is null.
                listener.onSelectionChanged(second!!)
            }
            18 -> {
                val holder = first as ItemChildSubwayStationViewHolder
                val station = second as StationModel
                // A null holder listener makes the click a no-op; only the station field of the
                // model is sent.
                holder.listener?.onStationClick(station.station)
            }
            19 ->{
                val holder = first as ItemParentNeighborhoodViewHolder
                val stationGroup = second as ItemGroup

                // Forwards the group's parent, not the whole group, through the same callback used
                // by stations.
                holder.listener?.onStationClick(stationGroup.parent)
            }
            20 -> {
                val holder = first as ItemParentStreetViewHolder
                val myLocationDomain = second as MyLocationDomain

                holder.listener?.onStationClick(myLocationDomain)
            }
            else -> {
                // Catches every unlisted kind and treats second as a Sku, with a null listener
                // skipping the call after the casts.
                val itemSku = second as Sku
                val listener = first as ChildrenChangeListeners?
                listener?.onChildSkuChanged(itemSku, null)
            }
        }
    }

}
