/*
 * A clickable text span for one characteristic: when tapped, it logs an event through the
 * binding's context and asks the card adapter's listener to open a screen for that characteristic.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.view.View

import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.card_product_feature.databinding.ItemCharacteristicsBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.CharacteristicDomain

class CharacteristicClickSpan(
    private val binding: ItemCharacteristicsBinding,
    private val listener: CardAdapter.OnItemClickListener?,
    private val domain: CharacteristicDomain,
    normal: Int,
    pressed: Int
) : TouchableSpan(normal, pressed) {

    override fun onClick(widget: View) {
        binding.root.context.logEvent("Characteristic_Click")
        // Passes the domain's screen type, code and name; with a null listener only the log event
        // runs.
        listener?.launchFragment(domain.screenViewType, domain.code, domain.name)
    }
}
