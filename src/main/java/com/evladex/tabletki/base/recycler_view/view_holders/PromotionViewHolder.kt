/*
 * Binds a promotion item to its card and, separately, runs a countdown badge until the promotion's
 * finish date. bind stores the finish date and wires the observable badge text and expanded flag
 * into the binding. When the owner has set displayMetrics, it also sizes the images. It then picks
 * compact or full behaviour: compact cards expand their description in place, and full cards
 * report clicks to the listener. startTimer reads the date that bind stored, so it must be called
 * after bind, and each tick writes into timerText, which the layout shows through the binding.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import android.content.res.Configuration
import android.graphics.Color
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ItemPromotionBinding
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.formatDays
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.PromotionDomain
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Locale.ROOT

class PromotionViewHolder(
    private val binding: ItemPromotionBinding,
    private val isCompact: Boolean,
) : BaseViewHolder<PromotionDomain, PromotionViewHolder.OnItemClickListener>(binding) {

    /**
     * The owner sets this before bind; while it is null, image sizing is skipped and heights stay
     * as inflated.
     */
    var displayMetrics: DisplayMetrics? = null

    /**
     * Holds the countdown most recently started by startTimer, so it can be reached from outside
     * the holder.
     */
    var timer: CountDownTimer? = null

    private var finishDate: String? = null

    private val timerText = ObservableString()

    val isVisible = ObservableBoolean()

    /**
     * Read once per holder, then lowercased and passed to formatDays together with the day count.
     */
    private val dayLabel = binding.root.resources.getString(R.string.day)
    private val hourLabel = binding.root.resources.getString(R.string.days)
    private val minuteLabel = binding.root.resources.getString(R.string.dayss)

    interface OnItemClickListener {

        fun onItemClick(promotion: PromotionDomain)
    }

    fun bind(listeners: OnItemClickListener, model: PromotionDomain) {
        binding.setPromotion(model)
        binding.setBadgeText(timerText)
        finishDate = model.dateFinish
        binding.setSelectedFlag(isVisible)

        displayMetrics?.let { displayMetrics ->
            val image = displayMetrics.widthPixels - binding.root.resources.getDimensionPixelOffset(
                R.dimen.promotion_margin_end
            )
            // The mobile image height is a third of the screen width minus the end margin, e.g. a
            // 1080 px width and a 60 px margin give 1020 / 3 = 340 px.
            val width = image / 3
            binding.mobileImage.apply {
                val params: ViewGroup.LayoutParams? = layoutParams
                // The !! throws if the view has no layout params yet.
                params!!.height = width
                binding.mobileImage.layoutParams = params
            }

            binding.selfmedicationImage.apply {
                // In landscape the image height is a share of the computed width; in portrait it
                // wraps its content.
                if (binding.root.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val imageHeight = (20 * width) / 100
                    val params: ViewGroup.LayoutParams? = layoutParams
                    params!!.height = imageHeight
                    binding.selfmedicationImage.layoutParams = params
                } else {
                    val params: ViewGroup.LayoutParams? = layoutParams
                    params!!.height = WRAP_CONTENT
                    binding.selfmedicationImage.layoutParams = params
                }

                // This pass runs after the one above and sets the height that stays: 18 percent of
                // width, so 340 px gives 61 px in landscape.
                if (binding.root.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val imageHeight = (0.18 * width).toInt()
                    val params: ViewGroup.LayoutParams? = layoutParams
                    params!!.height = imageHeight
                    binding.selfmedicationImage.layoutParams = params
                } else {
                    val params: ViewGroup.LayoutParams? = layoutParams
                    params!!.height = WRAP_CONTENT
                    binding.selfmedicationImage.layoutParams = params
                }
            }
        }

        // In night mode the image is tinted white.
        if (binding.root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            binding.selfmedicationImage.setColorFilter(Color.parseColor("#ffffff"))

        // Compact cards get their own bottom padding and side and top margins and expand in place;
        // non-compact cards instead report a click on the whole card through
        // setSafeOnClickListener.
        if (isCompact) {
            val margin =
                binding.root.resources.getDimensionPixelOffset(R.dimen.promotion_margin_bottom)
            binding.containerLayout.setPadding(0, 0, 0, margin)

            binding.cardView.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart =
                    binding.root.resources.getDimensionPixelOffset(R.dimen.promotion_margin_start)
                params.marginEnd =
                    binding.root.resources.getDimensionPixelOffset(R.dimen.promotion_margin_start)
                params.topMargin =
                    binding.root.resources.getDimensionPixelOffset(R.dimen.promotion_compact_margin_top)
                this.layoutParams = params
            }

            // Reset to collapsed on every compact bind, so a recycled holder does not keep the
            // previous item's expanded state.
            isVisible.set(false)
            // Posted to the view's message queue, so the three-line limit is applied after bind
            // returns.
            binding.descriptionView.post { binding.descriptionView.maxLines = 3 }
            // Each tap toggles between 3 and 100 lines, and isVisible tracks the state, with true
            // meaning expanded.
            binding.statusView.setOnClickListener {
                if (isVisible.get())
                    binding.descriptionView.maxLines = 3
                else
                    binding.descriptionView.maxLines = 100
                isVisible.set(!isVisible.get())
            }
        } else
            binding.root.setSafeOnClickListener { listeners.onItemClick(model) }

        // Pushes the bound values to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun startTimer() {
        finishDate?.let {
            // The finish date is parsed as local time with no zone. A parse failure is only logged
            // and leaves date null, so no timer starts.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            var rightNow: Long = Calendar.getInstance().timeInMillis
            var date: Date? = null
            try {
                date = dateFormat.parse(it)
            } catch (pe: Exception) {
                Timber.tag("error").d("printStackTrace: ${pe.stackTrace}")
            }

            date?.let {
                // A finish date already in the past starts no timer and leaves the badge text
                // unchanged.
                if (it.time < rightNow) {
                    return@let
                }

                // Counts down the remaining milliseconds, ticking once per second.
                timer = object : CountDownTimer(it.time - rightNow, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        // seconds holds whole seconds, and the pieces below come from it. For example,
                        // 93784 s gives 1 day, 2 h, 3 min and 4 s.
                        val seconds = millisUntilFinished / 1000

                        val days =
                            (seconds / (60 * 60 * 24)).toInt()
                        var hoursStr =
                            String.format(
                                "%d",
                                (seconds % (60 * 60 * 24)) / (60 * 60)
                            )

                        val minutesStr =
                            String.format("%d", ((seconds % (60 * 60)) / 60))

                        val secondsStr =
                            String.format("%d", seconds % 60)

                        var daysString = ""
                        if (days > DEFAULT_INDEX)
                            daysString = "$days ${
                                formatDays(
                                    dayLabel.lowercase(ROOT),
                                    hourLabel.lowercase(ROOT),
                                    minuteLabel.lowercase(ROOT),
                                    days
                                )
                            } "

                        // From two days on only the day part is shown, e.g. 200000 s gives 2 days
                        // and no clock. Below that, the day part (empty for zero days) is followed
                        // by HH:MM:SS.
                        if (days < 2)
                            timerText.set("$daysString ${hoursStr.padTwoDigits()}:${minutesStr.padTwoDigits()}:${secondsStr.padTwoDigits()}")
                        else
                            timerText.set(daysString)
                    }

                    override fun onFinish() {
                        // Clears the badge when the countdown ends.
                        timerText.set("")
                    }
                }.start()
            }
        }
    }

    companion object {
        /**
         * Adds a leading zero to single-digit values, e.g. "5" becomes "05"; longer strings pass
         * unchanged.
         */
        private fun String.padTwoDigits() = if (this.length == 1) "0$this" else this

        private const val DEFAULT_INDEX = 0
    }
}
