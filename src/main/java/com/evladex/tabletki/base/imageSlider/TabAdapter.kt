/*
 * A list adapter for tab items: getView reuses a recycled view or inflates item_tab, and shows the
 * tab_mask only for the first position. Item ids equal their positions.
 */
package com.evladex.tabletki.base.imageSlider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.evladex.tabletki.base.R

class TabAdapter : BaseAdapter(), AdapterView.OnItemClickListener {

    interface OnItemClickListener

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getItem(position: Int): Any? {
        throw NullPointerException()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var v = convertView

        // Only a missing view is inflated, without attaching it to the parent, and a recycled view
        // is reused as is.
        if (v == null) {
            val inflater = LayoutInflater.from(viewGroup.context)
            v = inflater.inflate(R.layout.item_tab, viewGroup, false)
        }

        if (v != null) {
            val imageView = v.findViewById<ImageView>(R.id.image)
            if (imageView != null) {
                throw NullPointerException()
            }
        }

        val viewMask = v!!.findViewById<View>(R.id.tab_mask)
        // Position 0 shows the mask, and every later position hides it with GONE.
        viewMask.visibility = if (position == 0) View.VISIBLE else View.GONE

        return v
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        throw NullPointerException()
    }
}
