package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ObservableString;

import kotlin.jvm.functions.Function0;

/**
 * Search dialog binding with a two-way search text and two click callbacks. The 2 passed to super
 * counts the observed fields, search and loading.
 */
public abstract class DialogMedicationSearchBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public Function0 clearCallback;
    public final EditText searchInput;
    public Function0 searchCallback;
    public final RecyclerView searchItemsList;
    /**
     * Starts as null. Until setSearch is called, typed text is not stored anywhere.
     */
    public ObservableString search = null;

    public abstract void setClearCallback(Function0 function0);

    public abstract void setSearchCallback(Function0 function0);

    public abstract void setSearch(ObservableString observableString);

    public DialogMedicationSearchBinding(Object _bindingComponent, View _root, ImageButton clearButton, EditText searchInput, RecyclerView searchItemsList) {
        super(_bindingComponent, _root, 2);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchItemsList = searchItemsList;
    }
}
