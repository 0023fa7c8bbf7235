package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the add-to-custom-list dialog. The base gets 1 as the observed field count; that one
 * slot is used for expanded, so changes to it rebind the confirm button.
 */
public abstract class DialogAddToCustomListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public ObservableBoolean expanded;
    public final Button confirmButton;
    public final Button cancelButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public DialogAddToCustomListBinding(Object bindingComponent, View root, Button confirmButton,
            Button cancelButton, NestedScrollView scrollView, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Implementations must register the observable, not just store it, or later flips of expanded
     * will not rebind.
     */
    public abstract void setExpanded(ObservableBoolean expanded);

    @NonNull
    public static DialogAddToCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAddToCustomListBinding>inflateInternal(inflater, R.layout.dialog_add_to_custom_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddToCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddToCustomListBinding bind(@NonNull View view) {
        return (DialogAddToCustomListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_to_custom_list);
    }
}
