/*
 * Builds one dosage row whose amount lives in quantityObs, an ObservableFloat bound into
 * ItemDosageBinding. The amount changes either by typing into quantityInput, where the text is
 * parsed and capped at maxCount, or through the CustomChoseQuantity control, which calls back
 * onAction in half-unit steps; hideChoose decides which of the two inputs is shown.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableFloat
import com.evladex.tabletki.alarm_feature.databinding.ItemDosageBinding
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityAction
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityKey
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setVisibleIf
import timber.log.Timber

class ItemDosage(context: Context, label: String, value: Float, maxCount: Float, hideChoose: Boolean) :
    ConstraintLayout(context), CustomChoseQuantity.CustomChoseQuantityListener {

    lateinit var binding: ItemDosageBinding
    /**
     * Starts at 1 but is replaced by the constructor's value before the layout is inflated.
     */
    val quantityObs = ObservableFloat(1f)

    init {
        quantityObs.set(value)
        binding = ItemDosageBinding.inflate(LayoutInflater.from(context), this, true)
        // Both views follow hideChoose; INVISIBLE keeps the stepper's layout space while it is
        // hidden.
        binding.choseQuantity.visibility = if (hideChoose) View.INVISIBLE else View.VISIBLE
        binding.quantityInput.setVisibleIf(hideChoose)

        // Parses each text change: with maxCount 2, typing 3 stores 2 and typing 1.5 stores 1.5;
        // non-numeric text throws, is logged, and leaves quantityObs unchanged.
        binding.quantityInput.text.addOnPropertyChanged {
            try {
                it.get()?.let { text ->
                    val selectedValue = text.toFloat()
                    if (selectedValue > maxCount) {
                        quantityObs.set(maxCount)
                    } else {
                        quantityObs.set(selectedValue)
                    }
                }
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
            }
        }

        binding.label = label
        binding.quantityObservable = quantityObs
        binding.quantity = maxCount.toFloat()
        binding.choseQuantity.listener = this
        setTextValue(binding.quantityInput, value.toString())
    }

    override fun onAction(key: CustomChoseQuantityKey, action: CustomChoseQuantityAction) {
        // the first action constant increases the dose, the second decreases it
        when (action.ordinal) {
            0 -> {
                quantityObs.set(quantityObs.get() + 0.5f)
            }
            1 -> {
                quantityObs.set(quantityObs.get() - 0.5f)
            }
        }
    }
}
