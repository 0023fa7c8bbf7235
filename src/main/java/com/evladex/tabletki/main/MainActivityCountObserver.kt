package com.evladex.tabletki.main

internal class MainActivityCountObserver(
    private val activity: MainActivity,
) : (Int) -> Unit {
    override fun invoke(
        count: Int,
    ) {
        // A count of zero or below clears the comparison list. The badge still updates for every
        // count.
        if (count <= 0) {
            activity.mainViewModel.clearComparePharmaciesList()
        }
        // menu item resource id of the pharmacy comparison badge
        activity.updateBadge(
            2131362841,
            count,
        )
    }
}
