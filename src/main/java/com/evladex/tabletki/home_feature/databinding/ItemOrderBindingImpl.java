/*
 * Binds an order (BasketDomain) and a code-display flag to an order card. setItem marks bit 0x1
 * and setBarcodeVisible marks bit 0x2, and each requests a rebind. On an item change,
 * executeBindings reads all basket fields and fills the address, code, price, branch, status,
 * status title and delivery views. On a flag change it switches the code view's background, start
 * drawable and paddings. Whether the order is open now picks the status text, its color and the
 * title, and together with the cancel reason it decides whether the status view is gone.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import Strings.TextJoiner;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.home_feature.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    /**
     * Bits: 0x1 item, 0x2 code flag, 0x4 rebind everything. Higher bits are set only on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags;

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 14 binding slots. sViewIds places the views that have no binding expression into
        // slots 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the mapped array by index; the tagged views sit at 0 to 7, and slots 8 to 12 come
        // from the sViewIds entries.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[0]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        // Clears the tags of the eight expression-bound views, and setRootTag lets the binding be
        // found again from the root view; invalidateAll then schedules the first full bind.
        this.cardView.setTag(null);
        this.branchView.setTag(null);
        this.addressView.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.priceView.setTag(null);
        this.tvStatus.setTag(null);
        this.deliveryView.setTag(null);
        this.cancelReasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Maps the layout ids of views without binding expressions to fixed indices in the bindings
     * array, so mapBindings can place them after the tagged views.
     */
    public static final SparseIntArray sViewIds;
    static
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.frameTimer, 8);
        sViewIds.put(R.id.tvReserveLines, 9);
        sViewIds.put(R.id.tvChangesInOrder, 10);
        sViewIds.put(R.id.tvTimer, 11);
        sViewIds.put(R.id.llWarnings, 12);
        sViewIds.put(R.id.taxiSwitchingView, 13);
    }

    /**
     * Takes the views directly and passes them to the base. Unlike the mapping constructor it
     * neither clears tags nor calls invalidateAll, so nothing is bound until a setter or
     * invalidateAll runs.
     */
    public ItemOrderBindingImpl(Object bindingComponent, View root,
            androidx.cardview.widget.CardView cardView,
            FrameLayout editOrderButton,
            LinearLayout utmSourceRoot,
            android.widget.TextView branchView,
            android.widget.TextView addressView,
            android.widget.TextView tvOrderNumber,
            android.widget.TextView priceView,
            android.widget.TextView tvStatus,
            android.widget.TextView deliveryView,
            android.widget.TextView cancelReasonView,
            android.widget.TextView repeatOrderButton,
            android.widget.TextView reviewsButton,
            android.widget.TextView showInfoButton) {
        super(bindingComponent, root, cardView, editOrderButton, utmSourceRoot, branchView, addressView, tvOrderNumber, priceView, tvStatus, deliveryView, cancelReasonView, repeatOrderButton, reviewsButton, showInfoButton);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit is set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both the 0x5 (item) and 0x6 (flag) masks, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 sets the order and id 96 sets the code flag; any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setItem((com.evladex.tabletki.core.domain.BasketDomain) variable);
        }
        else if (96 == variableId) {
            setBarcodeVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setItem(com.evladex.tabletki.core.domain.BasketDomain Basket) {
        this.mItem = Basket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setBarcodeVisible(Boolean Selected) {
        this.mBarcodeVisible = Selected;
        synchronized(this) {
            // The flag only affects the code view's look and is applied in the 0x6 block of
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setters that run during the pass set new
        // bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketDomain Basket = mItem;
        Boolean SelectedBoolean = mBarcodeVisible;
        String CancelReason;
        boolean BasketOrderIsOpenNowBoolean;
        String DeliveryViewAndroidStringOrderDelivery;
        boolean OrderClosed;
        boolean ShowClosedTitle;
        boolean BasketCancelReasonIsEmptyBoolean;
        int StatusTextColor;
        boolean CodeVisible;
        String PriceText;
        String BranchView;
        String BasketCode;
        String AddressView;
        // The item block runs on an item or full rebind. All item-derived views are written only
        // in the later 0x5 block, so the defaults in the else branch are never applied to views.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean Delivery;
            BranchInfoDomain BasketBranch;
            double BasketPrice;
            // A null basket gives price 0.0 and null texts, and it counts as not delivered and not
            // open now, so the views show a closed order.
            if (Basket != null) {
                Delivery = Basket.getWithDelivery();
                BasketBranch = Basket.getBranch();
                CancelReason = Basket.getCancelReason();
                BasketPrice = Basket.getPrice();
                BasketCode = Basket.getCodeForUser();
                BasketOrderIsOpenNowBoolean = Basket.isOpenNow();
                AddressView = Basket.getAddress();
            } else {
                BasketPrice = 0.0;
                BasketBranch = null;
                CancelReason = null;
                BasketCode = null;
                AddressView = null;
                Delivery = false;
                BasketOrderIsOpenNowBoolean = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (Delivery) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Delivery chooses one of two string resources for the delivery view.
            DeliveryViewAndroidStringOrderDelivery = deliveryView.getResources().getString(Delivery ? 2132017546 : 2132018168);
            String FormattedPrice = TextViewExtKt.formatPrice(BasketPrice);
            // An order that is not open now is treated as closed, both for the status text and
            // color and for the title.
            OrderClosed = !BasketOrderIsOpenNowBoolean;
            ShowClosedTitle = !BasketOrderIsOpenNowBoolean;
            if ((dirtyFlags & 0x5L) != 0) {
                if (OrderClosed) {
                    dirtyFlags |= 0x100400L;
                }
                else {
                    dirtyFlags |= 0x80200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ShowClosedTitle) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // A null branch leaves the branch view with null text.
            BranchView = (BasketBranch != null) ? BasketBranch.getName() : null;
            // A null cancel reason counts as not empty here; the null case is caught separately
            // further down.
            if (CancelReason != null) {
                BasketCancelReasonIsEmptyBoolean = CancelReason.isEmpty();
            } else {
                BasketCancelReasonIsEmptyBoolean = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (BasketCancelReasonIsEmptyBoolean) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // CodeVisible is false only for an empty code string. A null code keeps it true, and
            // the view then gets null text.
            boolean BasketCodeForUserIsEmptyBoolean = BasketCode != null ? BasketCode.isEmpty() : false;
            // price text is built from the formatted price and two string resources
            StringBuilder builder = TextJoiner.builderOf(FormattedPrice);
            String PriceWithCurrency = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceView, 2132018382, builder);
            // Closed orders take one color resource for the status text and open orders take
            // another.
            StatusTextColor = ViewDataBinding.getColorFromResource(this.tvStatus, OrderClosed ? 2131099828 : 2131100536);
            CodeVisible = !BasketCodeForUserIsEmptyBoolean;
            StringBuilder builder1 = TextJoiner.builderOf(PriceWithCurrency);
            PriceText = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceView, 2132017777, builder1);
        } else {
            PriceText = null;
            BranchView = null;
            DeliveryViewAndroidStringOrderDelivery = null;
            BasketCode = null;
            AddressView = null;
            CancelReason = null;
            StatusTextColor = 0;
            CodeVisible = false;
            OrderClosed = false;
            ShowClosedTitle = false;
            BasketOrderIsOpenNowBoolean = false;
            BasketCancelReasonIsEmptyBoolean = false;
        }
        Drawable codeViewAndroidDrawableInputBackground;
        Drawable codeViewAndroidDrawableUsed;
        float codeViewPaddingStartFloat;
        float codeViewPaddingTopFloat;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false.
            boolean Selected = ViewDataBinding.safeUnbox(SelectedBoolean);
            if ((dirtyFlags & 0x6L) != 0) {
                if (Selected) {
                    dirtyFlags |= 0x41140L;
                }
                else {
                    dirtyFlags |= 0x208a0L;
                }
            }
            Resources resources = tvOrderNumber.getResources();
            // With the flag set, the start and top paddings come from two dimension resources and
            // both drawables are loaded. Without it, both drawables are null and all four paddings
            // use one shared dimension resource.
            if (Selected) {
                codeViewPaddingStartFloat = resources.getDimension(2131165384);
            } else {
                codeViewPaddingStartFloat = resources.getDimension(2131166184);
            }
            codeViewAndroidDrawableInputBackground = Selected ? AppCompatResources.getDrawable(tvOrderNumber.getContext(), 2131230937) : null;
            if (Selected) {
                codeViewPaddingTopFloat = tvOrderNumber.getResources().getDimension(2131165434);
            } else {
                codeViewPaddingTopFloat = tvOrderNumber.getResources().getDimension(2131166184);
            }
            codeViewAndroidDrawableUsed = Selected ? AppCompatResources.getDrawable(tvOrderNumber.getContext(), 2131231176) : null;
        } else {
            codeViewPaddingStartFloat = 0f;
            codeViewPaddingTopFloat = 0f;
            codeViewAndroidDrawableUsed = null;
            codeViewAndroidDrawableInputBackground = null;
        }
        // the status title is only read for an open order
        String StatusTitle = (dirtyFlags & 0x2000L) != 0 && Basket != null ? Basket.getStatusTitle() : null;
        // For a closed order the status shows a fixed string. For an open one it shows the cancel
        // reason as is, which may be null.
        String StatusViewAndroidStringOrderClosed;
        if ((dirtyFlags & 0x5L) != 0) {
            if (OrderClosed) {
                StatusViewAndroidStringOrderClosed = this.tvStatus.getResources().getString(2132018164);
            } else {
                StatusViewAndroidStringOrderClosed = CancelReason;
            }
        } else {
            StatusViewAndroidStringOrderClosed = null;
        }
        // Bit 0x200000 was set only when isEmpty gave false, which also covers a null reason, so
        // this is true just for a null reason. The next block adds the empty-string case.
        boolean CancelReasonNullOrEmpty = (dirtyFlags & 0x200000L) != 0 && CancelReason == null;
        if ((dirtyFlags & 0x5L) != 0) {
            // For a closed order the title is replaced by a fixed string. For an open one it keeps
            // the basket's status title read above.
            if (ShowClosedTitle) {
                StatusTitle = cancelReasonView.getResources().getString(2132018152);
            }
            if (BasketCancelReasonIsEmptyBoolean) {
                CancelReasonNullOrEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (CancelReasonNullOrEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            StatusTitle = null;
            CancelReasonNullOrEmpty = false;
        }
        // The status view is gone only when the order is open and the cancel reason is null or
        // empty. For example, open with "" gives gone; closed with null gives shown, with the
        // closed string; open with reason "x" gives shown, with "x".
        boolean StatusGone = (dirtyFlags & 0x5L) != 0 ? (CancelReasonNullOrEmpty ? BasketOrderIsOpenNowBoolean : false) : false;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(addressView, AddressView);
            ViewExtKt.setVisible(tvOrderNumber, CodeVisible);
            TextViewBindingAdapter.setText(tvOrderNumber, BasketCode);
            TextViewBindingAdapter.setText(this.priceView, PriceText);
            TextViewBindingAdapter.setText(branchView, BranchView);
            ViewExtKt.setGone(this.tvStatus, StatusGone);
            TextViewBindingAdapter.setText(this.tvStatus, StatusViewAndroidStringOrderClosed);
            this.tvStatus.setTextColor(StatusTextColor);
            // The cancel reason view shows the status title worked out above, not the cancel
            // reason.
            TextViewBindingAdapter.setText(cancelReasonView, StatusTitle);
            TextViewBindingAdapter.setText(deliveryView, DeliveryViewAndroidStringOrderDelivery);
        }
        // The code view's look changes only on a flag or full rebind, so an item change keeps its
        // current background and paddings.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(tvOrderNumber, codeViewAndroidDrawableInputBackground);
            TextViewBindingAdapter.setDrawableStart(tvOrderNumber, codeViewAndroidDrawableUsed);
            ViewBindingAdapter.setPaddingStart(tvOrderNumber, codeViewPaddingStartFloat);
            ViewBindingAdapter.setPaddingTop(tvOrderNumber, codeViewPaddingTopFloat);
            // The end padding reuses the start value and the bottom reuses the top, so the code
            // view's padding stays symmetric.
            ViewBindingAdapter.setPaddingEnd(tvOrderNumber, codeViewPaddingStartFloat);
            ViewBindingAdapter.setPaddingBottom(tvOrderNumber, codeViewPaddingTopFloat);
        }
    }
}
