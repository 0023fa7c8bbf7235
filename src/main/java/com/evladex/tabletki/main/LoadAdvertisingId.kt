/*
 * Saves the advertising ID under preference key "ad_id", with null kept as empty; any Throwable
 * from the lookup is swallowed and nothing is saved.
 */
package com.evladex.tabletki.main

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal fun MainActivity.loadAdvertisingId() {
    try {
        mainViewModel.preferences.putData(
            data = AdvertisingIdClient.getAdvertisingIdInfo(this).id.orEmpty(),
            key = "ad_id",
        )
    } catch (t: Throwable) {

    }
}
