/*
 * Drives an expandable address-picker list in which each ItemGroup's parent object decides its
 * header row: the device location, street results, subway lines or neighbourhood sections.
 * StationModel is the only child row. A view type is chosen from the parent's class, and for
 * locations also from its position. A holder is created for that type and later bound by checking
 * the holder's class. Station rows get their line colour by calling back into this adapter through
 * ChildListener with their parent position. Taps go to the listener, which is handed to holders
 * when they are created.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.clicks.SwitchClickListener
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.recycler_view.BaseExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.SubwaysDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterSelectedCardSubwayBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemParentSubwayLineBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressGeoBinding
import com.evladex.tabletki.where_is_feature.set_address.base.StationModel
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemChildSubwayStationViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentGeoViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentNeighborhoodViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentStreetViewHolder
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentSubwayViewHolder

/**
 * The parents are copied into a new mutable list for the base adapter, so later changes to the
 * caller's list do not reach it.
 */
class PagerFragmentExpAdapter(parent: List<ItemGroup>) : BaseExpandableRecyclerAdapter(parent.toMutableList()), ChildListener {

    /**
     * onStationClick takes Any: street rows pass their MyLocationDomain to it directly, while
     * other rows route their objects through SwitchClickListener.
     */
    interface OnItemClickListener{
        fun onStationClick(item: Any)
        fun getMyLocation()
    }

    /**
     * The current value is copied into each holder at creation, so assigning it later does not
     * reach holders that already exist.
     */
    var listener: OnItemClickListener? = null

    /**
     * Maps a group's parent to a header type. For example, a MyLocationDomain at parent 0 gives
     * GEO_VIEW_TYPE (4), and one at parent 3 gives STREET_VIEW_TYPE (1). A parent of any other
     * class throws.
     */
    override fun getParentViewType(parentPosition: Int): Int {
        val item = (parentList[parentPosition] as ItemGroup).parent
        return when{
            // A location in the first position is shown as the geolocation item
            item is MyLocationDomain -> if(parentPosition == 0) GEO_VIEW_TYPE else STREET_VIEW_TYPE
            item is SubwaysDomain -> SUBWAY_LINE_VIEW_TYPE
            item is SectionDomain -> NEIGHBOURHOOD_VIEW_TYPE
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

    /**
     * Every child in every group must be a StationModel; any other child throws.
     */
    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        val item = (parentList[parentPosition] as ItemGroup).childList[childPosition]

        return if (item is StationModel) STATION_VIEW_TYPE
        else throw IllegalArgumentException("getChildViewType: Invalid view type")
    }

    /**
     * Sorts each companion constant into header or child. STATION_VIEW_TYPE is the only child
     * type, and an unknown number throws.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return when(viewType){
            NEIGHBOURHOOD_VIEW_TYPE -> true
            GEO_VIEW_TYPE -> true
            SUBWAY_LINE_VIEW_TYPE -> true
            STATION_VIEW_TYPE -> false
            STREET_VIEW_TYPE -> true
            else -> throw IllegalArgumentException("isParentViewType: Invalid view type")
        }
    }

    /**
     * Inflates the header layout through data binding with attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): BaseParentViewHolder<*> {
        val inflater = LayoutInflater.from(parentViewGroup.context)
        return when(viewType){
            NEIGHBOURHOOD_VIEW_TYPE -> {
                val binding: ItemFilterDefaultCardWhereBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_filter_default_card_where, parentViewGroup, false
                )

                ItemParentNeighborhoodViewHolder(binding, listener)
            }
            GEO_VIEW_TYPE -> {
                val binding: ItemSetAddressGeoBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_set_address_geo, parentViewGroup, false
                )

                ItemParentGeoViewHolder(binding, listener)
            }
            SUBWAY_LINE_VIEW_TYPE -> {
                val binding: ItemParentSubwayLineBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_parent_subway_line, parentViewGroup, false
                )

                // No listener is passed: a tap on the line header opens or closes its stations.
                ItemParentSubwayViewHolder(binding)
            }
            STREET_VIEW_TYPE -> {
                val binding: ItemSetAddressBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_set_address, parentViewGroup, false
                )

                ItemParentStreetViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        }
    }

    /**
     * The adapter passes itself as the ChildListener, so a station holder can look up its line
     * colour later.
     */
    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): BaseChildViewHolder<*> {
        val inflater = LayoutInflater.from(childViewGroup.context)
        return when (viewType) {
            STATION_VIEW_TYPE -> {
                val binding: ItemFilterSelectedCardSubwayBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_filter_selected_card_subway, childViewGroup, false
                )
                ItemChildSubwayStationViewHolder(binding, listener, this)
            }
            else -> throw IllegalArgumentException("onCreateChildViewHolder: Invalid view type")
        }
    }

    /**
     * Chooses the branch by the holder's class, not by the view type. Each branch then casts the
     * parent to the domain class that matches the holder, so a mismatch fails with
     * ClassCastException.
     */
    override fun onBindParentViewHolder(holder: BaseParentViewHolder<*>, position: Int, parentItem: ItemGroup) {
        val viewHolder: BaseParentViewHolder<*> = holder
        val item = parentItem.parent

        when{
            viewHolder is ItemParentNeighborhoodViewHolder -> {
                item as SectionDomain
                val sectionViewHolder: ItemParentNeighborhoodViewHolder = viewHolder
                sectionViewHolder.binding.apply {
                    // Uses the Ukrainian name when the saved language is "uk" and the Russian name
                    // otherwise. The texts below follow the same rule.
                    titleText.text = if(sectionViewHolder.binding.root.context.getSavedLanguage() == "uk") item.nameUk else item.nameRu
                    // Title and icon selected states reflect whether the group is currently
                    // expanded.
                    titleText.isSelected = parentItem.isExpanded
                    selectedIcon.isSelected = parentItem.isExpanded
                    // The group's SectionDomain is passed to the listener.
                    root.setOnClickListener(SwitchClickListener(19, viewHolder, parentItem))
                    // Applies pending binding changes now rather than on the next frame, so a
                    // recycled row shows the new values at once.
                    executePendingBindings()
                }
            }
            viewHolder is ItemParentGeoViewHolder -> {
                item as MyLocationDomain
                viewHolder.bind(item)
            }
            viewHolder is ItemParentSubwayViewHolder -> {
                item as SubwaysDomain
                viewHolder.binding.apply {
                    lineText.text = if(root.context.getSavedLanguage() == "uk") item.nameUk else item.nameRu

                    // Only the three exact, case-sensitive hex strings are accepted. Any other
                    // colour, or null, throws during binding.
                    lineText.setTextColor(when(item.color){
                        "#FF0000" -> viewHolder.resources.getColor(R.color.marker_red)
                        "#0000FF" -> viewHolder.resources.getColor(R.color.marker_blue)
                        "#00FF00" -> viewHolder.resources.getColor(R.color.marker_green)
                        else -> throw IllegalArgumentException("Invalid color")
                    })

                    // Only the first header gets the dp_12 bottom margin. Other rows set a zero
                    // margin explicitly because a recycled view keeps the params set for an
                    // earlier position.
                    if (viewHolder.parentAdapterPosition==0){
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(0,0,0,viewHolder.resources.getDimensionPixelSize(R.dimen.dp_12))
                        lineText.layoutParams = params
                    } else {
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(0,0,0,0)
                        lineText.layoutParams = params
                    }

                    executePendingBindings()
                }
            }
            // Street rows bypass SwitchClickListener: a tap hands the MyLocationDomain itself to
            // the holder's listener, and nothing happens if that listener is null.
            viewHolder is ItemParentStreetViewHolder -> {
                item as MyLocationDomain
                viewHolder.binding.apply {
                    addressText.text = if(root.context.getSavedLanguage() == "uk") item.addressNameUk else item.addressNameRu
                    root.setOnClickListener { viewHolder.listener?.onStationClick(item) }
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("onBindViewHolder: Invalid view type")
        }
    }

    override fun onBindChildViewHolder(
        holder: BaseChildViewHolder<*>,
        parentPosition: Int,
        childPosition: Int,
        childObject: Any
    ) {
        val viewHolder = holder

        when(viewHolder){
            is ItemChildSubwayStationViewHolder -> {
                // The cast fails with ClassCastException if the child is not a StationModel.
                childObject as StationModel
                viewHolder.binding.apply {
                    nameText.text = if(root.context.getSavedLanguage() == "uk") childObject.station.nameUk else childObject.station.nameRu
                    // A null selected flag throws a NullPointerException here.
                    nameText.isSelected = childObject.selected!!
                    // The colour is read from this row's parent group, so that parent must be a
                    // SubwaysDomain; otherwise the cast in getSubwayColor throws.
                    nameText.background = root.resources.getDrawable(when(viewHolder.childListener.getSubwayColor(viewHolder.parentAdapterPosition)){
                        "#FF0000" -> R.drawable.shape_circle_red
                        "#0000FF" -> R.drawable.shape_circle_blue
                        "#00FF00" -> R.drawable.shape_circle_green
                        else -> throw IllegalArgumentException("Invalid color")
                    })
                    // The model's StationDomain is passed to the listener.
                    root.setOnClickListener(SwitchClickListener(18, viewHolder, childObject))
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("onBindChildViewHolder: Invalid view type")
        }
    }

    /**
     * Reads the parent at the given position. For example, a station under parent 2 gets
     * parentList[2]'s SubwaysDomain.color. The method throws if that parent is not a subway line.
     */
    override fun getSubwayColor(position: Int): String?{
        val item = (parentList[position] as ItemGroup).parent as SubwaysDomain
        return item.color
    }

    /**
     * Each id must be unique and handled in isParentViewType. The numbers carry no order:
     * GEO_VIEW_TYPE is 4 and STATION_VIEW_TYPE is 3.
     */
    companion object{
        const val NEIGHBOURHOOD_VIEW_TYPE = 0
        const val STREET_VIEW_TYPE = 1
        const val SUBWAY_LINE_VIEW_TYPE = 2
        const val GEO_VIEW_TYPE = 4
        const val STATION_VIEW_TYPE = 3
    }
}
