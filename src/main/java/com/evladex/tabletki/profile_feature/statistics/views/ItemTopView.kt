/*
 * Builds one row of the statistics top list: it inflates its layout into itself, binds the good
 * and its position, sets the image's top margin, and makes the row clickable only when a listener
 * is given.
 */
package com.evladex.tabletki.profile_feature.statistics.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.ItemTopBinding
import com.evladex.tabletki.profile_feature.statistics.StatisticsSlideAdapter

internal class ItemTopView(
    context: Context,
    data: UserStatisticsDomain.TopGood,
    position: Int,
    onItemClick: StatisticsSlideAdapter.OnItemClickListener?
) : ConstraintLayout(context) {

    init {
        // Passing this with true attaches the inflated views to this ConstraintLayout at once, so
        // the caller only adds the ItemTopView itself.
        val binding: ItemTopBinding = ItemTopBinding.inflate(LayoutInflater.from(getContext()), this, true)
        with(binding) {
            setTopGood(data)
            setPosition(position)
            // Items without an image are not pushed down
            imageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // data.image?.isEmpty() == false holds only for a non-null, non-empty image, which
                // gets a margin of 0; both null and "" get the _2sdp offset.
                topMargin = if (data.image?.isEmpty() == false) 0 else resources.getDimensionPixelOffset(R.dimen._2sdp)
            }
            // With a null listener the root gets no click handler at all.
            onItemClick?.let { listener ->
                root.setSafeOnClickListener {
                    listener.onItemClick(data.intCode, data.name, data.description)
                }
            }
        }
    }
}
