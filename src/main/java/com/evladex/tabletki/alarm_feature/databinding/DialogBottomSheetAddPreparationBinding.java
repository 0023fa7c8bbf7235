/*
 * Holds the two option text views of the add-preparation bottom sheet; the layout declares no
 * variables, so there are no setters. inflate creates a new view tree and bind wraps one already
 * inflated; both return the concrete subclass through the runtime.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetAddPreparationBinding extends ViewDataBinding {
    /**
     * No observable fields, matching the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView tvBySearch;
    public final TextView tvByOrderedGoods;

    public DialogBottomSheetAddPreparationBinding(Object _bindingComponent, View _root, TextView tvBySearch, TextView tvByOrderedGoods) {
        super(_bindingComponent, _root, 0);
        this.tvBySearch = tvBySearch;
        this.tvByOrderedGoods = tvByOrderedGoods;
    }

    public static DialogBottomSheetAddPreparationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetAddPreparationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_add_preparation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBottomSheetAddPreparationBinding bind(View view) {
        // The cast assumes the view's root was inflated from this layout.
        return (DialogBottomSheetAddPreparationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_add_preparation);
    }
}
