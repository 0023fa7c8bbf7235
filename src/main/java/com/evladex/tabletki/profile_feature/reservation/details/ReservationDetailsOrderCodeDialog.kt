/*
 * Bottom sheet that shows a reservation's status, its order code and, when one is passed, a
 * barcode, all taken from navigation arguments. While the sheet is resumed, the activity is locked
 * to portrait and the window brightness is raised; onStop gives both back to the system. The copy
 * button puts a filtered order code on the clipboard and confirms with a toast, and the close
 * button pops the back stack.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.safeLaunch
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogOrderDetailsOrderCodeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlin.math.roundToInt

class ReservationDetailsOrderCodeDialog : BaseBottomSheetDialogFragment(true) {

    /**
     * Arguments are parsed lazily, on first access.
     */
    val navArgs: ReservationDetailsOrderCodeDialogArgs by navArgs()
    lateinit var binding: DialogOrderDetailsOrderCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, and the lateinit binding must be
        // set here because onViewCreated reads it.
        binding = DialogOrderDetailsOrderCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.safeLaunch("error") {
            activity?.let {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Raise the window brightness step by step from the system level up to full
                launch {
                    // The system setting is scaled to a step count by dividing by 25.5 and
                    // rounding, so a reading of 128 gives 5.
                    val systemScreenBrightness = (Settings.System.getInt(
                        it.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS
                    ) / 25.5).roundToInt()
                    // Starting from 5, the loop sets 0.6, 0.7, 0.8, 0.9 and 1.0, 150 ms apart; a
                    // start of 10 or more sets nothing.
                    for (brightness in systemScreenBrightness until (10f).roundToInt()) {
                        val lp: WindowManager.LayoutParams? = it.window.attributes
                        lp?.screenBrightness = (brightness + 1) / 10.0f
                        // Assigning the attributes back is what applies the new brightness to the
                        // window.
                        it.window.attributes = lp
                        delay(150)
                    }
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Restore the default brightness and orientation
        runCatching {
            // Any exception here is swallowed by runCatching, so an error does not propagate out
            // of onStop.
            activity?.let {
                val lp: WindowManager.LayoutParams? = it.window.attributes
                // BRIGHTNESS_OVERRIDE_NONE removes the override, so the user's own brightness
                // applies again.
                lp?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                it.window.attributes = lp
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // A reservation that is not open shows a fixed expired text instead of the passed
            // status title.
            tvStatus.text = if (navArgs.isOpenNow) {
                navArgs.statusTitle
            } else {
                tvStatus.getStringRes(R.string.expired_reservation)
            }
            // The icon comes from the iconResId argument and is placed on the left at its
            // intrinsic size.
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvStatus.context,
                    navArgs.iconResId
                ), null, null, null
            )
            tvOrderCode.text = navArgs.orderCode
            btnOrderCode.setSafeOnClickListener {
                // Only digits and hyphens are copied
                val pattern = Pattern.compile("^[\\u002D\\u2010\\d]$")
                var orderCode = ""
                // Each character is tested on its own as a one-character string, so "AB-12 34"
                // becomes "-1234".
                for (index in 0..navArgs.orderCode.lastIndex) {
                    val symbol = navArgs.orderCode[index].toString()
                    if (pattern.matcher(symbol).matches())
                        orderCode += symbol
                }
                // Copying needs a context, but the toast below is shown either way.
                context?.let { ctx ->
                    val clipLabel = getString(R.string.text)
                    val clipboard =
                        ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(clipLabel, orderCode))
                }
                showToast(getString(R.string.copied_to_clipboard), true)
            }
            btnClose.setSafeOnClickListener {
                runCatching {
                    this@ReservationDetailsOrderCodeDialog.popBackStackSafe()
                }
            }

            // With a barcode, the runnable (kind 1) is queued on ivBarcode and runs later on the
            // UI thread rather than inside onViewCreated.
            if (navArgs.barcode != null) binding.ivBarcode.post(
                ReservationDetailsRunnable(this@ReservationDetailsOrderCodeDialog, 1)
            )
        }
    }
}
