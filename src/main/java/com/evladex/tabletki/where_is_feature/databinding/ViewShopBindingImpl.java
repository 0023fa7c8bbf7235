/*
 * Binds a shop card layout to nine variables: a Card, two ObservableBoolean values and six Boolean
 * flags. Each setter turns its call into a bit in mDirtyFlags, and executeBindings applies all
 * pending changes in one pass. Each setter stores its value, sets its bit under the instance lock,
 * notifies its property id and requests a rebind. The two observables are also registered, so
 * their later changes reach onFieldChange and set the same bits. executeBindings snapshots and
 * clears the flags, derives visibility, text, colors and drawables, and writes to a view only when
 * a bit that feeds it is dirty.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.Card;
import com.evladex.tabletki.core.domain.MobilePharmacyDomain;

public class ViewShopBindingImpl extends ViewShopBinding {

    /**
     * Maps view ids to slots in the 33-entry array that mapBindings fills. The constructor reads
     * views from these slots by index, so a slot number here has to match the index it casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids that carry no bound expressions
        sViewsWithIds.put(2131362676, 22);
        sViewsWithIds.put(2131362702, 23);
        sViewsWithIds.put(2131362000, 24);
        // The views ShopView looks up by name (distance, map link, list, info block, location text and
        // pin, details link).
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvDistance, 25);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvShowOnMap, 26);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvListOf, 27);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.layoutShopInfo, 28);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvLocation, 29);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.ivLocation, 30);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvDetails, 32);
    }

    /**
     * Filled from slots 19 and 15 of the bindings array. In executeBindings, scroll follows
     * showDeliveryServices, and rootConstraint follows the closed, non-promo case.
     */
    public final HorizontalScrollView scroll;
    public final ConstraintLayout rootConstraint;

    /**
     * Holds one bit per variable: 0x1 setIsInCompare, 0x2 setIsFavorite, 0x4 setShowFavorite, 0x8
     * setIsOpenNow, 0x10 setShowCompare, 0x20 setShowDeliveryServices, 0x40 setCard, 0x80
     * setShowDot, 0x100 setIsCompact, and 0x200 for a full rebind. Bits above 0x200 are set only
     * on the local copy in executeBindings, to record which branch a derived value took. The field
     * starts at -1 so every bit reads dirty until invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 33-slot array, using sViewsWithIds for the
     * views it finds by id. The private constructor then casts those slots to view types.
     */
    public ViewShopBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in its parameter order and clears the tag of each view
     * that carries bound expressions. It ends with invalidateAll so that the first executeBindings
     * applies every binding. A slot whose view type differs from its cast throws
     * ClassCastException here.
     */
    private ViewShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[8],
                (ImageButton) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[13],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[23],
                (TextView) bindings[9],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[11],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[29],
                (ImageView) bindings[30],
                (TextView) bindings[32]);
        this.clBranchInfo.setTag(null);
        this.ibCompare.setTag(null);
        this.ivInCart.setTag(null);
        this.infoIcon.setTag(null);
        this.ivMobilePharmacy.setTag(null);
        this.ivWithGenerator.setTag(null);
        this.headerLayout.setTag(null);
        this.rootConstraint = (ConstraintLayout) bindings[15];
        this.rootConstraint.setTag(null);
        this.scroll = (HorizontalScrollView) bindings[19];
        this.scroll.setTag(null);
        this.tvAddress.setTag(null);
        this.addressTextViewBottom.setTag(null);
        this.stateText.setTag(null);
        this.promoView.setTag(null);
        this.hintView.setTag(null);
        this.statusText.setTag(null);
        this.tvPrice.setTag(null);
        this.bottomView.setTag(null);
        this.toggleText.setTag(null);
        this.tvWorkTime.setTag(null);
        this.tvShopName.setTag(null);
        this.infoText.setTag(null);
        this.responseTimeText.setTag(null);
        // Registers this binding on the root view before the first rebind is requested below.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, so only bit 0x200 remains. Every mask in
     * executeBindings includes 0x200, so the next pass recomputes and rewrites every view,
     * including the fixed tints applied under 0x200 alone.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, meaning some setter, field change or invalidateAll
     * has not yet been consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every setter below keeps the same order: store the value, set its dirty bit under the lock,
     * notify the property id, then request a rebind, so the scheduled pass sees the bit. This
     * setter uses bit 0x40 and property id 19.
     */
    @Override
    public final void setCard(Card card) {
        mCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setIsOpenNow(Boolean isOpen) {
        mIsOpen = isOpen;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Registers the observable in listener slot 0 before storing it, so a later change to its
     * value reaches onFieldChange case 0 and sets bit 0x1 again. executeBindings reads a null
     * observable as false.
     */
    @Override
    public final void setIsInCompare(ObservableBoolean isFavorite) {
        updateRegistration(0, isFavorite);
        mIsFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setShowDeliveryServices(Boolean isVisible) {
        mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Follows setIsInCompare but uses listener slot 1 and bit 0x2, which drive the toggleText
     * drawable and string.
     */
    @Override
    public final void setIsFavorite(ObservableBoolean isSelected) {
        updateRegistration(1, isSelected);
        mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setIsCompact(Boolean isHidden) {
        mIsHidden = isHidden;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setShowCompare(Boolean isOnline) {
        mIsOnline = isOnline;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void setShowFavorite(Boolean isLoading) {
        mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void setShowDot(Boolean isPromo) {
        mIsPromo = isPromo;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Routes a change in a registered observable back to its dirty bit. Slot 0 sets 0x1 through
     * onChangeItemIsFavorite, and slot 1 sets 0x2 inline. Only fieldId 0 counts; any other field
     * id or slot returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsFavorite(fieldId);
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns true. A value of the wrong type
     * throws ClassCastException at the cast, and an unknown id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (75 == variableId) {
            setShowFavorite((Boolean) value);
            return true;
        }
        if (51 == variableId) {
            setIsOpenNow((Boolean) value);
            return true;
        }
        if (68 == variableId) {
            setShowCompare((Boolean) value);
            return true;
        }
        if (53 == variableId) {
            setIsInCompare((ObservableBoolean) value);
            return true;
        }
        if (56 == variableId) {
            setShowDeliveryServices((Boolean) value);
            return true;
        }
        if (61 == variableId) {
            setIsFavorite((ObservableBoolean) value);
            return true;
        }
        if (19 == variableId) {
            setCard((Card) value);
            return true;
        }
        if (76 == variableId) {
            setShowDot((Boolean) value);
            return true;
        }
        if (62 == variableId) {
            setIsCompact((Boolean) value);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 when the observable given to setIsInCompare reports field 0, and returns
     * whether it did.
     */
    public final boolean onChangeItemIsFavorite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each mask pairs one or more variable bits with 0x200. For example, 0x240 means card or full
     * rebind. The masks guard both computations and view writes, so a view whose inputs did not
     * change is left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called during the pass sets a
        // fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isLoading = mIsLoading;
        Boolean isOpen = mIsOpen;
        Boolean isOnline = mIsOnline;
        ObservableBoolean isFavorite = mIsFavorite;
        Boolean isVisible = mIsVisible;
        ObservableBoolean isSelected = mIsSelected;
        Card card = mCard;
        Boolean isPromo = mIsPromo;
        Boolean isHidden = mIsHidden;

        boolean showReserveButton = false;
        boolean loading;
        // Mask 0x264 covers showFavorite, card, showDeliveryServices and full rebind, the inputs
        // of the ibCompare visibility. Bit 0x20000000 records that loading is true, which later
        // gates reading card.getReserveEnabled(). Bit 0x4000 records false, which later makes
        // infoText depend on showDeliveryServices.
        if ((dirtyFlags & 0x264L) != 0L) {
            loading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x224L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x264L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            loading = false;
        }

        // Mask 0x288 covers showDot, isOpenNow and full rebind. notOpen and promoFlag feed
        // rootConstraint and promoView, and bit 0x800000000 records a shop that is not open.
        // safeUnbox turns null into false.
        long openPromoDirty = dirtyFlags & 0x288L;
        boolean promo;
        boolean notOpen;
        int promoFlag;
        if (openPromoDirty != 0L) {
            boolean open = ViewDataBinding.safeUnbox(isOpen);
            promo = ViewDataBinding.safeUnbox(isPromo);
            if (!open) {
                notOpen = true;
            } else {
                notOpen = false;
            }
            if (promo) {
                promoFlag = 1;
            } else {
                promoFlag = 0;
            }
            if (openPromoDirty != 0L) {
                if (notOpen) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                dirtyFlags |= promoFlag != 0 ? 137438953472L : 68719476736L;
            }
        } else {
            promo = false;
            notOpen = false;
            promoFlag = 0;
        }

        // For the setIsInCompare observable, a null observable counts as false. The same boolean
        // picks which of two color resources tints ibCompare.
        long favoriteDirty = dirtyFlags & 0x201L;
        int favoriteTint;
        boolean favorite;
        if (favoriteDirty != 0L) {
            if (isFavorite != null) {
                favorite = isFavorite.get();
            } else {
                favorite = false;
            }
            if (favoriteDirty != 0L) {
                dirtyFlags |= favorite ? 8192L : 4096L;
            }
            if (favorite) {
                favoriteTint = ViewDataBinding.getColorFromResource(ibCompare, 2131099727);
            } else {
                favoriteTint = ViewDataBinding.getColorFromResource(ibCompare, 2131099842);
            }
        } else {
            favoriteTint = 0;
            favorite = false;
        }

        // visible is read here only when showDeliveryServices or a full rebind is dirty. Otherwise
        // it stays false until a later branch reads it again.
        boolean visible;
        if ((dirtyFlags & 0x220L) != 0L) {
            visible = ViewDataBinding.safeUnbox(isVisible);
        } else {
            visible = false;
        }

        // For the setIsFavorite observable, null counts as false. One boolean chooses both the
        // start drawable and the string resource for toggleText.
        long selectedDirty = dirtyFlags & 0x202L;
        String selectedText;
        Drawable selectedDrawable;
        if (selectedDirty != 0L) {
            boolean selected;
            if (isSelected != null) {
                selected = isSelected.get();
            } else {
                selected = false;
            }
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 8590065664L : 4295032832L;
            }
            if (selected) {
                selectedDrawable = AppCompatResources.getDrawable(toggleText.getContext(), 2131231258);
            } else {
                selectedDrawable = AppCompatResources.getDrawable(toggleText.getContext(), 2131231257);
            }
            selectedText = toggleText.getResources().getString(selected ? 2132018297 : 2132018294);
        } else {
            selectedDrawable = null;
            selectedText = null;
        }

        // A null card, or a card whose branch is null, leaves every text here null and every flag
        // false. The text setters then receive null, and the icon flags are false.
        long cardDirty = dirtyFlags & 0x240L;
        String withGenerator;
        int hasGenerator;
        int statusTextColor;
        boolean isMobilePharmacy;
        int statusBackgroundColor;
        Drawable processingDrawable;
        String name;
        Boolean inCart;
        String address;
        String workSchedule;
        String currentState;
        String averageResponseTime;
        if (cardDirty != 0L) {
            BranchInfoDomain branch;
            Integer searchFilterColor;
            Card.ProcessingInfo processingInfo;
            if (card != null) {
                branch = card.getBranch();
                searchFilterColor = card.getSearchFilterColor();
                name = card.getName();
                processingInfo = card.getProcessingInfo();
                inCart = card.getInCart();
                address = card.getAddress();
            } else {
                branch = null;
                searchFilterColor = null;
                name = null;
                processingInfo = null;
                inCart = null;
                address = null;
            }
            MobilePharmacyDomain mobilePharmacyDomain;
            if (branch != null) {
                workSchedule = branch.getWorkSchedule();
                currentState = branch.getCurrentState();
                averageResponseTime = branch.getAverageResponseTime();
                withGenerator = branch.getWithGenerator();
                mobilePharmacyDomain = branch.getMobilePharmacy();
            } else {
                mobilePharmacyDomain = null;
                workSchedule = null;
                currentState = null;
                averageResponseTime = null;
                withGenerator = null;
            }
            // safeUnbox turns a null searchFilterColor into 0. Only the value 2 counts as
            // highlighted, and that choice picks which of two text colors and two background tints
            // statusText gets. For example, null or 1 gives the non-highlighted pair.
            int filterColor = ViewDataBinding.safeUnbox(searchFilterColor);
            Integer showInfo = processingInfo != null ? processingInfo.getShowInfo() : null;
            // hasGenerator only records that withGenerator is non-null. The empty-string test
            // comes later, when showGenerator is computed.
            if (withGenerator != null) {
                hasGenerator = 1;
            } else {
                hasGenerator = 0;
            }
            int highlighted;
            if (filterColor == 2) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            int showInfoValue = ViewDataBinding.safeUnbox(showInfo);
            if (cardDirty != 0L) {
                if (hasGenerator != 0) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= highlighted != 0 ? 2621440L : 1310720L;
            }
            // A branch without a mobile pharmacy object gives false for ivMobilePharmacy.
            if (mobilePharmacyDomain != null) {
                isMobilePharmacy = mobilePharmacyDomain.isMobilePharmacy();
            } else {
                isMobilePharmacy = false;
            }
            TextView textColorView;
            int textColorRes;
            if (highlighted != 0) {
                textColorView = statusText;
                textColorRes = 2131099842;
            } else {
                textColorView = statusText;
                textColorRes = 2131099828;
            }
            statusTextColor = ViewDataBinding.getColorFromResource(textColorView, textColorRes);
            TextView tintView;
            int tintColorRes;
            if (highlighted != 0) {
                tintView = statusText;
                tintColorRes = 2131099834;
            } else {
                tintView = statusText;
                tintColorRes = 2131100592;
            }
            statusBackgroundColor = ViewDataBinding.getColorFromResource(tintView, tintColorRes);
            int showProcessingInfo;
            // The trailing drawable on tvShopName appears only when showInfo equals 1. A null
            // processingInfo or showInfo gives 0 and no drawable.
            if (showInfoValue == 1) {
                showProcessingInfo = 1;
            } else {
                showProcessingInfo = 0;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= showProcessingInfo != 0 ? 2147483648L : 1073741824L;
            }
            processingDrawable = showProcessingInfo != 0 ? AppCompatResources.getDrawable(tvShopName.getContext(), 2131231256) : null;
        } else {
            statusTextColor = 0;
            isMobilePharmacy = false;
            statusBackgroundColor = 0;
            hasGenerator = 0;
            currentState = null;
            inCart = null;
            address = null;
            withGenerator = null;
            workSchedule = null;
            name = null;
            processingDrawable = null;
            averageResponseTime = null;
        }

        // Mask 0x350 covers isCompact, showCompare, card and full rebind, the inputs of tvPrice
        // visibility. Bit 0x4000000 marks isCompact as false, the only case in which showCompare
        // is read below.
        long hiddenDirty = dirtyFlags & 0x350L;
        boolean hidden;
        if (hiddenDirty != 0L) {
            hidden = ViewDataBinding.safeUnbox(isHidden);
            if (hiddenDirty != 0L) {
                if (hidden) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hidden = false;
        }
        boolean onlineOrHidden;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            onlineOrHidden = ViewDataBinding.safeUnbox(isOnline);
        } else {
            onlineOrHidden = false;
        }
        // When showFavorite is false (bit 0x4000), isVisible is read again. This keeps
        // hideInfoText on the current showDeliveryServices value even when only showFavorite
        // changed in this pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            visible = ViewDataBinding.safeUnbox(isVisible);
        }
        boolean reserveEnabled;
        // getReserveEnabled is read only when showFavorite is true and the card is non-null.
        // Otherwise reserveEnabled starts as false.
        if ((dirtyFlags & 0x20000000L) != 0L && card != null) {
            reserveEnabled = card.getReserveEnabled();
        } else {
            reserveEnabled = false;
        }
        boolean showDetails;
        // Together with the later clearing step, showDetails ends true only when isOpenNow and
        // showDot are both false. For example, isOpenNow false with showDot true gives false here,
        // and promoView takes over.
        if ((dirtyFlags & 0x800000000L) != 0L && !promo) {
            showDetails = true;
        } else {
            showDetails = false;
        }
        // Taken with the next check, ivWithGenerator gets true only for a non-empty withGenerator.
        // For example, null gives false, "" gives false, and any other text gives true.
        boolean showGenerator = (dirtyFlags & 0x2000000L) != 0L ? !(withGenerator != null ? withGenerator.isEmpty() : false) : false;
        // showPromo is true only for a shop that is not open and has showDot set.
        boolean showPromo = (dirtyFlags & 0x288L) != 0L && promoFlag != 0 ? notOpen : false;
        // hideInfoText equals showFavorite OR showDeliveryServices. For example, showFavorite
        // false with showDeliveryServices true gives true.
        boolean hideInfoText = (dirtyFlags & 0x224L) != 0L ? loading ? true : visible : false;
        if ((dirtyFlags & 0x240L) == 0L || hasGenerator == 0) {
            showGenerator = false;
        }
        long hiddenDirty2 = dirtyFlags & 0x350L;
        if (hiddenDirty2 != 0L) {
            // Makes onlineOrHidden equal isCompact OR showCompare. Bit 0x400 marks the false case,
            // the only case in which card.getHidePrice() is read.
            if (hidden) {
                onlineOrHidden = true;
            }
            if (hiddenDirty2 != 0L) {
                if (onlineOrHidden) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            onlineOrHidden = false;
        }
        long reserveDirty = dirtyFlags & 0x264L;
        if (reserveDirty != 0L) {
            // Forces reserveEnabled to false while showFavorite is false. Bit 0x800000 then
            // records the combined result, which gates reading showDeliveryServices below.
            if (!loading) {
                reserveEnabled = false;
            }
            if (reserveDirty != 0L) {
                if (reserveEnabled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            reserveEnabled = false;
        }
        long openPromoDirty2 = dirtyFlags & 0x288L;
        // Clears showDetails unless the shop is not open, completing the not-open and not-promo
        // test started above.
        if (openPromoDirty2 == 0L || !notOpen) {
            showDetails = false;
        }
        boolean notVisible;
        if ((dirtyFlags & 0x800000L) != 0L) {
            visible = ViewDataBinding.safeUnbox(isVisible);
            notVisible = !visible;
        } else {
            notVisible = false;
        }
        // priceHidden equals isCompact OR showCompare OR card.getHidePrice(). For example, both
        // flags false with a card whose getHidePrice() is true gives true, and a null card with
        // both flags false gives false.
        boolean hidePrice = (dirtyFlags & 0x400L) != 0L && card != null ? card.getHidePrice() : false;
        long priceDirty = dirtyFlags & 0x350L;
        boolean priceHidden = priceDirty != 0L ? onlineOrHidden ? true : hidePrice : false;
        long reserveDirty2 = dirtyFlags & 0x264L;
        // As a worked case, showFavorite true, getReserveEnabled true and showDeliveryServices
        // false give showReserveButton true. Setting showDeliveryServices to true turns it false.
        if (reserveDirty2 != 0L && reserveEnabled) {
            showReserveButton = notVisible;
        }

        // clBranchInfo follows isOpenNow directly, with null counting as false.
        if ((dirtyFlags & 0x208L) != 0L) {
            ViewExtKt.visibleIf(clBranchInfo, ViewDataBinding.safeUnbox(isOpen));
        }
        if (reserveDirty2 != 0L) {
            ViewExtKt.visibleIf(ibCompare, showReserveButton);
        }
        // The selection state and tint of ibCompare follow the setIsInCompare observable, while
        // its visibility above follows the reserve inputs.
        if ((dirtyFlags & 0x201L) != 0L) {
            ViewExtKt.selectIf(ibCompare, favorite);
            ImageViewExtKt.setTint(ibCompare, favoriteTint);
        }
        // Writes all card-derived texts, icon flags and statusText colors together. The same
        // address goes into both tvAddress and addressTextViewBottom, and a null inCart counts as
        // false.
        if ((dirtyFlags & 0x240L) != 0L) {
            ViewExtKt.visibleIf(ivInCart, ViewDataBinding.safeUnbox(inCart));
            ViewExtKt.visibleIf(ivMobilePharmacy, isMobilePharmacy);
            ViewExtKt.visibleIf(ivWithGenerator, showGenerator);
            TextViewBindingAdapter.setText(tvAddress, address);
            TextViewBindingAdapter.setText(addressTextViewBottom, address);
            TextViewBindingAdapter.setText(stateText, currentState);
            statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(tvWorkTime, workSchedule);
            TextViewBindingAdapter.setText(tvShopName, name);
            GeneratedCodeSteps.setTintedDrawables(tvShopName, 2131100512, tvShopName, null, processingDrawable);
            TextViewBindingAdapter.setText(responseTimeText, averageResponseTime);
            // setBackgroundTintList exists on View only from API 21, so on older devices
            // statusText keeps its background untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                statusText.setBackgroundTintList(Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
        // These four views follow showDeliveryServices. scroll is passed to visibleIf, while
        // infoIcon, hintView and bottomView are passed to goneIf with the same value.
        if ((dirtyFlags & 0x220L) != 0L) {
            ViewExtKt.goneIf(infoIcon, visible);
            ViewExtKt.visibleIf(scroll, ViewDataBinding.safeUnbox(isVisible));
            ViewExtKt.goneIf(hintView, visible);
            ViewExtKt.goneIf(bottomView, visible);
        }
        // Bit 0x200 alone applies the tints and the hintView start drawable, which depend on no
        // variable. They are written on the first pass and after each invalidateAll only.
        if ((0x200L & dirtyFlags) != 0L) {
            ImageViewExtKt.setTint(ivMobilePharmacy, ViewDataBinding.getColorFromResource(ivMobilePharmacy, 2131100512));
            ImageViewExtKt.setTint(ivWithGenerator, ViewDataBinding.getColorFromResource(ivWithGenerator, 2131100512));
            Drawable hintDrawable = AppCompatResources.getDrawable(hintView.getContext(), 2131231278);
            GeneratedCodeSteps.setTintedDrawables(hintView, 2131099833, hintView, hintDrawable, null);
        }
        // showDetails and showPromo are never both true, and both are false while the shop is
        // open.
        if (openPromoDirty2 != 0L) {
            ViewExtKt.visibleIf(rootConstraint, showDetails);
            ViewExtKt.visibleIf(promoView, showPromo);
        }
        if (priceDirty != 0L) {
            ViewExtKt.goneIf(tvPrice, priceHidden);
        }
        // Writes the drawable and the text for the same selected state together, so they cannot
        // disagree after a pass.
        if ((dirtyFlags & 0x202L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(toggleText, selectedDrawable);
            TextViewBindingAdapter.setText(toggleText, selectedText);
        }
        // infoText is written whenever showFavorite, showDeliveryServices, the card or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x224L) != 0L) {
            ViewExtKt.goneIf(infoText, hideInfoText);
        }
    }
}
