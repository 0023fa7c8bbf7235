/*
 * Renders a delivery-department row: the city in the saved language, the department's schedule,
 * date-time note and name, plus the controls that route clicks to the adapter's listener. With no
 * department, the info block is hidden and the name text becomes empty. That hides the clear icon
 * and makes isValid return false until a department with a non-blank name is bound.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryDepartmentBinding
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryDepartmentModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter

class DeliveryDepartmentViewHolder(
    private val binding: ItemDeliveryDepartmentBinding,
) : ValidatableBaseViewHolder<DeliveryDepartmentModel, DeliveryAdapter.OnItemClickListener>(binding) {

    override fun bind(item: DeliveryDepartmentModel, listeners: DeliveryAdapter.OnItemClickListener) {
        binding.apply {
            val isUkrainian = root.context.getSavedLanguage() == "uk"
            var scheduleText = ""
            var departmentName: String? = null

            cityName.text = if (isUkrainian) item.city?.nameUk else item.city?.nameRu

            clDepartmentInfo.setVisibleIf(item.department != null)
            item.department?.let { department ->

                scheduleText = if (!department.schedule.isNullOrEmpty()) {
                    // Builds into scheduleText itself, adding a newline before every entry except
                    // the first. For example, ["Mon 9-18", "Sat 10-15"] becomes "Mon 9-18\nSat
                    // 10-15". The accumulated value is then the result of this branch.
                    department.schedule?.forEach {
                        var text = it
                        if (scheduleText.isNotEmpty())
                            text = "\n$it"

                        scheduleText = scheduleText.plus(text)
                    }
                    scheduleText

                } else {
                    // Placeholder schedule shown when the department has no schedule
                    root.resources.run {
                        "${getString(R.string.delivery_monday)}: __:__ - __:__\n${getString(R.string.delivery_thursday)}: __:__ - __:__"
                    }
                }

                scheduleView.text = scheduleText

                val dateTimeDescription = department.dateTimeDescription
                dateTimeView.text = dateTimeDescription
                // The date-time line shows only when the department gives a non-empty description.
                dateTimeView.setVisibleIf(!dateTimeDescription.isNullOrEmpty())
            }

            departmentName = item.department?.name

            // The local departmentName shadows the binding's view, so this. is needed to reach the
            // TextView. A null name shows as empty text.
            this.departmentName.text = departmentName
            this.departmentName.setSafeOnClickListener {
                listeners.onDepartmentClick()
            }

            clearIcon.setSafeOnClickListener {
                listeners.onBackClicked()
            }

            // Reads the text back from the view just set, so the icon shows only for a non-blank
            // department name.
            clearIcon.setVisibleIf(this.departmentName.text.isNotBlank())

            tvChangeCity.setSafeOnClickListener {
                listeners.onSaveClicked()
            }
        }

    }

    /**
     * True exactly when the clear icon is visible, meaning a non-blank department name is shown.
     */
    override fun isValid(): Boolean {
        binding.apply {
            return departmentName.text.isNotBlank()
        }
    }
}
