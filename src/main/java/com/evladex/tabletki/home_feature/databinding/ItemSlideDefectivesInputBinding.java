/*
 * Base for the defectives search input item: it holds a button, an input field and the current
 * search type, and registers no observable fields. The subclass supplies setSearchType,
 * getSearchType returns the stored value, and inflate creates the binding from the
 * item_slide_defectives_input layout through DataBindingUtil.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.enums.SearchDefectivesType;

public abstract class ItemSlideDefectivesInputBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public SearchDefectivesType mSearchType;
    public final Button button;
    public final EditText input;

    public ItemSlideDefectivesInputBinding(Object _bindingComponent, android.view.View _root, Button button, EditText input) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.input = input;
    }

    /**
     * Subclasses store the type in mSearchType, which is what getSearchType returns.
     */
    public abstract void setSearchType(SearchDefectivesType SearchType);

    public SearchDefectivesType getSearchType() {
        return mSearchType;
    }

    public static ItemSlideDefectivesInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.evladex.tabletki.home_feature.R.layout.item_slide_defectives_input, root, attachToRoot);
    }
}
