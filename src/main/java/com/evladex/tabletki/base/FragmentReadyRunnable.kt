/*
 * Runnable that, when run, sets the fragment's canTriggerAction flag to true.
 */
package com.evladex.tabletki.base

class FragmentReadyRunnable(
    private val fragment: BaseFragment,
    private val index: Int
) : Runnable {
    override fun run() {
        fragment.canTriggerAction = true
    }
}
