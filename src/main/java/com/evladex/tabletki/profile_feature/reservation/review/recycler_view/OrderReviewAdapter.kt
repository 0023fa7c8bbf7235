/*
 * Binds a list of reservation review questions (QaDomain.ReserveQA) to rows that share one layout.
 * Each row is shown either as an editable yes/no question or as a read-only summary. In
 * getItemViewType, the isDraft flag decides which of two holder classes onCreateViewHolder builds
 * for every question, and onBindViewHolder then branches on the holder class. In editable rows, a
 * tap on yes or no updates the highlight, stores 1 or 2 in the item's answer and reports it
 * through the listener. Items of any other type are left to the base adapter's view types.
 */
package com.evladex.tabletki.profile_feature.reservation.review.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.QaDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.ItemOrderReviewBinding

class OrderReviewAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener
) :
    BaseRecyclerViewAdapter(items) {

    /**
     * Read each time getItemViewType runs for a question row, so changing it only affects rows
     * laid out afterwards; rows already on screen keep their holder class until RecyclerView asks
     * for their type again, such as after a change notification.
     */
    var isDraft = true


    override fun getItemViewType(position: Int): Int {
        // Every ReserveQA gets the type chosen by isDraft; anything else gets the base adapter's
        // type.
        return when (items[position]) {
            is QaDomain.ReserveQA -> return if (isDraft)
                E_ORDER_REVIEW_ITEM_TYPE
            else
                E_ORDER_REVIEW_NOT_DRAFT_ITEM_TYPE
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            E_ORDER_REVIEW_ITEM_TYPE -> {
                // Both types inflate the same layout with attachToParent false, since RecyclerView
                // adds the row itself; only the holder class tells them apart in onBindViewHolder.
                val binding = ItemOrderReviewBinding.inflate(inflater, parent, false)

                return OrderReviewViewHolder(binding)
            }
            E_ORDER_REVIEW_NOT_DRAFT_ITEM_TYPE -> {
                val binding = ItemOrderReviewBinding.inflate(inflater, parent, false)

                return OrderReviewNotDraftViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val itemListener = listener

        @Suppress("UNCHECKED_CAST") when (holder) {
            is OrderReviewViewHolder -> {
                val model = items[position] as QaDomain.ReserveQA
                val binding = holder.binding
                binding.apply {

                    // Shows a 1-based row number, e.g. the row at adapter position 0 reads 1.
                    numberText.text = "${holder.absoluteAdapterPosition + 1}"

                    questionText.text = "${model.question}"

                    val answer = model.answer

                    // Answer codes: 0 is unanswered and clears every highlight, 1 selects yes, 2
                    // selects no, and the number is highlighted once an answer exists. Each branch
                    // sets all five states because a recycled holder may still show another row's
                    // answer.
                    when (answer) {
                        0 -> {
                            btnYes.isSelected = false
                            btnNo.isSelected = false

                            yesLabel.isSelected = false
                            noLabel.isSelected = false

                            numberText.isSelected = false
                        }
                        1 -> {
                            btnYes.isSelected = true
                            btnNo.isSelected = false

                            yesLabel.isSelected = true
                            noLabel.isSelected = false

                            numberText.isSelected = true
                        }
                        2 -> {
                            btnYes.isSelected = false
                            btnNo.isSelected = true

                            yesLabel.isSelected = false
                            noLabel.isSelected = true

                            numberText.isSelected = true
                        }
                    }

                    // The handler is set again on every bind, so a recycled row acts on its
                    // current model. Writing the answer into the model keeps the choice when the
                    // row is rebound after scrolling; the listener is told only when the item has
                    // an id.
                    btnYes.setSafeOnClickListener {
                        if (btnNo.isSelected) {
                            btnNo.isSelected = false
                            noLabel.isSelected = false
                        }

                        btnYes.isSelected = true
                        yesLabel.isSelected = true

                        numberText.isSelected = true

                        model.answer = 1
                        model.id?.let {
                            itemListener.onAnswerSelected(
                                answer = 1,
                                questionId = it
                            )
                        }
                    }

                    // Same steps as the yes handler, with answer code 2.
                    btnNo.setSafeOnClickListener {
                        if (btnYes.isSelected) {
                            btnYes.isSelected = false
                            yesLabel.isSelected = false
                        }

                        btnNo.isSelected = true
                        noLabel.isSelected = true

                        numberText.isSelected = true
                        model.answer = 2
                        model.id?.let {
                            itemListener.onAnswerSelected(
                                answer = 2,
                                questionId = it
                            )
                        }
                    }
                }

                // Applies pending binding changes now instead of on the next frame, so the row is
                // measured with its final content.
                binding.executePendingBindings()
            }
            is OrderReviewNotDraftViewHolder -> {
                // Read-only row: no click handlers are set, and only the button for the stored
                // answer is shown.
                val model = items[position] as QaDomain.ReserveQA

                val binding = holder.binding
                binding.apply {

                    numberText.text = "${holder.absoluteAdapterPosition + 1}"

                    questionText.text = "${model.question}"

                    // A null answer ends binding here, after the number and question text; the
                    // buttons and labels keep whatever state the layout or an earlier bind left.
                    val answer = model.answer ?: return@apply

                    when (answer) {
                        // Unanswered shows the yes button, unselected, with its label replaced by
                        // a dash.
                        0 -> {
                            btnNo.setVisibleIf(false)
                            btnYes.setVisibleIf(true)

                            btnYes.isSelected = false
                            yesLabel.isSelected = false

                            yesLabel.text = "-"

                            numberText.isSelected = false
                        }
                        1 -> {
                            btnNo.setVisibleIf(false)
                            btnYes.setVisibleIf(true)

                            btnYes.isSelected = true
                            yesLabel.isSelected = true

                            // Restores the yes text, since a recycled row may still show the dash
                            // from an unanswered item.
                            yesLabel.text = binding.root.resources.getString(R.string.f_customer_feedback_const_yes)

                            numberText.isSelected = true
                        }
                        2 -> {
                            btnYes.setVisibleIf(false)
                            btnNo.setVisibleIf(true)

                            btnNo.isSelected = true
                            noLabel.isSelected = true

                            numberText.isSelected = true
                        }
                    }
                }

                binding.executePendingBindings()
            }
        }
    }


    /**
     * getItemViewType returns 0 for question rows while isDraft is true and 1 otherwise.
     */
    companion object {

        const val E_ORDER_REVIEW_ITEM_TYPE: Int = 0

        const val E_ORDER_REVIEW_NOT_DRAFT_ITEM_TYPE: Int = 1

    }

    interface OnItemClickListener : BaseOnItemClickListener {

        /**
         * Called after a tap in an editable row, with 1 for yes or 2 for no and the question's id.
         */
        fun onAnswerSelected(answer: Int, questionId: String)

    }

}
