/*
 * Concrete binding for the search dialog. It keeps an observable string and the search input in
 * step in both directions and routes back and clear clicks to optional callbacks. The constructor
 * maps eight slots, clears the mapped views' tags, creates two click listeners and schedules a
 * full rebind. setText registers the observable at local field 0, so its changes reach
 * onFieldChange as dirty bits. executeBindings copies and clears the bits under the lock and
 * applies only the groups they select.
 */
package com.evladex.tabletki.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class FragmentDialogSearchBindingImpl extends FragmentDialogSearchBinding implements com.evladex.tabletki.base.generated.callback.OnClickListener.Listener {

    /**
     * Lookup from view id to bindings slot; slots 6 and 7 supply the result list and the empty
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362277, 5);
        sViewsWithIds.put(2131363018, 6);
        sViewsWithIds.put(2131363371, 7);
    }
    /**
     * Taken from slot 4 and held only by this class; it receives the clear click listener.
     */
    public final android.widget.ImageView clearIcon;
    /**
     * Created once with source id 1, which _internalCallbackOnClick maps to onBackListener;
     * clearClickListener uses id 2 for onClearListener.
     */
    public final com.evladex.tabletki.base.generated.callback.OnClickListener backClickListener;
    public final com.evladex.tabletki.base.generated.callback.OnClickListener clearClickListener;
    // Writes the edited text of searchInput back into text
    public final androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text on each edit and copies it into text when one is set.
            // With text null, the edit stays only in the view.
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            androidx.databinding.ObservableField<java.lang.String> text = null;
            text = FragmentDialogSearchBindingImpl.this.text;
            boolean textJavaLangObjectNull = false;
            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {
                // Setting the observable notifies with field id 0, which onChangeText turns into
                // the 0x1 bit. The next bind then writes the same string back into searchInput,
                // and the text adapter skips that write when the content already matches.
                text.set(((java.lang.String) (inputText)));
            }
        }
    };

    public FragmentDialogSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 supply backButton, searchInput and clearButton; slots 6 and 7 supply
        // the result list and the empty view.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that located these views, now that each view is held in a field.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[4];
        this.clearIcon.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        backClickListener = new com.evladex.tabletki.base.generated.callback.OnClickListener(this, 1);
        clearClickListener = new com.evladex.tabletki.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but executeBindings tests both 0x11 and 0x10,
                // so the text group is covered too. This also replaces the all-ones initial value
                // of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 95, 4 and 13 store the text, the back callback and the clear callback. Id 98 is
        // accepted and ignored, and any other id returns false.
        if (95 == variableId) {
            setText((com.evladex.tabletki.base.extensions.ObservableString) variable);
        }
        else if (98 == variableId) {
            // accepted, but not bound in this layout
        }
        else if (4 == variableId) {
            setOnBackListener((kotlin.jvm.functions.Function0) variable);
        }
        else if (13 == variableId) {
            setOnClearListener((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(com.evladex.tabletki.base.extensions.ObservableString Text) {
        // Registers the new observable at local field 0, replacing any earlier one, before the
        // field is assigned.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setOnBackListener(kotlin.jvm.functions.Function0 OnBackListener) {
        this.onBackListener = OnBackListener;
        synchronized(this) {
            // This bit is not tested in executeBindings. The click handler reads onBackListener at
            // click time, so a new callback takes effect without a rebind; the same holds for the
            // clear callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClearListener(kotlin.jvm.functions.Function0 OnClearListener) {
        this.onClearListener = OnClearListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText(fieldId);
            case 1 :
                // fieldId 0 means the whole observable changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only field id 0, sent when the observable's value is set, marks the text dirty and returns
     * true so a rebind is requested. Other ids are ignored.
     */
    public boolean onChangeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.base.extensions.ObservableString text = this.text;
        java.lang.String textGet = null;
        boolean textGetIsEmpty = false;

        // Example: text holding "abc" gives textGet "abc" and textGetIsEmpty false. A null text or
        // a null value also leaves textGetIsEmpty false, and only empty content makes it true.
        if ((dirtyFlags & 0x11L) != 0) {
            if(text != null) {
                // read text.get()
                textGet = text.get();
            }
            if (textGet != null) {
                textGetIsEmpty = textGet.isEmpty();
            }
        }
        // Listeners and the text watcher are attached only on a full rebind, since the listener
        // fields are final and set once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            // Only the inverse listener is passed, so each edit of the input reaches
            // searchInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.clearIcon.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, textGet);
            // Both views receive the same emptiness flag, which is recomputed on each text change
            // or full rebind.
            ViewExtKt.setVisibleOrGone(this.clearButton, textGetIsEmpty);
            ViewExtKt.setGoneIf(this.clearIcon, textGetIsEmpty);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The listeners are read into locals once per click, and a null listener turns the click
        // into a no-op.
        kotlin.jvm.functions.Function0 onBackListener = this.onBackListener;
        kotlin.jvm.functions.Function0 onClearListener = this.onClearListener;

        // Source ids 1 and 2 match backClickListener and clearClickListener; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                boolean onClearListenerJavaLangObjectNull = false;
                onClearListenerJavaLangObjectNull = (onClearListener) != (null);
                if (onClearListenerJavaLangObjectNull) {
                    onClearListener.invoke();
                }
                break;
            }
            case 1: {
                boolean onBackListenerJavaLangObjectNull = false;
                onBackListenerJavaLangObjectNull = (onBackListener) != (null);
                if (onBackListenerJavaLangObjectNull) {
                    onBackListener.invoke();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L text, 0x2L progress visibility, 0x4L back listener, 0x8L clear listener, 0x10L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
