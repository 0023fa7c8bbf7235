/*
 * Forwards pop-up and fragment-selection requests to the registered ProfileMainListener, launching
 * each one on the main dispatcher under a shared job.
 */
package com.evladex.tabletki.profile_feature.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProfileJob {

	companion object {

		/**
		 * A SupervisorJob keeps one failed launch from cancelling the shared job, so later calls
		 * still run.
		 */
		private val job = SupervisorJob()
		private val context = Dispatchers.Main + job
		/**
		 * The null check runs inside the coroutine, so nothing is delivered if this is unset when
		 * the coroutine runs.
		 */
		var listener: ProfileMainListener? = null

		fun showPopUp(title: String, description: String) {
			CoroutineScope(context).launch { listener?.showPopUp(title, description) }
		}

		fun dismissPopUp() {
			CoroutineScope(context).launch { listener?.dismissPopUp() }
		}

		fun selectFragment() {
			CoroutineScope(context).launch { listener?.selectFragment("key_log_in") }
		}
	}
}
