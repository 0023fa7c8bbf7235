package com.evladex.tabletki.alarm_feature

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import com.evladex.tabletki.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reminders', pop-ups' and player's layouts inflate into their binding classes through their
 * modules' mappers: tags, ids and includes meet the bindings' maps and casts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLayoutsTest {

    private val alarm = DataBinderMapperImpl()
    private val popUp = com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl()
    private val player = com.evladex.tabletki.player_feature.DataBinderMapperImpl()

    private val layouts = listOf(
        Triple(alarm, R.layout.activity_alarm, "ActivityAlarmBindingImpl"),
        Triple(alarm, R.layout.dialog_bottom_sheet_add_preparation, "DialogBottomSheetAddPreparationBindingImpl"),
        Triple(alarm, R.layout.dialog_calendar_bottom_sheet, "DialogCalendarBottomSheetBindingImpl"),
        Triple(alarm, R.layout.dialog_default_chooser, "DialogDefaultChooserBindingImpl"),
        Triple(alarm, R.layout.dialog_medication_search, "DialogMedicationSearchBindingImpl"),
        Triple(alarm, R.layout.dialog_medication_treatment, "DialogMedicationTreatmentBindingImpl"),
        Triple(alarm, R.layout.dialog_set_alarm, "DialogSetAlarmBindingImpl"),
        Triple(alarm, R.layout.dialog_set_time_of_receipt, "DialogSetTimeOfReceiptBindingImpl"),
        Triple(alarm, R.layout.fragment_medication_reminder, "FragmentMedicationReminderBindingImpl"),
        Triple(alarm, R.layout.fragment_medication_reminder_setting, "FragmentMedicationReminderSettingBindingImpl"),
        Triple(alarm, R.layout.fragment_medication_reminder_tab, "FragmentMedicationReminderTabBindingImpl"),
        Triple(alarm, R.layout.item_appointment, "ItemAppointmentBindingImpl"),
        Triple(alarm, R.layout.item_calendar, "ItemCalendarBindingImpl"),
        Triple(alarm, R.layout.item_dosage, "ItemDosageBindingImpl"),
        Triple(alarm, R.layout.item_medication_search, "ItemMedicationSearchBindingImpl"),
        Triple(alarm, R.layout.item_product_in_calendar, "ItemProductInCalendarBindingImpl"),
        Triple(alarm, R.layout.item_set_time, "ItemSetTimeBindingImpl"),
        Triple(alarm, R.layout.item_show_history, "ItemShowHistoryBindingImpl"),
        Triple(alarm, R.layout.item_time_by_day, "ItemTimeByDayBindingImpl"),
        Triple(alarm, R.layout.item_treatment, "ItemTreatmentBindingImpl"),
        Triple(alarm, R.layout.item_treatment_setting, "ItemTreatmentSettingBindingImpl"),
        Triple(popUp, R.layout.popup_default, "PopupDefaultBindingImpl"),
        Triple(popUp, R.layout.pop_up_big_default, "PopUpBigDefaultBindingImpl"),
        Triple(player, R.layout.dialog_fragment_player, "DialogFragmentPlayerBindingImpl"),
    )

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val inflater = LayoutInflater.from(context)
        layouts.forEach { (mapper: DataBinderMapper, layout, expected) ->
            val view = inflater.inflate(layout, FrameLayout(context), false)
            assertEquals(expected, mapper.getDataBinder(null, view, layout)?.javaClass?.simpleName)
        }
    }
}
