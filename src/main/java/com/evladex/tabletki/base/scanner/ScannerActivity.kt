/*
 * Runs a camera barcode scanner and returns the first decoded text to the caller. onCreate asks
 * for camera permission if it is missing and inserts a ZXing scanner view into the layout's
 * content frame. onResume attaches this activity as the result handler and starts the camera, and
 * onPause stops it. When a code is decoded, handleResult logs an event, sets the result and
 * finishes.
 */
package com.evladex.tabletki.base.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.extensions.logEvent
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerActivity : Activity(), ZXingScannerView.ResultHandler {

    var scannerView: ZXingScannerView? = null

    override fun handleResult(rawResult: Result) {

        logEvent("Barcode_Scanned")

        val intent = Intent()
        intent.putExtra("barcode", rawResult.text)
        // The caller gets CAMERA_CODE as the result code, not RESULT_OK, with the text under the
        // extra key barcode.
        setResult(CAMERA_CODE, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
        }

        setContentView(R.layout.activity_scanner)

        val contentFrame : ViewGroup = findViewById(R.id.content_frame)

        scannerView = ZXingScannerView(this)

        contentFrame.addView(scannerView)
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    override fun onResume() {
        super.onResume()

        scannerView?.setResultHandler(this)
        scannerView?.startCamera()
    }

    companion object {
        const val CAMERA_PERMISSION_CODE = 107
        const val CAMERA_CODE = 110
    }
}
