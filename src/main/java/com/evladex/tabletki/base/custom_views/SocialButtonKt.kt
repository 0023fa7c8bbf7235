/*
 * Data-binding adapters for SocialButton: one sets its enabled state and dimming, and the other
 * swaps between the avatar image and the default icon depending on whether a URL is given.
 */
package com.evladex.tabletki.base.custom_views

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.extensions.loadCoilImage

@BindingAdapter("enabled", "maxQty")
fun setEnabledState(view: SocialButton, enabled: Boolean?, maxQty: Boolean?) {
    // The button is disabled only when enabled is false and maxQty is true; nulls count as
    // enabled. A disabled button draws at 60% alpha.
    view.isEnabled = (enabled!= false) || (maxQty!= true)
    view.alpha = if (view.isEnabled) 1f else 0.6f
}

@BindingAdapter("icon")
fun loadIcon(view: SocialButton, iconUrl: String?) {
    // The avatar and icon are looked up by id inside the button's inflated layout.
    val avatar = view.findViewById<ImageView>(R.id.avatar)

    if (!iconUrl.isNullOrEmpty()) {
        avatar.loadCoilImage(iconUrl, 2131231484, false)
        avatar.isVisible = true
        view.findViewById<ImageView>(R.id.icon).isGone = true
    } else {
        avatar.isGone = true
        view.findViewById<ImageView>(R.id.icon).isVisible = true
    }
}
