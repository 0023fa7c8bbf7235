/*
 * Binds image thumbnails into a ListView and highlights one entry. The adapter registers itself as
 * the list's click listener. Taps and external calls to onPageChanged both go through select,
 * which unhighlights the old entry, highlights the new one, notifies the listener and scrolls to
 * it. currentSelected is shared between select/deselect, which change visible children directly,
 * and getView, which reapplies the highlight when a row is bound, including rows that were off
 * screen.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import com.evladex.tabletki.base.extensions.setImage
import com.evladex.tabletki.card_product_feature.R

class TabAdapter(
    val context: Context,
    val data: List<String>,
    private val listView: ListView,
    val listener: OnItemClickListener
) : BaseAdapter(), AdapterView.OnItemClickListener {

    /**
     * Starts at 0, so the first entry is highlighted before any click. It is -1 only between
     * deselect and the end of select.
     */
    private var currentSelected = 0

    init {
        // The adapter is not attached here; the caller still has to set it on the list.
        listView.onItemClickListener = this

    }

    override fun getCount(): Int {
        return data.size
    }

    // Returns the on-screen child view for the position, or null when it is not visible
    override fun getItem(position: Int): Any? {
        val firstListItemPosition: Int = listView.firstVisiblePosition
        // For example, a first visible position of 5 with 4 children gives a last position of 8,
        // so position 7 maps to child 2.
        val lastListItemPosition: Int = firstListItemPosition + listView.childCount - 1
        return if (position < firstListItemPosition || position > lastListItemPosition) {
            null
        } else {
            listView.getChildAt(position - firstListItemPosition)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        if (newConvertView == null) {
            newConvertView = LayoutInflater.from(context).inflate(R.layout.tab_layout_icon, parent, false)
        }
        newConvertView!!.findViewById<ImageView>(R.id.image)
            ?.setImage(data[position], R.drawable.image_not_found)
        val viewSelected = newConvertView.findViewById<View>(R.id.view_selected)
        // The highlight is set on every bind because a recycled view may still show an old
        // highlight.
        viewSelected.visibility = if (position == currentSelected) View.VISIBLE else View.GONE
        return newConvertView
    }

    private fun select(position: Int) {
        if (currentSelected >= 0) {
            deselect(currentSelected)
        }
        // An off-screen row returns null here and gets its highlight from getView once it is
        // bound.
        val selectedChild = getItem(position) as? View
        selectedChild?.findViewById<View>(R.id.view_selected)?.visibility = View.VISIBLE
        // During this callback currentSelected is still -1.
        listener.selectItem(position)
        currentSelected = position
        listView.smoothScrollToPosition(position)
    }

    private fun deselect(position: Int) {
        if (getItem(position) != null) {
            val selectedChild = getItem(position) as? View
            selectedChild?.findViewById<View>(R.id.view_selected)?.visibility = View.GONE
        }
        currentSelected = -1
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        select(position)
    }

    fun onPageChanged(position: Int){
        select(position)
    }

    interface OnItemClickListener {
        fun selectItem(position: Int)
    }

}
