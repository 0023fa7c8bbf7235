/*
 * Binds a promotion card. The PromotionDomain supplies the title, the description and two images
 * loaded by URL. The observable badge text fills a badge view and shows or hides it. The
 * observable selected flag chooses the status string. Setters and observable callbacks only set
 * bits in mDirtyFlags; executeBindings copies and clears them under the lock, derives values for
 * each changed group and writes only the affected views.
 */
package com.evladex.tabletki.base.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.ButtonClickListener;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.PromotionDomain;

public class ItemPromotionBindingImpl extends ItemPromotionBinding {

    /**
     * Two containers that carry no bound values are found by id and placed in slots 7 and 8 of the
     * nine-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.containerLayout, 7);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.cardView, 8);
    }

    /**
     * Bits: 0x1 badge text, 0x2 selected flag, 0x4 promotion, 0x8 full invalidate. Bits 0x10 to
     * 0x200 are only set on the local copy inside executeBindings to record branch results.
     */
    public long mDirtyFlags = -1L;

    /**
     * The badge view sits in slot 2 and has no field in the base class, so it is held here.
     */
    public final TextView mboundView2;

    public ItemPromotionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 mobile image, 2 badge, 3 self-medication image, 4 title, 5 description, 6
        // status. Slot 0 is the root layout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mobileImage.setTag(null);
        this.selfmedicationImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every view group, because each mask below includes it. It is
                // also the only bit that applies the badge drawable.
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
        // Ids 112, 94 and 19 route to badge text, selected flag and promotion; any other id
        // returns false.
        if (112 == variableId) {
            setBadgeText((ObservableString) variable);
        }
        else if (94 == variableId) {
            setSelectedFlag((ObservableBoolean) variable);
        }
        else if (19 == variableId) {
            setPromotion((PromotionDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedFlag(ObservableBoolean SelectedFlag) {
        // updateRegistration moves the listener in slot 1 from the previous observable to the new
        // one, so only the currently set flag can trigger rebinds.
        updateRegistration(1, SelectedFlag);
        this.mSelectedFlag = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public final void setBadgeText(ObservableString BadgeText) {
        // Slot 0 is reserved for the badge text observable; onFieldChange maps callbacks from this
        // slot back to bit 0x1.
        updateRegistration(0, BadgeText);
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public final void setPromotion(PromotionDomain Promotion) {
        // No registration is made here, because PromotionDomain is not observed.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeText(fieldId);
            case 1 :
                // Field id 0 stands for a change to the whole observable. Only that case marks the
                // flag dirty, and returning true asks the library to schedule a rebind.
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
     * Same rule for the badge text: field id 0 sets bit 0x1, and any other field id is ignored.
     */
    public final boolean onChangeBadgeText(int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a change made during this pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField badgeText = mBadgeText;
        ObservableBoolean selectedFlag = mSelectedFlag;
        PromotionDomain promotion = mPromotion;

        // 0x9 is the badge bit 0x1 combined with the invalidate bit 0x8. A null observable and a
        // null value both end up as badgeTextGet null.
        long badgeTextDirty = dirtyFlags & 0x9L;
        String badgeTextGet;
        boolean badgeTextNotNull;
        if (badgeTextDirty != 0) {
            if (badgeText != null) {
                badgeTextGet = (String) badgeText.get();
            } else {
                badgeTextGet = null;
            }
            badgeTextNotNull = badgeTextGet != null;
            if (badgeTextDirty != 0) {
                if (badgeTextNotNull) {
                        // 0x200 records a non-null badge value; the emptiness check further down
                        // reads this bit.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            badgeTextGet = null;
            badgeTextNotNull = false;
        }

        // 0xa is the selected bit 0x2 combined with the invalidate bit.
        long selectedFlagDirty = dirtyFlags & 0xaL;
        String statusViewAndroidStringOngoingOnAndroidStringOngoingOff;
        if (selectedFlagDirty != 0) {
            boolean selected;
            if (selectedFlag != null) {
                selected = selectedFlag.get();
            } else {
                selected = false;
            }
            if (selectedFlagDirty != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            Resources resources = statusView.getResources();
            // A null flag counts as not selected. The flag picks one of two string resources.
            statusViewAndroidStringOngoingOnAndroidStringOngoingOff = resources.getString(selected ? 2132017446 : 2132018224);
        } else {
            statusViewAndroidStringOngoingOnAndroidStringOngoingOff = null;
        }

        // 0xc is the promotion bit 0x4 combined with the invalidate bit.
        long promotionDirty = dirtyFlags & 0xcL;
        String promotionMobileImageHref;
        String promotionTitle;
        String promotionSelfmedicationImageHref;
        String promotionDescription;
        boolean promotionSelfmedicationImageHrefBoolean;
        if (promotionDirty != 0) {
            if (promotion != null) {
                promotionTitle = promotion.getTitle();
                promotionSelfmedicationImageHref = promotion.getSelfmedicationImageHref();
                promotionDescription = promotion.getDescription();
                promotionMobileImageHref = promotion.getMobileImageHref();
            } else {
                promotionMobileImageHref = null;
                promotionTitle = null;
                promotionSelfmedicationImageHref = null;
                promotionDescription = null;
            }
            // A null promotion yields null for all four values, so a reused card shows no text
            // from an earlier promotion.
            promotionSelfmedicationImageHrefBoolean = promotionSelfmedicationImageHref != null;
            if (promotionDirty != 0) {
                if (promotionSelfmedicationImageHrefBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            promotionMobileImageHref = null;
            promotionTitle = null;
            promotionSelfmedicationImageHref = null;
            promotionDescription = null;
            promotionSelfmedicationImageHrefBoolean = false;
        }

        // The badge is visible only when its value is non-null and non-empty. For example, "" sets
        // 0x200 but isEmpty is true, giving false; null never sets 0x200, also giving false.
        boolean badgeTextNotEmpty = (dirtyFlags & 0x200L) != 0
                ? !(badgeTextGet != null ? badgeTextGet.isEmpty() : false) : false;
        // The same non-null, non-empty rule applies to the self-medication image URL, keyed on bit
        // 0x80.
        boolean selfmedicationImageVisible = (dirtyFlags & 0x80L) != 0
                ? !(promotionSelfmedicationImageHref != null ? promotionSelfmedicationImageHref.isEmpty() : false)
                : false;
        long promotionChanged = dirtyFlags & 0xcL;
        // Forces the image hidden when promotion data was not part of this pass or the URL is
        // null.
        if (promotionChanged == 0 || !promotionSelfmedicationImageHrefBoolean) {
            selfmedicationImageVisible = false;
        }
        long badgeTextChanged = dirtyFlags & 0x9L;
        boolean badgeVisible = badgeTextChanged != 0 && badgeTextNotNull ? badgeTextNotEmpty : false;

        if (promotionChanged != 0) {
            // The mobile image uses FIT_XY and the self-medication image uses FIT_CENTER, and each
            // passes a different Boolean flag. The self-medication view's visibility is set before
            // its URL is applied, and both URLs are passed as is, including null.
            ImageViewExtKt.setImageByUrl(this.mobileImage, promotionMobileImageHref, null, Boolean.TRUE, ImageView.ScaleType.FIT_XY);
            ViewExtKt.setVisibleOrGone(this.selfmedicationImage, selfmedicationImageVisible);
            ImageViewExtKt.setImageByUrl(this.selfmedicationImage, promotionSelfmedicationImageHref, null, Boolean.FALSE, ImageView.ScaleType.FIT_CENTER);
            TextViewBindingAdapter.setText(this.descriptionView, promotionDescription);
            TextViewBindingAdapter.setText(this.titleView, promotionTitle);
        }
        if (badgeTextChanged != 0) {
            // Hides the badge when its text is null or empty, and writes the text either way.
            ViewExtKt.setVisibleOrGone(this.mboundView2, badgeVisible);
            TextViewBindingAdapter.setText(this.mboundView2, badgeTextGet);
        }
        // Runs only on a full invalidation, meaning after construction or invalidateAll, because
        // no setter sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView badgeView = this.mboundView2;
            Drawable drawable = AppCompatResources.getDrawable(badgeView.getContext(), 2131231469);
            ButtonClickListener.setDrawableWithColor(this.mboundView2, 2131099727, badgeView, drawable, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Updates the status text whenever the selected flag changed or a full invalidation is
            // pending.
            TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringOngoingOnAndroidStringOngoingOff);
        }
    }
}
