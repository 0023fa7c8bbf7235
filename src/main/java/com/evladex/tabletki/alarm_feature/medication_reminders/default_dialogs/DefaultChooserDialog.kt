/*
 * Lets the user edit one medication-reminder setting in a bottom sheet. The navigation argument
 * `type` picks which controls are built into `llItems`. Each `setUp` method clears `llItems`, adds
 * its views and wires `btnSave`. On save, the result is built as a `DefaultChooserModel` and put
 * into the previous back stack entry's `savedStateHandle` under the key "DefaultChooserModel",
 * then the dialog pops itself. The screen below must read that key to get the result. If there is
 * no previous entry, nothing is stored, but the dialog is still popped.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.DialogDefaultChooserBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views.ItemDosage
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow

class DefaultChooserDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Selects which `setUp` method `onCreateView` runs. `DOSAGE` and `DOSAGE_INPUT` share
         * `setUpDosage` and differ only in the `isInput` flag passed to `ItemDosage`.
         */
        enum class TYPE {
            NOTIFICATION,
            FREQUENCY,
            TAKE,
            DOSAGE,
            DOSAGE_INPUT,
            COMMENT
        }
    }

    private val args by navArgs<DefaultChooserDialogArgs>()

    /**
     * These getters read `args` on each access, so every value comes straight from the navigation
     * arguments and is never cached separately.
     */
    private val type: TYPE get() = args.type
    private val items get() = args.items
    private val comment get() = args.comment
    private val maxCount get() = args.maxCount
    private val quantity get() = args.quantity

    /**
     * Assigned in `onCreateView` before any `setUp` method runs, and every `setUp` method depends
     * on it being set.
     */
    private lateinit var binding: DialogDefaultChooserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDefaultChooserBinding.inflate(inflater, container, false)
        when(type) {
            TYPE.NOTIFICATION -> setUpNotifications(items)
            // Only the first element of `items` is used. An empty array gives 0, which selects the
            // first option.
            TYPE.FREQUENCY -> setUpFrequency(if(items.isNotEmpty()) items[0] else 0)
            TYPE.TAKE -> setUpTake(if(items.isNotEmpty()) items[0] else 0)
            // A null comment becomes an empty string before it reaches the dosage view.
            TYPE.DOSAGE -> setUpDosage(quantity, comment ?: "", false)
            TYPE.DOSAGE_INPUT -> setUpDosage(quantity, comment ?: "", true)
            TYPE.COMMENT -> setUpComment()
        }
        return binding.root
    }

    /**
     * Hides the title and shows a single multi-line text field prefilled with the `comment`
     * argument (or empty when null). On save it returns an empty item list plus the typed text.
     */
    private fun setUpComment() {
        binding.tvTitle.setShow(false)
        binding.llItems.removeAllViews()
        val commentEditText = CustomMultiLineEditText(binding.root.context).apply { initViews(null, resources.getString(R.string.comment), 4, comment ?: "") }
        binding.llItems.addView(commentEditText)
        binding.llItems.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        binding.btnSave.setSafeOnClickListener {
            // The text is read when the button is clicked, so the saved comment is whatever is in
            // the field at that moment.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("DefaultChooserModel", DefaultChooserModel(type, emptyList(), comment = commentEditText.text.get()))
            findNavController().popBackStack()
        }
    }

    /**
     * Shows one `ItemDosage` bounded by `maxCount`. On save it returns `type`, an empty item list
     * and the view's current `quantityObs` value. The `comment` parameter only feeds the view and
     * is not written to the result.
     */
    private fun setUpDosage(quantity: Float, comment: String, isInput: Boolean) {
        binding.tvTitle.setShow(false)
        binding.llItems.removeAllViews()
        val itemOfDosage = ItemDosage(binding.root.context, comment, quantity, maxCount, isInput)
        binding.llItems.addView(itemOfDosage)
        binding.btnSave.setSafeOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("DefaultChooserModel", DefaultChooserModel(type, emptyList(), itemOfDosage.quantityObs.get()))
            findNavController().popBackStack()
        }
    }

    /**
     * Builds three checkboxes in a fixed order, with option codes 0, 1 and 2. Each box starts
     * checked if its code appears in `items`. For example, items [0, 2] checks the first and third
     * boxes, and saving unchanged returns [0, 2].
     */
    private fun setUpNotifications(items: IntArray) {
        binding.tvTitle.text = resources.getString(R.string.notification)
        binding.llItems.removeAllViews()
        // Pixel height from a dimension resource, shared by all three checkboxes.
        val heightOfCheckBox = resources.getDimensionPixelOffset(R.dimen.fifty_six)
        binding.llItems.apply {
            val minutes15Checkbox = CheckBox(ContextThemeWrapper(binding.root.context, R.style.AppTheme_CheckBox_Bold_Rtl)).apply {
                text = resources.getString(R.string.minutes_before_the_appointment_15)
                isChecked = items.contains(0)
                height = heightOfCheckBox
            }
            addView(minutes15Checkbox)

            val minutes5Checkbox = CheckBox(ContextThemeWrapper(binding.root.context, R.style.AppTheme_CheckBox_Bold_Rtl)).apply {
                text = resources.getString(R.string.minutes_before_the_appointment_5)
                isChecked = items.contains(1)
                height = heightOfCheckBox
            }
            addView(minutes5Checkbox)

            val duringReceptionCheckBox = CheckBox(ContextThemeWrapper(binding.root.context, R.style.AppTheme_CheckBox_Bold_Rtl)).apply {
                text = resources.getString(R.string.during_the_reception)
                isChecked = items.contains(2)
                height = heightOfCheckBox
            }
            addView(duringReceptionCheckBox)
        }
        binding.btnSave.setSafeOnClickListener {
            // The child index of each checked box is the selected notification option
            val list = arrayListOf<Int>()
            // The index `i` counts every child of `llItems`, not just checkboxes. The codes stay
            // correct only while the three checkboxes are the first children, in order.
            for (i in 0 until binding.llItems.childCount) {
                val view = binding.llItems[i]
                if(view is CheckBox && view.isChecked) {
                    list.add(i)
                }
            }
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "DefaultChooserModel", DefaultChooserModel(type, list)
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Shows four mutually exclusive frequency options with codes 0 to 3. `proposedCheckedId` is
     * captured by both the change listener and the save handler. The listener keeps it up to date,
     * and the save handler sends it as a single-element list.
     */
    private fun setUpFrequency(checked: Int) {
        binding.tvTitle.text = resources.getString(R.string.frequency)
        binding.llItems.removeAllViews()
        val heightOfCheckBox = resources.getDimensionPixelOffset(R.dimen.fifty_six)
        // Seeded from `checked`, but `check()` below fires the listener and overwrites it with the
        // code of the button actually selected.
        var proposedCheckedId = checked
        val radioGroup = RadioGroup(binding.root.context).apply {
            // Draws the divider drawable between the radio buttons only, not above the first or
            // below the last.
            dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val everyDayRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.every_day)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            val every2DaysRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.every_2_days)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            val every3DaysRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.every_3_days)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            val every4DaysRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.every_4_days)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            // The buttons are added before their ids are used in the listener and in `check()`.
            // `RadioGroup` generates an id for a child that has none when it is added, so doing
            // this later would compare against unset ids.
            addView(everyDayRadioButton)
            addView(every2DaysRadioButton)
            addView(every3DaysRadioButton)
            addView(every4DaysRadioButton)

            // Maps the checked button back to its code. An id matching no button leaves the
            // previous code in place.
            setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    everyDayRadioButton.id -> proposedCheckedId = 0
                    every2DaysRadioButton.id -> proposedCheckedId = 1
                    every3DaysRadioButton.id -> proposedCheckedId = 2
                    every4DaysRadioButton.id -> proposedCheckedId = 3
                }
            }

            // Runs after the listener is registered, so the initial selection also sets
            // `proposedCheckedId`. Any `checked` value outside 1..3 selects the first button. For
            // example, `checked` = 7 selects "every day", the listener sets 0, and saving without
            // changes sends [0].
            check(
                when(checked) {
                    1 -> every2DaysRadioButton.id
                    2 -> every3DaysRadioButton.id
                    3 -> every4DaysRadioButton.id
                    else -> everyDayRadioButton.id
                }
            )
        }
        binding.llItems.addView(radioGroup)
        // Sends the code held when Save is pressed, wrapped as a one-element list.
        binding.btnSave.setSafeOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "DefaultChooserModel", DefaultChooserModel(type, listOf(proposedCheckedId))
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Same pattern as `setUpFrequency`, but for when to take the medication relative to food. The
     * codes are 0 for regardless of food, 1 for before, 2 for while and 3 for after.
     */
    private fun setUpTake(checked: Int) {
        binding.tvTitle.text = resources.getString(R.string.take)
        binding.llItems.removeAllViews()
        val heightOfCheckBox = resources.getDimensionPixelOffset(R.dimen.fifty_six)
        // Seeded from `checked`, then replaced through the listener by the initial `check()` call
        // below.
        var proposedCheckedId = checked
        val radioGroup = RadioGroup(binding.root.context).apply {
            dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val regardlessOfFoodEatRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.regardless_of_food)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            val beforeEatRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                text = getString(R.string.before_eat)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
            }

            val whileEatRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
                text = getString(R.string.while_eat)
            }

            val afterEatRadioButton = RadioButton(ContextThemeWrapper(binding.root.context, R.style.AppTheme_RadioButton_Bold_Rtl)).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfCheckBox)
                text = getString(R.string.after_eat)
            }

            // Adding the buttons here gives them generated ids, which the listener and `check()`
            // below rely on.
            addView(regardlessOfFoodEatRadioButton)
            addView(beforeEatRadioButton)
            addView(whileEatRadioButton)
            addView(afterEatRadioButton)

            setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    regardlessOfFoodEatRadioButton.id -> proposedCheckedId = 0
                    beforeEatRadioButton.id -> proposedCheckedId = 1
                    whileEatRadioButton.id -> proposedCheckedId = 2
                    afterEatRadioButton.id -> proposedCheckedId = 3
                }
            }

            // The listener is already attached, so this initial selection also updates
            // `proposedCheckedId`. Values outside 1..3 fall back to "regardless of food", code 0.
            check(
                when(checked) {
                    1 -> beforeEatRadioButton.id
                    2 -> whileEatRadioButton.id
                    3 -> afterEatRadioButton.id
                    else -> regardlessOfFoodEatRadioButton.id
                }
            )
        }
        binding.llItems.addView(radioGroup)
        // Returns the currently selected code as a single-element list, then closes the dialog.
        binding.btnSave.setSafeOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "DefaultChooserModel", DefaultChooserModel(type, listOf(proposedCheckedId))
            )
            findNavController().popBackStack()
        }
    }
}
