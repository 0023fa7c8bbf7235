/*
 * Declares the medication search dialog's views and three variables: a query string bound two ways
 * to etSearch, and two callbacks that taps invoke. The concrete subclass implements the setters
 * and registers the query for change notifications. It routes each click to whichever callback
 * field is set at tap time. getQuery returns the same object given to setQuery.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ObservableString;

import kotlin.jvm.functions.Function0;

public abstract class DialogMedicationSearchBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    /**
     * Read when a tap arrives, so it may be null; a null callback makes that tap do nothing.
     */
    public Function0 clearCallback;
    public final EditText etSearch;
    public Function0 searchCallback;
    public final RecyclerView resultsList;
    /**
     * Starts as null. Until setQuery is called, typed text is not stored anywhere.
     */
    public ObservableString search = null;

    public abstract void setClearCallback(Function0 function0);

    public abstract void setSearchCallback(Function0 function0);

    public abstract void setQuery(ObservableString observableString);

    public ObservableString getQuery() {
        return search;
    }

    public DialogMedicationSearchBinding(Object _bindingComponent, View _root, ImageButton clearButton, EditText etSearch, RecyclerView resultsList) {
        // 2 local fields: the query observable and a loading flag.
        super(_bindingComponent, _root, 2);
        this.clearButton = clearButton;
        this.etSearch = etSearch;
        this.resultsList = resultsList;
    }

    public static DialogMedicationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogMedicationSearchBinding>inflateInternal(inflater, R.layout.dialog_medication_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMedicationSearchBinding bind(View view) {
        return (DialogMedicationSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_medication_search);
    }
}
