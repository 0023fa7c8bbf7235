/*
 * Connects the global search dialog to the search state of GlobalSearchViewModel in both
 * directions. executeBindings pushes the search text into etSearch and shows the clear button when
 * the text is not empty. It shows ivBarcodeScan only for empty text while scanning is not
 * disabled, and registers the two observables it reads, so their changes mark dirty bits through
 * onFieldChange. Edits in etSearch flow back through mboundView1androidTextAttrChanged, and a
 * click on the clear button empties the text. setViewModel only stores the model and marks a bit;
 * registration waits for the next executeBindings.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.custom_views.SmartTooltipView;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.catalog_feature.search.GlobalSearchState;
import com.evladex.tabletki.catalog_feature.search.GlobalSearchViewModel;

public class DialogFragmentGlobalSearchBindingImpl extends DialogFragmentGlobalSearchBinding implements OnClickListener.Listener {

    /**
     * Views reached by id rather than tag, placed in slots 4 to 7; slots 5, 6 and 7 become
     * searchButton, etTooltip and resultsList, and slot 4 is not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362277, 4);
        sViewsWithIds.put(2131362053, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131363018, 7);
    }
    // Writes the edited text back into viewModel.searchState.searchText
    public final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DialogFragmentGlobalSearchBinding binding = DialogFragmentGlobalSearchBindingImpl.this;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.etSearch);
            GlobalSearchViewModel viewModel = binding.mViewModel;
            // Any missing link on the path from the view model to the text field drops the edit
            // without an error.
            if (viewModel != null) {
                GlobalSearchState viewModelSearchState = viewModel.getSearchState();
                if (viewModelSearchState != null) {
                    ObservableField viewModelSearchStateSearchText = viewModelSearchState.getSearchText();
                    if (viewModelSearchStateSearchText != null) {
                        viewModelSearchStateSearchText.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 search text, 0x2 scan disabled, 0x4 view model, 0x8 full rebind; the -1 start is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;

    public DialogFragmentGlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots: 0 is the root, 1 to 3 are the tagged views and 4 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogFragmentGlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[5]
            , (EditText) bindings[1]
            , (SmartTooltipView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            );
        // Only the views found by tag, slots 0 to 3, get their tags cleared.
        this.etSearch.setTag(null);
        this.ivBarcodeScan.setTag(null);
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the full rebind has a listener to attach to
        // clearButton.
        mCallback2 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x8, so this rewrites all views
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(GlobalSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No observable is registered here; bit 0x4 lies in mask 0xf, so the next pass
            // re-reads the state and registers its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the search text field and slot 1 the scan-disabled flag, both registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStateSearchText(fieldId);
            case 1 :
                return onChangeViewModelSearchStateScanDisabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchStateSearchText(int fieldId) {
        // Only a fieldId of 0 counts; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchStateScanDisabled(ObservableBoolean ViewModelSearchStateScanDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GlobalSearchViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0xfL;
        boolean searchIconVisible = false;
        GlobalSearchState viewModelSearchState;
        String viewModelSearchStateSearchTextGet;
        boolean viewModelSearchStateSearchTextGetIsEmpty;
        boolean clearButtonVisible;
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                viewModelSearchState = viewModel.getSearchState();
            } else {
                viewModelSearchState = null;
            }
            ObservableField viewModelSearchStateSearchText;
            if (viewModelSearchState != null) {
                viewModelSearchStateSearchText = viewModelSearchState.getSearchText();
            } else {
                viewModelSearchStateSearchText = null;
            }
            // Registering on every recomputing pass moves the listener when the view model or its
            // state now holds a different field object.
            updateRegistration(0, viewModelSearchStateSearchText);
            if (viewModelSearchStateSearchText != null) {
                viewModelSearchStateSearchTextGet = (String) viewModelSearchStateSearchText.get();
            } else {
                viewModelSearchStateSearchTextGet = null;
            }
            // A null text counts as not empty, so it shows the clear button and hides
            // ivBarcodeScan; an empty string does the reverse.
            if (viewModelSearchStateSearchTextGet != null) {
                viewModelSearchStateSearchTextGetIsEmpty = viewModelSearchStateSearchTextGet.isEmpty();
            } else {
                viewModelSearchStateSearchTextGetIsEmpty = false;
            }
            if (viewModelDirtyFlags != 0L) {
                // Bit 0x20 (empty text) gates the scan-disabled lookup below; 0x10 marks non-empty
                // text.
                if (viewModelSearchStateSearchTextGetIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xd leaves out 0x2, so a scan-disabled change alone never rewrites the text or
            // the clear button.
            clearButtonVisible = (dirtyFlags & 0xdL) != 0L ? !viewModelSearchStateSearchTextGetIsEmpty : false;
        } else {
            viewModelSearchState = null;
            viewModelSearchStateSearchTextGet = null;
            clearButtonVisible = false;
            viewModelSearchStateSearchTextGetIsEmpty = false;
        }
        boolean scanEnabled;
        // The scan-disabled flag is read and registered only while the text is empty; with text
        // present ivBarcodeScan is hidden anyway.
        if ((dirtyFlags & 0x20L) != 0L) {
            ObservableBoolean viewModelSearchStateScanDisabled;
            if (viewModelSearchState != null) {
                viewModelSearchStateScanDisabled = viewModelSearchState.getScanDisabled();
            } else {
                viewModelSearchStateScanDisabled = null;
            }
            updateRegistration(1, viewModelSearchStateScanDisabled);
            // A null flag counts as not disabled, so scanning stays enabled.
            scanEnabled = !(viewModelSearchStateScanDisabled != null ? viewModelSearchStateScanDisabled.get() : false);
        } else {
            scanEnabled = false;
        }
        long searchIconDirtyFlags = dirtyFlags & 0xfL;
        // The search icon shows only for an empty query while scanning is allowed
        if (searchIconDirtyFlags != 0L && viewModelSearchStateSearchTextGetIsEmpty) {
            searchIconVisible = scanEnabled;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: text "abc" gives clearButton visible and ivBarcodeScan gone; text "" with
            // scanning allowed gives clearButton gone and ivBarcodeScan visible.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStateSearchTextGet);
            ViewExtKt.setVisibleOrGone(this.clearButton, clearButtonVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full rebind. Each edit then calls
            // mboundView1androidTextAttrChanged, which writes the text into the field; the field's
            // change marks bit 0x1, and the next pass pushes the text back to etSearch.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.clearButton.setOnClickListener(mCallback2);
        }
        if (searchIconDirtyFlags != 0) {
            ViewExtKt.setVisibleOrGone(this.ivBarcodeScan, searchIconVisible);
        }
    }

    // Clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        GlobalSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Setting the empty string notifies the search text field, so the next pass hides the
            // clear button and may show ivBarcodeScan; sourceId is not consulted.
            viewModel.getSearchState().getSearchText().set("");
        }
    }
}
