package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Interface to be implemented by classes that manage Facebook callbacks.
 */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
