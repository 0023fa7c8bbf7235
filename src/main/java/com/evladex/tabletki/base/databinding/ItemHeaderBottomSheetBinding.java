/*
 * Abstract binding for the item_header_bottom_sheet layout. It holds a title TextView, a close
 * ImageButton and two variables: a title string and a no-argument Kotlin callback. Subclasses
 * implement the two setters, and inflate and bind resolve the layout through ViewDataBinding with
 * the default component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ItemHeaderBottomSheetBinding extends ViewDataBinding {
    // Bindable
    public abstract void setClickAction(Function0 clickAction);

    public abstract void setTitle(String title);

    // variables
    public final TextView titleView;
    public final ImageButton closeButton;
    public kotlin.jvm.functions.Function0 clickAction;
    public String title;

    /**
     * Reports zero local observed fields; the close button is passed before the title view.
     */
    public ItemHeaderBottomSheetBinding(Object _bindingComponent, View _root, ImageButton closeButton, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    public static ItemHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHeaderBottomSheetBinding>inflateInternal(inflater, R.layout.item_header_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBottomSheetBinding bind(@NonNull View view) {
        return (ItemHeaderBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header_bottom_sheet);
    }
}
