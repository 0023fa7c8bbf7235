/*
 * A non-cancelable dialog that appears when the server can't be reached, shows favorite products
 * and shops in two tabs, and lets the user retry the connection or keep working offline.
 * onCreateView builds everything once: it passes the preview argument to the view model, builds
 * the UI, subscribes, then asks for data. Count changes in the view model update the pager
 * adapter, and the connection result either closes the dialog and refreshes the current screen or
 * shows a message. All messages share one lazily built popup that hides itself after 4 s. The back
 * key only finishes the activity when pressed twice within 4 s.
 */
package com.evladex.tabletki.offline

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.databinding.FragmentOfflineMainBinding
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsFragment
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsFragmentArgs
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragment
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineMainFragment : BaseDialogFragment() {

    init {
        // Touches outside and the back key can't close the dialog; back is handled by the key
        // listener set in onResume instead.
        isCancelable = false
    }

    fun getLayoutResourceId(): Int = R.layout.fragment_offline_main
    lateinit var binding: FragmentOfflineMainBinding
    private val args by navArgs<OfflineMainFragmentArgs>()
    private val viewModel by viewModel<OfflineMainViewModel>()

    private val isPreview get() = args.isPreview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view re-creation, so the UI, the subscriptions and the data request
        // are set up once per fragment instance and the same root is returned afterwards.
        if (!::binding.isInitialized) {
            binding = FragmentOfflineMainBinding.inflate(inflater, container, false)

            // Set before the view model is bound, so the first binding pass already sees the
            // argument's value.
            viewModel.isPreview.set(isPreview)

            binding.viewModel = viewModel
            createUI()
            subscribeUI()

            viewModel.getData()
        }
        return binding.root
    }

    /**
     * True for 4 s after a first back press; a second press in that window finishes the activity.
     */
    private var canGoOut = false
    override fun onResume() {
        // Back has to be pressed twice within 4 s to leave; presses closer than 400 ms apart are ignored
        var doubleClick = false
        // The listener is set again on every resume, with a fresh flag. It sees both the down and
        // up events of one press, so the 400 ms flag also keeps a single press from counting
        // twice.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !doubleClick) {
                doubleClick = true
                if (!canGoOut) {
                    showPopUp(resources.getString(R.string.go_out_title), 1)
                    canGoOut = true
                    binding.root.handler?.postDelayed({
                        canGoOut = false
                    }, 4000L)
                } else {
                    if (popUpNotification.isShowing) popUpNotification.dismiss()
                    activity?.finish()
                }

                binding.root.handler?.postDelayed({
                    doubleClick = false
                }, 400L)

                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        super.onResume()
    }

    private fun subscribeUI() {
        // The update is moved onto the UI thread before it touches the adapter. The cast relies on
        // createUI having installed the OfflineWrappingViewPagerAdapter.
        viewModel.productsCount.addOnPropertyChanged {
            activity?.runOnUiThread {
                (binding.viewPager.adapter as OfflineWrappingViewPagerAdapter).setProductsCount(viewModel.productsCount.get())
                (binding.viewPager.adapter as OfflineWrappingViewPagerAdapter).notifyDataSetChanged()
            }
        }

        viewModel.shopsCount.addOnPropertyChanged {
            activity?.runOnUiThread {
                (binding.viewPager.adapter as OfflineWrappingViewPagerAdapter).setShopsCount(viewModel.shopsCount.get())
                (binding.viewPager.adapter as OfflineWrappingViewPagerAdapter).notifyDataSetChanged()
            }
        }

        // On success the dialog closes even if state was already saved, and the current fragment
        // is refreshed; on failure a message is shown under the toolbar.
        observeLiveData(viewModel.connectionState) { isSucceeded: Boolean ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (isSucceeded) {
                dismissAllowingStateLoss()
                ActivityJob.updateCurrentFragment()
            } else {
                showPopUp(resources.getString(R.string.offline_notification_isPreview), 0)
            }
        }
    }

    private fun createUI() {
        val text = resources.getString(R.string.offline_description_2)
        val spannableText = SpannableStringBuilder(text)
        // Bolds the first occurrence of the offline word inside the description; the code expects
        // the word to be in that text.
        spannableText.setSpan(
            CustomTypefaceSpan(
                resources.getResourceTypeName(R.font.lato),
                Typeface.DEFAULT_BOLD
            ),
            text.indexOf(resources.getString(R.string.offline)),
            text.indexOf(resources.getString(R.string.offline)) + resources.getString(R.string.offline).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDescription2.text = spannableText

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.checkConnectionToServer()
        }

        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = OfflineWrappingViewPagerAdapter(
            childFragmentManager,
            listOf(
                FavoriteProductsFragment().apply {
                    // Both child fragments get arguments built for offline mode.
                    arguments =
                        FavoriteProductsFragmentArgs.Builder(true, true)
                            .build().toBundle()
                },
                FavoriteShopsFragment().apply {
                    arguments = FavoriteShopsFragmentArgs.Builder().apply { setOffline(true) }.build().toBundle()
                }
            ),
            resources
        )
        binding.btnCheckConnection.setOnClickListener {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.checkConnectionToServer()
        }
        // Stays in the dialog and only clears the preview flag, stopping any refresh spinner.
        binding.btnGoOffline.setOnClickListener {
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.isPreview.set(false)
        }
    }

    /**
     * One shared instance, so removeCallbacks can cancel the dismissal scheduled by an earlier
     * message.
     */
    private val dismissPopUpRunnable = Runnable { popUpNotification.dismiss() }

    public override fun showPopUp(title: String, positionY: Int) {
        activity?.runOnUiThread {
            try {
                popUpNotification.contentView.findViewById<TextView>(com.evladex.tabletki.core.R.id.tv_title).text =
                    title
                popUpNotification.showAtLocation(
                    binding.root,
                    Gravity.TOP,
                    0,
                    if (positionY == 1) binding.root.bottom else binding.toolbarMain.bottom + (binding.toolbarMain.height / 2)
                )
                // Restarts the timer, so each new message stays for a full 4 s.
                binding.root.handler?.removeCallbacks(dismissPopUpRunnable)
                binding.root.handler?.postDelayed(dismissPopUpRunnable, 4000L)
            } catch (e: Exception) {
                // Any failure while showing is printed and swallowed, so the caller carries on.
                e.printStackTrace()
            }
        }
    }

    /**
     * Built on the first message and sized from the activity's display width.
     */
    private val popUpNotification: PopupWindow by lazy {
        val display = DisplayMetrics()
        val width: Int
        activity?.windowManager?.defaultDisplay?.getMetrics(display)
        width = display.widthPixels

        val inflater = context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_notification, null)

        val popup = PopupWindow(context)
        popup.contentView = view

        // For example, a 1080 px wide display gives a 1053 px popup.
        popup.width = (width * 0.9757).toInt()
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Not focusable, so key events keep going to the dialog's back listener.
        popup.isFocusable = false
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Tapping the message closes the whole dialog, not just the popup.
        popup.contentView.findViewById<TextView>(com.evladex.tabletki.core.R.id.tv_title).setOnClickListener {
            dismissAllowingStateLoss()
        }
        popup
    }
}
