package com.evladex.tabletki.tutorial

/**
 * Wraps one dialog action as a Runnable so it can be scheduled; condition picks which one runs.
 */
class TutorialDialogAction(
    private val dialog: TutorialDialog,
    private val condition: Int
) : Runnable {
    override fun run() {
        when (condition) {
            // taps work again once the seek has settled
            0 -> dialog.tapEnabled = true
            1 -> dialog.updateProgress()
            // any other condition advances to the next page without animation
            else -> dialog.binding.viewPager.setCurrentItem(dialog.binding.viewPager.currentItem + 1, false)
        }
    }
}
