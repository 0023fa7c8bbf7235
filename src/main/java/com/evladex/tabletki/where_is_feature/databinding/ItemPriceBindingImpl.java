/*
 * Binds one price row to four variables. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later copies the bits, clears them under the lock and writes
 * only the views whose bits were set. Bit 0x10 means a full refresh and is part of every mask, so
 * the first pass after the constructor's invalidateAll writes all views. inBasket is an
 * observable, so a change inside it reaches onFieldChange and marks the same bit that setInBasket
 * marks.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

/**
 * Binds one price row. The root background follows selectedPrice. The price text follows priceText.
 * The selected state and first drawable of tvPrice follow inBasket. The alpha and enabled state
 * follow hasPrice.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {

    /**
     * Root ConstraintLayout from slot 0 of the mapped views; its background is the only property
     * bound on it.
     */
    public final ConstraintLayout mboundView0;

    public ItemPriceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root, and slot
        // 1 is the price TextView handed to the superclass as tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even when no
        // setter has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than or-ing, because the full-refresh bit already covers every
                // mask in executeBindings and any pending single bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false so the caller can tell the variable doesn't belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (73 == variableId) {
            setInBasket((ObservableBoolean) variable);
        }
        else if (65 == variableId) {
            setSelectedPrice((Boolean) variable);
        }
        else if (88 == variableId) {
            setPriceText((String) variable);
        }
        else if (27 == variableId) {
            setHasPrice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInBasket(ObservableBoolean InBasket) {
        // Registering in slot 0 moves the change listener from the previous observable to this
        // one, so only the current inBasket can later trigger onFieldChange.
        updateRegistration(0, InBasket);
        this.mInBasket = InBasket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the binding itself. requestRebind then
        // schedules executeBindings rather than running it inside this call.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public final void setSelectedPrice(Boolean SelectedPrice) {
        this.mSelectedPrice = SelectedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public final void setHasPrice(Boolean HasPrice) {
        this.mHasPrice = HasPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the inBasket observable registered by setInBasket, has a listener;
        // every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInBasket((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBasket(ObservableBoolean InBasket, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean InBasket = mInBasket;
        Boolean SelectedPrice = mSelectedPrice;
        String PriceText = mPriceText;
        Boolean HasPrice = mHasPrice;
        // These defaults apply when a variable is null or its bits are clean: false, alpha 0 and
        // no drawable.
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInBasketGet = false;
        float priceAlpha = 0f;
        Drawable backgroundDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiscounted = false;
        Drawable rightCheckDrawable = null;

        // 0x11 is the inBasket bit 0x1 plus the full-refresh bit 0x10; a null inBasket leaves the
        // value false.
        if ((dirtyFlags & 0x11L) != 0) {
                    if (InBasket != null) {
                        // read InBasket.get()
                        androidxDatabindingViewDataBindingSafeUnboxInBasketGet = InBasket.get();
                    }
            // 0x100 is or-ed in for true and 0x80 for false; both live only in the local copy, not
            // in mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInBasketGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxInBasketGet) {
                        // The drawable is loaded only while the item is in the basket. Otherwise
                        // rightCheckDrawable stays null, and the setDrawables call below clears
                        // the first drawable.
                        rightCheckDrawable = AppCompatResources.getDrawable(tvPrice.getContext(), 2131231206);
            }
        }
        // 0x12 is the selectedPrice bit plus full refresh. safeUnbox turns a null selectedPrice
        // into false, which leaves the background null.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read Available
                    androidxDatabindingViewDataBindingSafeUnboxAvailable = ViewDataBinding.safeUnbox(SelectedPrice);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvailable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxAvailable) {
                        backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), 2131230939);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // read Discounted
                    androidxDatabindingViewDataBindingSafeUnboxDiscounted = ViewDataBinding.safeUnbox(HasPrice);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDiscounted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: hasPrice true gives alpha 1.0 and an enabled view; hasPrice false or null
            // gives alpha 0.3 and a disabled view.
            priceAlpha = androidxDatabindingViewDataBindingSafeUnboxDiscounted ? 1.0f : 0.3f;
        }
        // All writes come after all reads, and each write uses the same mask as the read that fed
        // it, so each view is set at most once per pass.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtKt.setSelectedState(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxInBasketGet);
            TextViewExtKt.setDrawables(this.tvPrice, rightCheckDrawable, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setAlpha needs API 11, so older builds still get the enabled state but keep their
            // current opacity.
            if(getBuildSdkInt() >= 11) {

                this.tvPrice.setAlpha(priceAlpha);
            }
            this.tvPrice.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDiscounted);
        }
        // 0x14 is the priceText bit plus full refresh; a null string is passed to the adapter as
        // is.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, PriceText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBasket
        flag 1 (0x2L): available
        flag 2 (0x4L): priceText
        flag 3 (0x8L): discounted
        flag 4 (0x10L): null
    flag mapping end*/
}
