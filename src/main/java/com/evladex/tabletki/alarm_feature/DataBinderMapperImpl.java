/*
 * Turns views inflated from this module's layouts into their binding objects, and answers reverse
 * lookups from tag strings and from numeric binding variable ids. Two tables filled once when the
 * class loads drive every call: one turns a resource layout id into a small local number from 1 to
 * 21, the other turns a tag string back into the resource id. getDataBinder goes from resource id
 * to local number, checks that the view's tag names that layout, then builds the matching binding
 * class. A third table turns variable ids into names, and collectDependencies returns fresh
 * mappers for five other modules.
 */
package com.evladex.tabletki.alarm_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.databinding.ActivityAlarmBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogBottomSheetAddPreparationBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogCalendarBottomSheetBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogDefaultChooserBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogMedicationSearchBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogMedicationTreatmentBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogSetAlarmBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.DialogSetTimeOfReceiptBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderSettingBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderTabBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemAppointmentBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemCalendarBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemDosageBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemMedicationSearchBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemProductInCalendarBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemSetTimeBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemShowHistoryBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemTimeByDayBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentBindingImpl;
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static tables below, which are filled by static
 * initializers before any method can run. Supporting one more layout means keeping four places in
 * step: a new local constant, an entry in the id table, a case in the single-view getDataBinder,
 * and the tag string in InnerLayoutIdLookup.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run densely from 1 to 21 and none is 0. SparseIntArray.get returns 0 for a
     * missing key, so 0 has to stay free to mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYALARM = 1;

    private static final int LAYOUT_DIALOGBOTTOMSHEETADDPREPARATION = 2;

    private static final int LAYOUT_DIALOGCALENDARBOTTOMSHEET = 3;

    private static final int LAYOUT_DIALOGDEFAULTCHOOSER = 4;

    private static final int LAYOUT_DIALOGMEDICATIONSEARCH = 5;

    private static final int LAYOUT_DIALOGMEDICATIONTREATMENT = 6;

    private static final int LAYOUT_DIALOGSETALARM = 7;

    private static final int LAYOUT_DIALOGSETTIMEOFRECEIPT = 8;

    private static final int LAYOUT_FRAGMENTMEDICATIONREMINDER = 9;

    private static final int LAYOUT_FRAGMENTMEDICATIONREMINDERSETTING = 10;

    private static final int LAYOUT_FRAGMENTMEDICATIONREMINDERTAB = 11;

    private static final int LAYOUT_ITEMAPPOINTMENT = 12;

    private static final int LAYOUT_ITEMCALENDAR = 13;

    private static final int LAYOUT_ITEMDOSAGE = 14;

    private static final int LAYOUT_ITEMMEDICATIONSEARCH = 15;

    private static final int LAYOUT_ITEMPRODUCTINCALENDAR = 16;

    private static final int LAYOUT_ITEMSETTIME = 17;

    private static final int LAYOUT_ITEMSHOWHISTORY = 18;

    private static final int LAYOUT_ITEMTIMEBYDAY = 19;

    private static final int LAYOUT_ITEMTREATMENT = 20;

    private static final int LAYOUT_ITEMTREATMENTSETTING = 21;

    /**
     * Keys are R.layout ids and values are the local constants above. The capacity of 21 matches
     * the number of entries put below. The field is public and static, so the table is shared by
     * every instance and by any caller that reads it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Order of the puts does not matter because each key is a different layout resource. If
        // two keys were ever equal, the later put would silently replace the earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_bottom_sheet_add_preparation, LAYOUT_DIALOGBOTTOMSHEETADDPREPARATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_calendar_bottom_sheet, LAYOUT_DIALOGCALENDARBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_default_chooser, LAYOUT_DIALOGDEFAULTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_medication_search, LAYOUT_DIALOGMEDICATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_medication_treatment, LAYOUT_DIALOGMEDICATIONTREATMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.dialog_set_time_of_receipt, LAYOUT_DIALOGSETTIMEOFRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder, LAYOUT_FRAGMENTMEDICATIONREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder_setting, LAYOUT_FRAGMENTMEDICATIONREMINDERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder_tab, LAYOUT_FRAGMENTMEDICATIONREMINDERTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_dosage, LAYOUT_ITEMDOSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_medication_search, LAYOUT_ITEMMEDICATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_product_in_calendar, LAYOUT_ITEMPRODUCTINCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_set_time, LAYOUT_ITEMSETTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_show_history, LAYOUT_ITEMSHOWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_time_by_day, LAYOUT_ITEMTIMEBYDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_treatment, LAYOUT_ITEMTREATMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.alarm_feature.R.layout.item_treatment_setting, LAYOUT_ITEMTREATMENTSETTING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0, which skips the whole block and ends in null.
        // For example, a layout owned by another module falls through this way.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here. A null tag is rejected
            // with a RuntimeException before any case is tried, so an unknown layout and an
            // untagged view fail in different ways.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every constant from 1 to 21 has its own case, and each case either returns a binding
            // or throws. Any positive local number therefore leaves the switch early, and the null
            // at the end is reached only for unknown ids.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALARM: {
                    // The tag must equal this exact string. equals is called on the literal, so
                    // the test also works when the tag is a non-String object; such a tag falls
                    // through to the exception, whose message shows the received value.
                    if ("layout/activity_alarm_0".equals(tag)) {
                        return new ActivityAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMSHEETADDPREPARATION: {
                    if ("layout/dialog_bottom_sheet_add_preparation_0".equals(tag)) {
                        return new DialogBottomSheetAddPreparationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_add_preparation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCALENDARBOTTOMSHEET: {
                    if ("layout/dialog_calendar_bottom_sheet_0".equals(tag)) {
                        return new DialogCalendarBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_calendar_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDEFAULTCHOOSER: {
                    if ("layout/dialog_default_chooser_0".equals(tag)) {
                        return new DialogDefaultChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_default_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMEDICATIONSEARCH: {
                    if ("layout/dialog_medication_search_0".equals(tag)) {
                        // Here the view comes before the component. Each case passes its arguments
                        // in whatever order that binding class's constructor declares, so the
                        // order differs from one case to the next and must not be made uniform.
                        return new DialogMedicationSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_medication_search is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMEDICATIONTREATMENT: {
                    if ("layout/dialog_medication_treatment_0".equals(tag)) {
                        return new DialogMedicationTreatmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_medication_treatment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSETALARM: {
                    if ("layout/dialog_set_alarm_0".equals(tag)) {
                        return new DialogSetAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSETTIMEOFRECEIPT: {
                    if ("layout/dialog_set_time_of_receipt_0".equals(tag)) {
                        return new DialogSetTimeOfReceiptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_time_of_receipt is invalid. Received: " + tag);
                }
                // Fragment layouts follow the same rule as activities and dialogs: one accepted
                // tag per layout, always with the suffix _0, and any other tag is an
                // IllegalArgumentException rather than a null result.
                case  LAYOUT_FRAGMENTMEDICATIONREMINDER: {
                    if ("layout/fragment_medication_reminder_0".equals(tag)) {
                        return new FragmentMedicationReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medication_reminder is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDICATIONREMINDERSETTING: {
                    if ("layout/fragment_medication_reminder_setting_0".equals(tag)) {
                        return new FragmentMedicationReminderSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medication_reminder_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDICATIONREMINDERTAB: {
                    if ("layout/fragment_medication_reminder_tab_0".equals(tag)) {
                        return new FragmentMedicationReminderTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medication_reminder_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPOINTMENT: {
                    if ("layout/item_appointment_0".equals(tag)) {
                        // Item layouts are resolved by the same single-view path. A caller that
                        // builds bindings for list rows gets a new binding object from each call,
                        // because nothing is cached here.
                        return new ItemAppointmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDAR: {
                    if ("layout/item_calendar_0".equals(tag)) {
                        return new ItemCalendarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDOSAGE: {
                    if ("layout/item_dosage_0".equals(tag)) {
                        return new ItemDosageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_dosage is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDICATIONSEARCH: {
                    if ("layout/item_medication_search_0".equals(tag)) {
                        return new ItemMedicationSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medication_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTINCALENDAR: {
                    if ("layout/item_product_in_calendar_0".equals(tag)) {
                        return new ItemProductInCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_in_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTIME: {
                    if ("layout/item_set_time_0".equals(tag)) {
                        return new ItemSetTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_set_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOWHISTORY: {
                    if ("layout/item_show_history_0".equals(tag)) {
                        return new ItemShowHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_show_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTIMEBYDAY: {
                    if ("layout/item_time_by_day_0".equals(tag)) {
                        return new ItemTimeByDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_time_by_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTREATMENT: {
                    if ("layout/item_treatment_0".equals(tag)) {
                        return new ItemTreatmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_treatment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTREATMENTSETTING: {
                    if ("layout/item_treatment_setting_0".equals(tag)) {
                        // The last case covers local number 21, the highest value in the table, so
                        // no positive result from the lookup can get past the switch without a
                        // match.
                        return new ItemTreatmentSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_treatment_setting is invalid. Received: " + tag);
                }
            }
        }
        // Null is returned only when the resource id is not one of this module's layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked, and a null tag throws. No
        // branch builds a binding from several views, so every path that does not throw returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // The HashMap returns null for a missing key, and the ternary maps that to 0 before
        // auto-unboxing. For example, "layout/item_dosage_0" gives R.layout.item_dosage, while
        // "layout/item_dosage_1" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold. With keys 0 to 56, id 55 gives
        // "viewModel" and id 57 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below. A new list of newly built
        // mappers is returned on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The base-adapters mapper from the data binding library comes first, followed by mappers
        // for four modules of the app. Each one has its own class named DataBinderMapperImpl, so
        // the fully qualified names are needed to tell them apart.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Holds 57 entries with dense keys from 0 to 56, sorted by name, and key 0 is "_all". A
         * new variable added in the middle of the list moves every later key, so the ids and names
         * only hold together while this table and the ids used by the bindings are kept in step.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(57);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "argIsEditMode");
            sKeys.put(2, "back");
            sKeys.put(3, "backgroundColor");
            sKeys.put(4, "btnText");
            sKeys.put(5, "cityName");
            sKeys.put(6, "clearSearchText");
            sKeys.put(7, "clickListener");
            sKeys.put(8, "closeItemDetailsBottomSheet");
            sKeys.put(9, "data");
            sKeys.put(10, "description");
            sKeys.put(11, "detailsClicked");
            sKeys.put(12, "disabled");
            sKeys.put(13, "drawableEnd");
            sKeys.put(14, "fromOrder");
            sKeys.put(15, "fullScreen");
            sKeys.put(16, "goneClickableText");
            sKeys.put(17, "goods");
            sKeys.put(18, "goodsImage");
            sKeys.put(19, "goodsName");
            sKeys.put(20, "goodsProducer");
            sKeys.put(21, "handler");
            sKeys.put(22, "haveDrawable");
            sKeys.put(23, "icon");
            sKeys.put(24, "iconBackgroundTint");
            sKeys.put(25, "iconEnd");
            sKeys.put(26, "iconTint");
            sKeys.put(27, "imageUrl");
            sKeys.put(28, "isAuthorized");
            sKeys.put(29, "isBtnTutorialShow");
            sKeys.put(30, "isCurrentDay");
            sKeys.put(31, "isCurrentMonth");
            sKeys.put(32, "isEditMode");
            sKeys.put(33, "isGoogle");
            sKeys.put(34, "isOffline");
            sKeys.put(35, "isProduct");
            sKeys.put(36, "isSelectedDay");
            sKeys.put(37, "isTextGravityCentre");
            sKeys.put(38, "maxCount");
            sKeys.put(39, "onSingInButtonClick");
            sKeys.put(40, "onSingUnButtonClick");
            sKeys.put(41, "producer");
            sKeys.put(42, "quantity");
            sKeys.put(43, "quantityObs");
            sKeys.put(44, "readAllSelected");
            sKeys.put(45, "searchText");
            sKeys.put(46, "shouldShowEmptyDiscount");
            sKeys.put(47, "shouldShowLoading");
            sKeys.put(48, "show");
            sKeys.put(49, "status");
            sKeys.put(50, "textColor");
            sKeys.put(51, "textEnd");
            sKeys.put(52, "timerText");
            sKeys.put(53, "title");
            sKeys.put(54, "url");
            sKeys.put(55, "viewModel");
            sKeys.put(56, "yellowBackground");
        }
    }

    /**
     * Is the reverse of the id table, reached through tag strings: each key here must match,
     * character for character, the literal that the same layout's case in getDataBinder compares
     * against. If the two strings differ, getLayoutId would find a layout that getDataBinder then
     * rejects. The capacity of 21 matches the number of entries.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            // Every key has the form "layout/" plus the layout name plus "_0", and each value is
            // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_alarm_0", com.evladex.tabletki.alarm_feature.R.layout.activity_alarm);
            sKeys.put("layout/dialog_bottom_sheet_add_preparation_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_bottom_sheet_add_preparation);
            sKeys.put("layout/dialog_calendar_bottom_sheet_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_calendar_bottom_sheet);
            sKeys.put("layout/dialog_default_chooser_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_default_chooser);
            sKeys.put("layout/dialog_medication_search_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_medication_search);
            sKeys.put("layout/dialog_medication_treatment_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_medication_treatment);
            sKeys.put("layout/dialog_set_alarm_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_set_alarm);
            sKeys.put("layout/dialog_set_time_of_receipt_0", com.evladex.tabletki.alarm_feature.R.layout.dialog_set_time_of_receipt);
            sKeys.put("layout/fragment_medication_reminder_0", com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder);
            sKeys.put("layout/fragment_medication_reminder_setting_0", com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder_setting);
            sKeys.put("layout/fragment_medication_reminder_tab_0", com.evladex.tabletki.alarm_feature.R.layout.fragment_medication_reminder_tab);
            sKeys.put("layout/item_appointment_0", com.evladex.tabletki.alarm_feature.R.layout.item_appointment);
            sKeys.put("layout/item_calendar_0", com.evladex.tabletki.alarm_feature.R.layout.item_calendar);
            sKeys.put("layout/item_dosage_0", com.evladex.tabletki.alarm_feature.R.layout.item_dosage);
            sKeys.put("layout/item_medication_search_0", com.evladex.tabletki.alarm_feature.R.layout.item_medication_search);
            sKeys.put("layout/item_product_in_calendar_0", com.evladex.tabletki.alarm_feature.R.layout.item_product_in_calendar);
            sKeys.put("layout/item_set_time_0", com.evladex.tabletki.alarm_feature.R.layout.item_set_time);
            sKeys.put("layout/item_show_history_0", com.evladex.tabletki.alarm_feature.R.layout.item_show_history);
            sKeys.put("layout/item_time_by_day_0", com.evladex.tabletki.alarm_feature.R.layout.item_time_by_day);
            sKeys.put("layout/item_treatment_0", com.evladex.tabletki.alarm_feature.R.layout.item_treatment);
            sKeys.put("layout/item_treatment_setting_0", com.evladex.tabletki.alarm_feature.R.layout.item_treatment_setting);
        }
    }
}
