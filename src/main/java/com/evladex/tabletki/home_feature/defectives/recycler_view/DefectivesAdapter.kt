/*
 * Shows the flattened defectives list in a RecyclerView, picking a view holder by the runtime
 * class of each row. Search items get a header holder bound with the click listener, and series
 * rows get a series holder filled with details. getItemViewType, onCreateViewHolder and
 * onBindViewHolder share the type numbers 0 and 1, and the bind step casts each row to match its
 * holder's class, so all three must be changed together.
 */
package com.evladex.tabletki.home_feature.defectives.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemDefectivesSeiesBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.DefectiveSeriesViewHolder
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain
import com.evladex.tabletki.core.domain.SearchDefectivesDomain
import com.evladex.tabletki.home_feature.databinding.ItemDefectivesBinding
import com.evladex.tabletki.home_feature.defectives.recycler_view.view_holders.DefectivesViewHolder

class DefectivesAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener
) : BaseRecyclerViewAdapter(items) {

    /**
     * Passed to every header row through bind; which values reach the three arguments is decided
     * by DefectivesViewHolder.
     */
    interface OnItemClickListener : BaseOnItemClickListener {
        fun onItemClick(type: Int?, title: String?, description: String?)
    }

    /**
     * Rows of any other class fall back to the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {

        // 0: defective header, 1: defective series
        return when (items[position]) {
            is SearchDefectivesDomain -> 0
            is DefectiveSeriesDomain -> 1
            else -> super.getItemViewType(position)
        }
    }


    /**
     * Each cast relies on getItemViewType having mapped this position to the same class, so a
     * header holder always meets a SearchDefectivesDomain row; holders of other classes are not
     * bound here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is DefectivesViewHolder -> {
                val item = items[position] as SearchDefectivesDomain
                holder.bind(item, listener)
            }
            is DefectiveSeriesViewHolder -> {
                val item = items[position] as DefectiveSeriesDomain
                holder.fillDetails(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        // Both layouts are inflated with attachToRoot false, since the RecyclerView attaches the
        // item view itself.
        val inflater = LayoutInflater.from(parent.context)

        // The numbers here must match those returned by getItemViewType; other types are created
        // by the base adapter.
        return when (viewType) {
            0 -> {
                DefectivesViewHolder(
                    ItemDefectivesBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            // The series holder and its binding come from the card_product_feature package, so
            // changes there also affect this list.
            1 -> DefectiveSeriesViewHolder(
                ItemDefectivesSeiesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
