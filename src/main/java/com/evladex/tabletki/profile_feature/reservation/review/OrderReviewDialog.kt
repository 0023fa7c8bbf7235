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
    private val navArgs: OrderReviewDialogArgs by navArgs()

    private lateinit var binding: DialogOrderReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOrderReviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        binding.headerBinding.run {
            header.setSafeOnClickListener { popBackStackSafe() }
            subtitleView.text = resources.getString(R.string.reservation)
            tvEnd.setSafeOnClickListener {
                // The view model flag and the adapter's own copy are set together, and
                // notifyDataSetChanged rebinds every row.
                viewModel.isDraft.set(true)
                val adapter = binding.reviewList.adapter as? OrderReviewAdapter
                adapter?.let {
                    it.isDraft = true
                    it.notifyDataSetChanged()
                }
            }
        }

        binding.btnSend.setSafeOnClickListener {
            // An invalid title stops the send: nothing is logged, sent or switched out of draft
            // mode, and the view scrolls to the top.
            if (!binding.titleInput.isValid()) {
                binding.scrollView.scrollTo(0, 0)
                return@setSafeOnClickListener
            }

            val answerBody = AnswerBodyDomain(
                orderCode = navArgs.orderCode,
                title = binding.titleInput.text.get(),
                comment = binding.commentInput.text.get(),
                answers = mutableListOf()
            )

            viewModel.isDraft.set(false)
            val adapter = binding.reviewList.adapter as? OrderReviewAdapter
            adapter?.let {
                it.isDraft = false
                it.notifyDataSetChanged()
            }
            (binding.reviewList.adapter as? OrderReviewAdapter)
                ?.items
                ?.forEach { model ->
                    if (model is QaDomain.ReserveQA) {
                        // Only ReserveQA items become answers, in list order. Other item types in
                        // the list are skipped.
                        answerBody.answers.add(AnswerBodyDomain.Answer(model.id, model.answer))
                    }
                }

            // The comment event fires only for a non-empty comment. The sent event always fires.
            if (!answerBody.comment.isNullOrEmpty()) context.logEvent2("Reserve_Feedback_Comment_Added")
            context.logEvent2("Reserve_Feedback_Sent")

            viewModel.leaveAnswers(answerBody)
            // Navigation follows right after leaveAnswers, without waiting on any result.
            findNavController().navigate(OrderReviewDialogDirections.toThanksReviewDialog())
        }

        binding.reviewList.apply {
            val spacing = resources.getDimensionPixelOffset(R.dimen.spacing)
            addItemDecoration(LinerLayoutItemDecoration(spacing, false))
            // The adapter starts empty and fills when reserveQaAlias emits.
            adapter = OrderReviewAdapter(mutableListOf(), this@OrderReviewDialog)
        }

        // The adapter gets the current draft flag before replaceItems, so new rows bind in the
        // right mode. The read event is logged only outside draft mode.
        viewModel.reserveQaAlias.observeLiveData(this) { items ->
            if (!viewModel.isDraft.get()) context.logEvent2("Reserve_Feedback_Read")

            val adapter = binding.reviewList.adapter as? OrderReviewAdapter
            adapter?.let {
                it.isDraft = viewModel.isDraft.get()
                it.replaceItems(items)
            }
        }

        // The phone number is only sent when it is a valid global number
        runCatching {
            // Everything in this block runs under runCatching, so anything it throws is discarded
            // and the dialog still opens.
            viewModel.readyForComment(
                navArgs.orderCode,
                0,0,
                if (PhoneNumberUtils.isGlobalPhoneNumber(navArgs.phoneNumber.formatPhone())) navArgs.phoneNumber.formatPhone() else null
            )
        }

        return binding.root
    }

    override fun onAnswerSelected(position: Int, answer: String) {
        // Each selection is sent at once with its position, apart from the batch built on send.
        viewModel.leaveAnswer(navArgs.orderCode, answer, position)
    }

    override fun onItemClick(model: PaginationModel) {
    }
}
