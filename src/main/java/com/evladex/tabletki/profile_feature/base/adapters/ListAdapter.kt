/*
 * Renders TextModel rows using ArrayAdapter's row inflation, but takes row data and count from the
 * separate items list rather than the constructor's objects. Items must be assigned before the
 * list asks for rows, since reading an unset lateinit property throws.
 */
package com.evladex.tabletki.profile_feature.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.TextModel

class ListAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: List<TextModel>) : ArrayAdapter<TextModel>(context, resource, textViewResourceId, objects) {

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// super.getView inflates or reuses the row, and its text is then replaced with data from
		// items.
		val rowView = super.getView(position, convertView, parent)
		val item = items[position]
		// Extra text is appended after a space: text resource "Orders" with extraText "3" gives
		// "Orders 3", while a null or empty extraText shows the resource text alone.
		rowView.findViewById<TextView>(R.id.textView).text = if (!item.extraText.isNullOrEmpty()) "${rowView.resources.getString(item.textResID)} ${item.extraText}" else rowView.resources.getString(item.textResID)
		// The divider is hidden only on the row keyed key_log_out.
		rowView.findViewById<View>(R.id.lineView).setVisibleIf(items[position].key != "key_log_out")
		rowView.findViewById<ImageView>(R.id.imageView).setImageDrawable(ContextCompat.getDrawable(rowView.context, item.iconRes))
		rowView.findViewById<TextView>(R.id.textViewBadge).apply {
			text = item.badge.toString()
			// A badge of zero or less hides the view, though its text is still set.
			setVisibleIf(item.badge > 0)
		}
		return rowView
	}

	override fun getCount(): Int {
		return items.size
	}

	lateinit var items :List<TextModel>
}
