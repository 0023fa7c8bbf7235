/*
 * Drives one EditText from a searchType value. When the value is SearchDefectivesType.CODE, the
 * field becomes a clickable, non-focusable box with an accent background and one hint. Any other
 * value gives an ordinary editable field with no background drawable and a different hint.
 * setSearchType and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and pushes the computed
 * values into the view.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.core.enums.SearchDefectivesType;

public class ItemSlideDefectivesInputBindingImpl extends ItemSlideDefectivesInputBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 2 becomes submitButton
     * in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362058, 2);
    }

    public ItemSlideDefectivesInputBindingImpl(Object bindingComponent, View root, Button submitButton, EditText input) {
        super(bindingComponent, root, submitButton, input);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests 0x3, so this refreshes
                // the input even when searchType has not changed.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setSearchType announces is accepted; any other id returns false.
        if (114 == variableId) {
            setSearchType((SearchDefectivesType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchType(@Nullable SearchDefectivesType SearchType) {
        this.mSearchType = SearchType;
        synchronized(this) {
            // Bit 0x1 marks searchType as changed, and OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDefectivesType searchType = mSearchType;
        long searchTypeFlags = dirtyFlags & 0x3L;
        boolean textInputSearchTypeCODETextInput = false;
        Drawable textInputAndroidX2DrawableBgEdittextAccentAndroidXAppCompatResourcesGetDrawableTextInputGetContextR2DrawableBgEdittextAccent = null;
        String textInputAndroidStringHintSearchMedicinesByNameAndroidStringHintEnterSeriesJavaLangStringTextInput;
        boolean searchTypeNotCode;

        if (searchTypeFlags != 0) {
            // A null searchType fails this test, so it gets the non-CODE state: focusable, cursor
            // shown, no drawable.
            if (searchType == SearchDefectivesType.CODE) {
                textInputSearchTypeCODETextInput = true;
            }
            if (searchTypeFlags != 0) {
                // record which branch the dependent expressions take
                dirtyFlags |= textInputSearchTypeCODETextInput ? 680L : 340L;
            }
            textInputAndroidStringHintSearchMedicinesByNameAndroidStringHintEnterSeriesJavaLangStringTextInput =
                    input.getResources().getString(textInputSearchTypeCODETextInput ? 2132017620 : 2132017618);
            if (textInputSearchTypeCODETextInput) {
                // Loaded only in the CODE case. Otherwise the variable stays null and
                // setBackground below clears any earlier background.
                textInputAndroidX2DrawableBgEdittextAccentAndroidXAppCompatResourcesGetDrawableTextInputGetContextR2DrawableBgEdittextAccent =
                        AppCompatResources.getDrawable(input.getContext(), 2131230902);
            }
            searchTypeNotCode = !textInputSearchTypeCODETextInput;
        } else {
            searchTypeNotCode = false;
            textInputAndroidStringHintSearchMedicinesByNameAndroidStringHintEnterSeriesJavaLangStringTextInput = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.input, textInputAndroidX2DrawableBgEdittextAccentAndroidXAppCompatResourcesGetDrawableTextInputGetContextR2DrawableBgEdittextAccent);
            // Example: CODE gives clickable true with cursor and focus false; any other value
            // gives the reverse, so the user can type.
            this.input.setClickable(textInputSearchTypeCODETextInput);
            this.input.setCursorVisible(searchTypeNotCode);
            this.input.setFocusable(searchTypeNotCode);
            this.input.setHint(textInputAndroidStringHintSearchMedicinesByNameAndroidStringHintEnterSeriesJavaLangStringTextInput);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ItemSlideDefectivesInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the input found by its tag, and 2 is the button found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSlideDefectivesInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[2]
                , (EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tags, and invalidateAll then schedules the first bind.
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): searchType
        flag 1 (0x2L): null
    flag mapping end*/
}
