/*
 * Maps one Integer state onto the appreciate-app dialog: whether the hint and message show, and
 * which strings fill the message and btnNo. setState records dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, unboxes the state and writes all four outputs
 * together. With no observed fields, only setState and invalidateAll cause a rebind. create builds
 * the binding from an inflated view and triggers the first pass.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.R;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogFragmentAppreciateAppBindingImpl extends DialogFragmentAppreciateAppBinding  {

    /**
     * Slots 4 and 5 hold btnYes and btnNoAsk, which executeBindings never writes. Slots 0 to 3 are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 state, 0x2 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.btnNoAsk, 5);
    }

    public DialogFragmentAppreciateAppBindingImpl(Object bindingComponent, View root, TextView btnNoAsk,
            TextView textHint, Button btnYes, TextView textMessage, TextView btnNo) {
        super(bindingComponent, root, btnNoAsk, textHint, btnYes, textMessage, btnNo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 lies in the 0x3 mask, so all four outputs are
                // rewritten.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81 matches the id that setState passes to notifyPropertyChanged; any other id returns
        // false.
        if (81 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer state = mState;
        // 0x3 covers a new state and invalidate-all. If neither bit is set, nothing below is
        // written.
        long stateFlags = dirtyFlags & 0x3L;
        boolean secondState = false;
        boolean firstState;
        boolean hintVisible;
        String messageValue;

        if (stateFlags != 0) {
            // safeUnbox turns a null state into 0, so null behaves exactly like state 0.
            int stateValue = ViewDataBinding.safeUnbox(state);
            firstState = stateValue == 0;
            boolean isSecondState = stateValue == 1;
            boolean thirdState = stateValue == 2;
            if (stateFlags != 0) {
                // Bits 0x4 to 0x80 exist only in this local copy. 0x4, meaning the state is not 0,
                // later decides whether reviewText is looked up.
                if(firstState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= isSecondState ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSecondState ? 0x80L : 0x40L;
            }
            // The message string comes from one of two fixed resource ids: state 1 picks one, and
            // every other state picks the other.
            messageValue = textMessage.getResources().getString(isSecondState ? 2132017307 : 2132017306);
            hintVisible = thirdState;
            secondState = isSecondState;
        }
        else {
            hintVisible = false;
            firstState = false;
            messageValue = null;
        }
        // Example: state 1 sets bit 0x4 and takes the first of the two ids. State 2, or any other
        // non-zero value, takes the second. State 0 skips this lookup and leaves reviewText null.
        String reviewText = (dirtyFlags & 0x4L) != 0
                ? btnNo.getResources().getString(secondState ? 2132017310 : 2132017309) : null;
        long bindFlags = dirtyFlags & 0x3L;
        String reviewValue = bindFlags != 0
                ? (firstState ? btnNo.getResources().getString(2132017308) : reviewText) : null;
        // Worked case, state 2: hintVisible is true, firstState is false, the message uses the
        // non-1 string and btnNo uses reviewText's second id. With state 0, setGoneIf receives
        // true for textMessage and hintVisible is false.
        if (bindFlags != 0) {
            ViewExtKt.setVisibleOrGone(this.textHint, hintVisible);
            ViewExtKt.setGoneIf(this.textMessage, firstState);
            TextViewBindingAdapter.setText(this.textMessage, messageValue);
            TextViewBindingAdapter.setText(this.btnNo, reviewValue);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogFragmentAppreciateAppBindingImpl create(DataBindingComponent component, View view) {
        // Six slots. The includes argument is null because this layout has no included bindings.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                DialogFragmentAppreciateAppBindingImpl.sViewsWithIds);
        TextView firstTextView = (TextView) bindings[5];
        TextView secondTextView = (TextView) bindings[3];
        Button button = (Button) bindings[4];
        TextView thirdTextView = (TextView) bindings[2];
        TextView fourthTextView = (TextView) bindings[1];
        // Slot order differs from argument order: slot 5 becomes btnNoAsk, 3 textHint, 4 btnYes, 2
        // textMessage and 1 btnNo.
        DialogFragmentAppreciateAppBindingImpl binding = new DialogFragmentAppreciateAppBindingImpl(
                component, view, firstTextView, secondTextView, button, thirdTextView, fourthTextView);
        binding.mDirtyFlags = -1L;
        binding.textHint.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textMessage.setTag(null);
        binding.btnNo.setTag(null);
        binding.setRootTag(view);
        // Replaces the -1 above with bit 0x2 and schedules the first pass.
        binding.invalidateAll();
        return binding;
    }
}
