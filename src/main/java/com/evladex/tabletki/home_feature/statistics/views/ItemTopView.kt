/*
 * Builds one row of a top-items list. It inflates the item layout into this view and binds the
 * item and its position. It shifts the index label down when the item has no image. When a
 * listener is given, tapping the row opens the card preview for that item.
 */
package com.evladex.tabletki.home_feature.statistics.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.ItemTopBinding
import com.evladex.tabletki.home_feature.statistics.StatisticsSlideAdapter

class ItemTopView : ConstraintLayout {

    /**
     * This constructor inflates nothing, so the view stays empty unless the data constructor is
     * used.
     */
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        data: UserStatisticsDomain.TopGood,
        index: Int,
        listener: StatisticsSlideAdapter.OnItemClickListener?
    ) : super(context) {
        init(data, index, listener)
    }

    private fun init(
        data: UserStatisticsDomain.TopGood,
        index: Int,
        listener: StatisticsSlideAdapter.OnItemClickListener?
    ) {
        val binding: ItemTopBinding = ItemTopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.data = data
        binding.index = index
        val params = binding.tvIndex.layoutParams as LayoutParams
        // Items without an image get extra top spacing for the index label
        if (data.image.isNullOrEmpty()) {
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.six)
        } else {
            params.topMargin = 0
        }
        binding.tvIndex.layoutParams = params
        // With a null listener no click handler is set, so the row does not react to taps.
        listener?.let {binding.root.setSafeOnClickListener { listener.openCardPreviewDialog(data.name, data.intCode) } }
    }
}
