/*
 * Runs one of two UI tasks on a dialog, picked by mode. Mode 0 dismisses the pop-up notification
 * of a ReservationDetailsDialog. Any other value draws the order code from the navigation
 * arguments of a ReservationDetailsOrderCodeDialog as a CODE_128 barcode in its image view. The
 * host is cast to the dialog type that matches the mode, so a mismatched pair throws
 * ClassCastException from run. The barcode takes its size from the image view's current width and
 * height, so it should run after that view is laid out.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.RGB_565
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.evladex.tabletki.base.extensions.setVisibleIf
import timber.log.Timber

class ReservationDetailsRunnable(
    val host: DialogFragment,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val dialog = host as ReservationDetailsDialog
                dialog.popUpNotification.dismiss()
            }

            else -> {
                val dialog = host as ReservationDetailsOrderCodeDialog
                // A null barcode counts as empty, which hides both the scan description and the
                // image.
                val barcode = dialog.navArgs.barcode ?: ""
                val mScanBinding = dialog.binding
                val imgBarcode = mScanBinding.ivBarcode
                if (barcode.isNotEmpty()) {
                    // Render the order code as a CODE_128 barcode filling the image view
                    val displaySize = imgBarcode.width
                    val barcodeFormat = BarcodeFormat.CODE_128
                    val multiFormatWriter = MultiFormatWriter()
                    // MARGIN 0 asks ZXing for no quiet zone, so the bars fill the requested size
                    // to its edges.
                    val hintMap = mapOf(EncodeHintType.MARGIN to 0)
                    try {
                        val bitMatrix =
                            multiFormatWriter.encode(
                                barcode,
                                barcodeFormat,
                                displaySize,
                                imgBarcode.height,
                                hintMap
                            )
                        // A zero width or height makes createBitmap throw, and the catch then
                        // hides both views.
                        val bitmap =
                            Bitmap.createBitmap(displaySize, imgBarcode.height, RGB_565)

                        // Despite the names, the outer index walks the width and is the bitmap x
                        // coordinate. BitMatrix get takes (x, y) in the same order.
                        for (y in 0 until displaySize) {
                            for (x in 0 until imgBarcode.height) {
                                bitmap.setPixel(
                                    y, x, if (bitMatrix[y, x]) BLACK else WHITE
                                )
                            }
                        }
                        imgBarcode.setImageBitmap(bitmap)

                        with(mScanBinding) {
                            tvScanDesc.setVisibleIf(true)
                            ivBarcode.setVisibleIf(true)
                        }
                    } catch (e: Exception) {
                        with(mScanBinding) {
                            tvScanDesc.setVisibleIf(false)
                            ivBarcode.setVisibleIf(false)
                        }
                        Timber.d(e)
                    }
                } else {
                    with(mScanBinding) {
                        tvScanDesc.setVisibleIf(false)
                        ivBarcode.setVisibleIf(false)
                    }
                }
            }
        }
    }
}
