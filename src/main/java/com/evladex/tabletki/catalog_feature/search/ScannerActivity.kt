/*
 * Shows a camera barcode scanner and hands the first decoded text back to the calling activity.
 * onCreate asks for camera permission if it is missing, then builds the scanner view inside the
 * layout's content frame. onResume attaches this activity as the result handler and starts the
 * camera, and onPause stops it. When a code is read, handleResult logs an analytics event, returns
 * the text under RESULT_KEY with RESULT_CODE and closes the screen.
 */
package com.evladex.tabletki.catalog_feature.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.google.zxing.Result
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.catalog_feature.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerActivity : Activity(), ZXingScannerView.ResultHandler {

    private var mScannerView: ZXingScannerView? = null

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission request does not block, so the layout and scanner view are built
            // whether or not access is granted yet.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 107)
        }
        setContentView(R.layout.activity_scanner)
        val contentFrame = findViewById<View>(R.id.content_frame) as ViewGroup
        mScannerView = ZXingScannerView(this)
        contentFrame.addView(mScannerView)
    }

    public override fun onResume() {
        super.onResume()
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        // Stopping here releases the camera whenever the screen leaves the foreground; onResume
        // starts it again.
        mScannerView?.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        firebaseAnalyticsLogEvent("Barcode_Scanned")
        val returnIntent = Intent()
        returnIntent.putExtra(RESULT_KEY, rawResult.text)
        // The result code is 110, not RESULT_OK, so the caller must compare against RESULT_CODE to
        // accept the barcode.
        setResult(RESULT_CODE, returnIntent)
        finish()
    }

    companion object {
        const val RESULT_CODE = 110
        const val RESULT_KEY = "barcode"
    }
}
