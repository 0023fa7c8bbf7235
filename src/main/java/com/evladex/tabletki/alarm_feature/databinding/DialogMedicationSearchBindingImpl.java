/*
 * Binds the medication search dialog: the query observable and etSearch's text are kept in step in
 * both directions, and two views forward taps to the search and clear callbacks. Dirty bits are 1
 * for query, 2 for loading, 4 for the search callback, 8 for the clear callback and 16 for a full
 * pass. Setters and change callbacks set them, and executeBindings consumes them under
 * synchronized(this). Listeners and the text watcher are attached once on the first full pass;
 * later passes only push the query's value into etSearch when it has changed.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.alarm_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.base.extensions.ObservableString;

import kotlin.jvm.functions.Function0;

public class DialogMedicationSearchBindingImpl extends DialogMedicationSearchBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each text edit and copies etSearch's text into the current query; if no query is
     * set, the text is dropped.
     */
    public final InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String stringValue = TextViewBindingAdapter.getTextString(DialogMedicationSearchBindingImpl.this.etSearch);
            ObservableString observableGet = DialogMedicationSearchBindingImpl.this.search;
            if (observableGet != null) {
                observableGet.set(stringValue);
            }
        }
    };
    /**
     * The constructor replaces this with 16 when it calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener with index 1; executeBindings attaches it to clearButton, so taps there run
     * searchCallback.
     */
    public final OnClickListener mboundView1;
    /**
     * Click listener with index 2; it is attached to mboundView3, so taps there run clearCallback.
     */
    public final OnClickListener mboundView2;
    public final ImageView mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 4 is a layout the constructor reads but does not keep; slot 5 is resultsList.
        sparseIntArray.put(2131362277, 4);
        sViewsWithIds.put(2131363018, 5);
    }

    public DialogMedicationSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings are mapped before the super constructor runs
    private DialogMedicationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 5 fill clearButton, etSearch and resultsList; slot 3 is an image view
        // found by tag.
        super(bindingComponent, root, (ImageButton) bindings[1], (EditText) bindings[2], (RecyclerView) bindings[5]);
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[4];
        this.clearButton.setTag(null);
        this.etSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.mboundView3 = imageView;
        imageView.setTag(null);
        setRootTag(root);
        // Both listeners call back into onItemClick with their index.
        this.mboundView1 = new OnClickListener(this, 1);
        this.mboundView2 = new OnClickListener(this, 2);
        // Sets the full bit so the first pass attaches the listeners and the watcher.
        invalidateAll();
    }

    @Override // com.evladex.tabletki.alarm_feature.generated.callback.OnClickListener.Listener
    public final void onItemClick(int index) {
        Function0 function0;
        // Index 1 runs searchCallback and index 2 runs clearCallback; a null callback or any other
        // index does nothing.
        if (index != 1) {
            if (index == 2 && (function0 = this.clearCallback) != null) {
                function0.invoke();
                return;
            }
            return;
        }
        Function0 function02 = this.searchCallback;
        if (function02 != null) {
            function02.invoke();
        }
    }

    @Override // com.evladex.tabletki.alarm_feature.databinding.DialogMedicationSearchBinding
    public final void setSearchCallback(Function0 SearchCallback) {
        this.searchCallback = SearchCallback;
        synchronized (this) {
            // executeBindings does not read bit 4; the new callback takes effect at the next tap
            // because onItemClick reads the field directly.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // com.evladex.tabletki.alarm_feature.databinding.DialogMedicationSearchBinding
    public final void setClearCallback(Function0 ClearCallback) {
        this.clearCallback = ClearCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // com.evladex.tabletki.alarm_feature.databinding.DialogMedicationSearchBinding
    public final void setQuery(ObservableString Search) {
        // Registers the new observable as local field 0, so its changes call onFieldChange(0,
        // ...). Passing another object moves the registration to it, and passing null removes it.
        updateRegistration(0, Search);
        this.search = Search;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 95 is the id that setVariable maps to setQuery.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public final boolean onChangeSearch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String value = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableString observableGet = this.search;
        // Nonzero when the query was replaced or changed (1) or on a full pass (16).
        long dirtyFlagsOr1 = dirtyFlags & 17;
        if (dirtyFlagsOr1 != 0) {
            // A null query leaves value null, and setText then writes null to etSearch.
            if (observableGet != null) {
                value = observableGet.get();
            }
        }
        if ((dirtyFlags & 16) != 0) {
            this.clearButton.setOnClickListener(this.mboundView1);
            // Only the inverse listener is supplied, so each text change reaches
            // searchInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchInputandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(this.mboundView2);
        }
        if (dirtyFlagsOr1 != 0) {
            // setText skips the write when the text is already the same, so a value just copied in
            // from typing does not reset etSearch.
            TextViewBindingAdapter.setText(this.etSearch, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the query and 1 is the loading flag; for either, only fieldId 0 counts
        // as a change.
        switch (localFieldId) {
            case 0: {
                ObservableString changedSearch = (ObservableString) object;
                return onChangeSearch(fieldId);
            }
            case 1: {
                ObservableBoolean changedLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 95, 98, 4 and 13 return true and any other id returns false; a value of the wrong
        // type throws ClassCastException.
        if (95 == variableId) {
            setQuery((ObservableString) variable);
        } else if (98 == variableId) {
            // the loading flag is accepted but not bound in this layout
            ObservableBoolean loading = (ObservableBoolean) variable;
        } else if (4 == variableId) {
            setSearchCallback((Function0) variable);
        } else if (13 != variableId) {
            return false;
        } else {
            setClearCallback((Function0) variable);
        }
        return true;
    }
}
