/*
 * Shows a branch's work schedule, average response time and distance in a full-height side panel,
 * and opens a map or the dialer when the view model sends a route or phone click event. Navigation
 * args supply the branch id, distance, source key and an optional branch object. onCreateView
 * binds the layout and offline state and subscribes to view-model events. onStart sizes the
 * window, and onResume asks the view model to load the branch info. Loaded data arrives through
 * the observable branchInfoDomain, whose callback fills the text views.
 */
package com.evladex.tabletki.where_is_feature.about_shop

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs

import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.FragmentAboutShopBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutShopDialog : BaseDialogFragment() {

    val viewModel: AboutShopViewModel by viewModel()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    private val args: AboutShopDialogArgs by navArgs()
    lateinit var binding : FragmentAboutShopBinding
    private val branchId: String get() = args.branchId
    private val distance: String get() = args.distance
    private val fromKey: String get() = args.fromKey
    private val branch: BranchInfoDomain? get() = args.branch


    /**
     * Returns 0; the layout is inflated in onCreateView through DataBindingUtil instead.
     */
    override fun getLayoutResourceId(): Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_shop, container, false)
        // Offline state is read once, when the view is created, and the same value goes to both
        // the binding and the view model.
        binding.isOffline = baseSharedViewModel.isOffline()
        binding.viewModel = viewModel
        viewModel.setOffline(baseSharedViewModel.isOffline())
        // Applies the bound values at once instead of waiting for the next frame.
        binding.executePendingBindings()
        subscribeUi()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the map or dialer app loads the branch info
        // again with the same args.
        viewModel.getBranchInfo(branchId, fromKey, branch)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Side panel taking 90% of the screen width
            val width: Int
            val outMetrics = DisplayMetrics()
            // With no activity attached, outMetrics keeps a width of zero, so the computed width
            // becomes 0.
            val display = lifecycleActivity?.windowManager?.defaultDisplay
            display?.getMetrics(outMetrics)

            val displayWidth = outMetrics.widthPixels
            // Example: a display 1080 pixels wide gives a panel 972 pixels wide; START gravity
            // pins it to the leading edge.
            width = (displayWidth * 0.9).toInt()

            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setGravity(Gravity.START)
            dialog?.window?.setWindowAnimations(com.evladex.tabletki.base.R.style.dialog_animation_start_end)
        }
    }


    private fun subscribeUi() {
        observeLiveDataEvent(viewModel.dismissDialogLiveData) {
            // Dismissing with state loss allowed means the dismiss still happens after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        viewLifecycleOwner.addOnPropertyChanged(viewModel.branchInfoDomain) { obs ->
            lifecycleActivity?.runOnUiThread {
                val branchInfoDomain = obs.get()
                binding.tvOpenTime.text = branchInfoDomain?.workSchedule
                binding.tvOpenTime.setShow(!branchInfoDomain?.workSchedule.isNullOrEmpty())
                branchInfoDomain?.averageResponseTime?.let {
                    if (!it.isNullOrEmpty()) {
                        val spannable = SpannableString(it)
                        val prefixSpan = StyleSpan(Typeface.BOLD)
                        // Bolds from the first colon to the end, colon included: in "Average: 15
                        // min" the part ": 15 min" is bold. Text without a colon is shown plain.
                        val spannableIndex = spannable.indexOf(":")
                        if (spannableIndex >= 0) {
                            spannable.setSpan(prefixSpan, spannableIndex, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        binding.tvWaitingOrder.text = spannable
                    }
                }
                // Visibility is set on its own line, so a null or empty time hides the view even
                // though its old text is not cleared above.
                binding.tvWaitingOrder.setShow(!branchInfoDomain?.averageResponseTime.isNullOrEmpty())
                // Distance comes from the navigation args, not from the loaded branch info.
                binding.tvDistance.text = distance
            }
        }
        observeLiveDataEvent(viewModel.clickRoutLiveData) {
            context?.let {
                it.firebaseAnalyticsLogEvent("How_To_Get_Click", javaClass.simpleName)
            }
            val branch = viewModel.branchInfoDomain.get()?.copy()
            branch?.latLng?.let { storeLatLng ->
                try {
                    // Puts the coordinates in both the centre and the query, e.g.
                    // geo:50.45,30.52?q=50.45,30.52, so a map app drops a pin there. With no
                    // latLng, nothing happens.
                    val uri: Uri = Uri.parse("geo:${storeLatLng.latitude},${storeLatLng.longitude}" +
                            "?q=${storeLatLng.latitude},${storeLatLng.longitude}")
                    val gmmIntentUri: Uri = uri
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        observeLiveDataEvent(viewModel.clickPhoneLiveData) { phoneNumber ->
            context?.let {
                it.firebaseAnalyticsLogEvent("Phone_Click", javaClass.simpleName)
            }
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI fills in the dialer without placing the call.
            intent.data = Uri.parse("tel:$phoneNumber")
            try {
                startActivity(intent)
            } catch (ex1: ActivityNotFoundException) {
                ex1.printStackTrace()
            }
        }
    }

}
