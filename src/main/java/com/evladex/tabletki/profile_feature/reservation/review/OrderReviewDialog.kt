/*
 * Shows a reservation review: the user answers questions, may add a comment and a phone number,
 * and sends them. onCreateView wires the header, send button, list and observer, then asks the
 * view model for the questions using the order code and phone from the navigation arguments. Draft
 * state lives in viewModel.isDraft and is copied into the adapter's isDraft, with
 * notifyDataSetChanged so every row redraws. Single answers go out through onAnswerSelected as
 * they are chosen, while the full AnswerBodyDomain goes out on send, followed by navigation to a
 * thanks dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.review

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.formatPhone
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.phoneDigits
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.core.domain.AnswerBodyDomain
import com.evladex.tabletki.core.domain.QaDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogOrderReviewBinding
import com.evladex.tabletki.profile_feature.reservation.review.recycler_view.OrderReviewAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalCoroutinesApi
class OrderReviewDialog : BaseDialogFragment(), OrderReviewAdapter.OnItemClickListener {

    private val viewModel: OrderReviewViewModel by viewModel()
    /**
     * Supplies orderCode and phoneNumber; read lazily, so it is used only after the fragment's
     * arguments exist.
     */
    private val navArgs: OrderReviewDialogArgs by navArgs()

    private lateinit var binding: DialogOrderReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOrderReviewBinding.inflate(inflater, container, false)
        // Lets layout expressions read view model fields such as isDraft.
        binding.setViewModel(viewModel)

        binding.headerBinding.run {
            root.setSafeOnClickListener { popBackStackSafe() }
            subtitleView.text = resources.getString(R.string.reservation)
            // The header's end icon edits a sent review again.
            iconView.setSafeOnClickListener {
                // The view model flag and the adapter flag must change together, or the rows and
                // the rest of the layout disagree on draft mode.
                viewModel.isDraft.set(true)
                val adapter = binding.reviewList.adapter as? OrderReviewAdapter
                adapter?.let {
                    it.isDraft = true
                    it.notifyDataSetChanged()
                }
            }
        }

        binding.btnSend.setSafeOnClickListener {
            // The phone field (the title input) must hold a valid number or nothing: otherwise the
            // send stops and the view scrolls to the top.
            val phone = binding.titleInput.text.get()?.trim().orEmpty()
            // The check runs on phoneDigits() of the trimmed text, not on the raw text; an empty
            // field always passes.
            if (phone.isNotEmpty() && !PhoneNumberUtils.isGlobalPhoneNumber(phone.phoneDigits())) {
                binding.scrollView.scrollTo(0, 0)
                return@setSafeOnClickListener
            }

            // Draft mode is left before answers are read, so rows redraw as sent.
            viewModel.isDraft.set(false)
            val adapter = binding.reviewList.adapter as? OrderReviewAdapter
            adapter?.let {
                it.isDraft = false
                it.notifyDataSetChanged()
            }
            // Only ReserveQA items become answers, in list order.
            val answers = adapter?.items.orEmpty()
                .filterIsInstance<QaDomain.ReserveQA>()
                .map { model -> AnswerBodyDomain.Answer(model.id, model.answer) }
            // An empty phone becomes null, so no number is sent; the comment may also be null.
            val answerBody = AnswerBodyDomain(
                orderCode = navArgs.orderCode,
                comment = binding.commentInput.text.get(),
                answers = answers,
                phoneNumber = phone.ifEmpty { null }
            )

            // Analytics are logged before the request starts.
            if (!answerBody.comment.isNullOrEmpty()) context.logEvent2("Reserve_Feedback_Comment_Added")
            context.logEvent2("Reserve_Feedback_Sent")

            // Navigation happens right after leaveAnswers is called, without waiting for any
            // result from it.
            viewModel.leaveAnswers(answerBody)
            findNavController().navigate(OrderReviewDialogDirections.toThanksReviewDialog())
        }

        binding.reviewList.apply {
            val spacing = resources.getDimensionPixelOffset(R.dimen.spacing)
            // The spacing dimension is passed in pixels to each gap between rows.
            addItemDecoration(LinerLayoutItemDecoration(spacing, false))
            // The adapter starts empty and fills when the questions come.
            adapter = OrderReviewAdapter(arrayListOf(), this@OrderReviewDialog)
        }

        // The observer is tied to this fragment, and each emission replaces the whole list.
        viewModel.reserveQa.observeLiveData(this) { items ->
            if (!viewModel.isDraft.get()) context.logEvent2("Reserve_Feedback_Read")

            val adapter = binding.reviewList.adapter as? OrderReviewAdapter
            adapter?.let {
                // The adapter takes the current draft flag before new items arrive, so fresh rows
                // draw in the right mode.
                it.isDraft = viewModel.isDraft.get()
                // A null list is shown as empty.
                it.replaceItems(items.orEmpty())
            }
        }

        // The order's phone fills the phone field when the server has none.
        runCatching {
            // runCatching drops any exception from this call. The phone falls back from the
            // formatted value to the raw argument, then to an empty string.
            viewModel.readyForComment(navArgs.orderCode, 0, 0, navArgs.phoneNumber.formatPhone() ?: navArgs.phoneNumber ?: "")
        }

        return binding.root
    }

    override fun onAnswerSelected(answer: Int, questionId: String) {
        // Each choice is sent at once, apart from the batch sent with the review.
        viewModel.leaveAnswer(navArgs.orderCode, questionId, answer)
    }

    override fun onItemClick(itemModel: PaginationModel?) {
    }
}
