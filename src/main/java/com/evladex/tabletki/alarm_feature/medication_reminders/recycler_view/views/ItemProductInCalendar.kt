/*
 * Renders one scheduled treatment as a calendar row and offers actions on it. The init block
 * builds the row text from the TreatmentWithItems data, and a tap on the row shows a popup whose
 * three buttons report back through the updateStatus and updateTime callbacks, keyed by the
 * treatment's id. The popup is created only on the first tap and reused after that.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemProductInCalendarBinding
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.TreatmentWithItems

class ItemProductInCalendar(context: Context, data: TreatmentWithItems, private val updateStatus: (status: Int, treatmentId: Int) -> Unit, private val updateTime: (treatmentId: Int) -> Unit) : ConstraintLayout(context) {

    lateinit var binding: ItemProductInCalendarBinding
    /**
     * Read once at construction; when it is null the popup buttons only dismiss the popup.
     */
    private val treatmentId = data.treatment.id
    /**
     * Must be lazy: binding is assigned in the init block below, which runs after this property's
     * initializer, so building the popup eagerly would read binding before it is set.
     */
    private val popUpCustomList by lazy {
        PopupWindow(binding.root.context).run {
            val inflater =
                binding.root.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.pop_up_choose, null)
            contentView = view
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            binding.root.context?.let { setBackgroundDrawable(AppCompatResources.getDrawable(it, R.drawable.background_pop_up_menu)) }

            val beepButton: Button = contentView.findViewById(R.id.beepButton)
            val timeButton: Button = contentView.findViewById(R.id.timeButton)
            val removeButton: Button = contentView.findViewById(R.id.removeButton)

            removeButton.setVisibleIf(true)

            beepButton.text = binding.root.resources.getString(R.string.taken)
            beepButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.icon_taken, null),
                null, null, null)

            timeButton.text = binding.root.resources.getString(R.string.another_time)
            timeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.icon_clock, null),
                null, null, null)

            removeButton.text = binding.root.resources.getString(R.string.delete)
            removeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.icon_bin, null),
                null, null, null)

            // Each button either passes a fixed status code or asks for a new time, then closes
            // the popup: taken sends 1 and delete sends 3.
            beepButton.setSafeOnClickListener {
                treatmentId?.let { id -> updateStatus(1, id) }
                this.dismiss()
            }
            timeButton.setSafeOnClickListener {
                treatmentId?.let { id -> updateTime(id) }
                this.dismiss()
            }
            removeButton.setSafeOnClickListener {
                treatmentId?.let { id -> updateStatus(3, id) }
                this.dismiss()
            }
            this
        }
    }
    init {

        binding = ItemProductInCalendarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.product = data.item.goods
        // Codes 1 to 3 map to before, during and after meals; 0 and any other value show the
        // unknown text.
        val takeText = when(data.treatment.take) {
            0 -> resources.getString(R.string.unknown)
            1 -> resources.getString(R.string.before_eating)
            2 -> resources.getString(R.string.during_a_meal)
            3 -> resources.getString(R.string.after_eating)
            else -> resources.getString(R.string.unknown)
        }
        // Only a saved language equal to "ru" selects the Russian unit name; any other value,
        // including a null language turned into the string "null", selects the Ukrainian one.
        val language = context?.getSavedLanguage().toString()
        var dosageInfo = if(language == "ru") data.item.goods?.dosageInfo?.nameRu else  data.item.goods?.dosageInfo?.nameUk

        // For dosage 2, unit name tab, take 3 and comment "with water", the line reads "2 tab / "
        // plus the after-eating text plus " / with water"; a missing unit name leaves two spaces
        // before the slash.
        var formatText = "${data.treatment.dosage} ${dosageInfo.orEmpty()}" + " / " + takeText
        if(data.treatment.comment.isNotEmpty()) formatText += " / " +  data.treatment.comment
        binding.nameView.text = formatText

        binding.root.setSafeOnClickListener {
            popUpCustomList.showAsDropDown(binding.root)
        }

    }
}
