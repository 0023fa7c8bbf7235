/*
 * Fills one defective-series row from a DefectiveSeriesDomain, reformatting its date and copying
 * its text fields into the binding's views, then flushes the data binding at once.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemDefectivesSeiesBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain

import java.text.DateFormat
import java.text.SimpleDateFormat

class DefectiveSeriesViewHolder(val binding: ItemDefectivesSeiesBinding) :
    BaseViewHolder<DefectiveSeriesDomain, CardAdapter.OnItemClickListener>(binding) {

    fun fillDetails(item: DefectiveSeriesDomain) {
        val format: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        with(binding) {
            codeView.text = item.date?.let {
                // Input in yyyy-MM-dd'T'HH:mm:ss form is shown as dd.MM.yyyy, a null date sets no
                // text, and a string that does not match the pattern makes parse throw
                // ParseException.
                val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
                parsedDate?.let { date -> format.format(date).toString() }
            }
            countView.text = item.number
            dateView.text = item.series
            priceView.text = item.operationDescription
            titleView.text = item.comment
        }
        binding.executePendingBindings()
    }
}
