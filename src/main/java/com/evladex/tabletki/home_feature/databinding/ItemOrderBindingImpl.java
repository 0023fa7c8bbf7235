package com.evladex.tabletki.home_feature.databinding;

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

/**
 * Binds an order card from a BasketDomain and a selected flag. Bit 0x1 is the basket, 0x2 is
 * selected, and 0x4 is a full rebind.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    public long mDirtyFlags;
    /**
     * Views that have ids but no binding expressions, paired with their slot in the bound-view
     * array.
     */
    public static final SparseIntArray sViewIds;
    static
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.editOrder_button, 8);
        sViewIds.put(R.id.repeatOrder_button, 9);
        sViewIds.put(R.id.reviews_button, 10);
        sViewIds.put(R.id.showInfo_button, 11);
        sViewIds.put(R.id.utmSource_root, 12);
        sViewIds.put(R.id.taxiSwitchingView, 13);
    }

    public ItemOrderBindingImpl(Object bindingComponent, View root,
            androidx.cardview.widget.CardView cardView,
            FrameLayout editOrderButton,
            LinearLayout utmSourceRoot,
            android.widget.TextView branchView,
            android.widget.TextView addressView,
            android.widget.TextView codeView,
            android.widget.TextView priceView,
            android.widget.TextView statusView,
            android.widget.TextView deliveryView,
            android.widget.TextView cancelReasonView,
            android.widget.TextView repeatOrderButton,
            android.widget.TextView reviewsButton,
            android.widget.TextView showInfoButton) {
        super(bindingComponent, root, cardView, editOrderButton, utmSourceRoot, branchView, addressView, codeView, priceView, statusView, deliveryView, cancelReasonView, repeatOrderButton, reviewsButton, showInfoButton);
    }
    @Override
    public final boolean hasPendingBindings() {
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
            // 0x4 is in both the basket mask 0x5 and the selected mask 0x6, so it refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (19 == variableId) {
            setBasket((com.evladex.tabletki.core.domain.BasketDomain) variable);
        }
        else if (96 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBasket(com.evladex.tabletki.core.domain.BasketDomain Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The snapshot and clear happen under the lock, so a change made during the bind schedules
        // another bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketDomain Basket = mBasket;
        Boolean SelectedBoolean = mSelected;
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
        if ((dirtyFlags & 0x5L) != 0) {
            boolean Delivery;
            BranchInfoDomain BasketBranch;
            double BasketPrice;
            // A null basket reads as price 0.0, no delivery, and not open now. The card therefore
            // shows the closed status text in the closed colour.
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
            DeliveryViewAndroidStringOrderDelivery = deliveryView.getResources().getString(Delivery ? 2132017546 : 2132018168);
            String FormattedPrice = TextViewExtKt.formatPrice(BasketPrice);
            // Both flags are the negation of isOpenNow; one drives the status text and colour, the
            // other the title in cancelReasonView.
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
            BranchView = (BasketBranch != null) ? BasketBranch.getName() : null;
            // A null reason counts as not empty here. Null is caught later through the 0x200000
            // bit set just below.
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
            // A null code counts as not empty, so the code view stays visible with no text. Only
            // an empty code hides it.
            boolean BasketCodeForUserIsEmptyBoolean = BasketCode != null ? BasketCode.isEmpty() : false;
            // price text is built from the formatted price and two string resources
            StringBuilder builder = TextJoiner.builderOf(FormattedPrice);
            String PriceWithCurrency = com.google.android.gms.common.internal.a_2.g(this.priceView, 2132018382, builder);
            // The status colour comes from one of two resources, chosen by whether the order is
            // closed.
            StatusTextColor = ViewDataBinding.getColorFromResource(this.statusView, OrderClosed ? 2131099828 : 2131100536);
            CodeVisible = !BasketCodeForUserIsEmptyBoolean;
            StringBuilder builder1 = TextJoiner.builderOf(PriceWithCurrency);
            PriceText = com.google.android.gms.common.internal.a_2.g(this.priceView, 2132017777, builder1);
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
            // A null selected value counts as false.
            boolean Selected = ViewDataBinding.safeUnbox(SelectedBoolean);
            if ((dirtyFlags & 0x6L) != 0) {
                if (Selected) {
                    dirtyFlags |= 0x41140L;
                }
                else {
                    dirtyFlags |= 0x208a0L;
                }
            }
            Resources resources = codeView.getResources();
            // When selected, the code view gets a background, a start drawable and selected
            // paddings. Otherwise both drawables are cleared and both paddings use the same other
            // dimension.
            if (Selected) {
                codeViewPaddingStartFloat = resources.getDimension(2131165384);
            } else {
                codeViewPaddingStartFloat = resources.getDimension(2131166184);
            }
            codeViewAndroidDrawableInputBackground = Selected ? AppCompatResources.getDrawable(codeView.getContext(), 2131230937) : null;
            if (Selected) {
                codeViewPaddingTopFloat = codeView.getResources().getDimension(2131165434);
            } else {
                codeViewPaddingTopFloat = codeView.getResources().getDimension(2131166184);
            }
            codeViewAndroidDrawableUsed = Selected ? AppCompatResources.getDrawable(codeView.getContext(), 2131231176) : null;
        } else {
            codeViewPaddingStartFloat = 0f;
            codeViewPaddingTopFloat = 0f;
            codeViewAndroidDrawableUsed = null;
            codeViewAndroidDrawableInputBackground = null;
        }
        // the status title is only read for an open order
        String StatusTitle = (dirtyFlags & 0x2000L) != 0 && Basket != null ? Basket.getStatusTitle() : null;
        String StatusViewAndroidStringOrderClosed;
        if ((dirtyFlags & 0x5L) != 0) {
            // A closed order shows a fixed string. An open order shows its cancel reason, which
            // may be null.
            if (OrderClosed) {
                StatusViewAndroidStringOrderClosed = this.statusView.getResources().getString(2132018164);
            } else {
                StatusViewAndroidStringOrderClosed = CancelReason;
            }
        } else {
            StatusViewAndroidStringOrderClosed = null;
        }
        boolean CancelReasonNullOrEmpty = (dirtyFlags & 0x200000L) != 0 && CancelReason == null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A closed order replaces the status title with a fixed string.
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
        // The status view is gone only for an open order with no cancel reason. Open with "" is
        // gone, open with "x" shows "x", and closed always shows.
        boolean StatusGone = (dirtyFlags & 0x5L) != 0 ? (CancelReasonNullOrEmpty ? BasketOrderIsOpenNowBoolean : false) : false;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(addressView, AddressView);
            ViewExtKt.setVisible(codeView, CodeVisible);
            TextViewBindingAdapter.setText(codeView, BasketCode);
            TextViewBindingAdapter.setText(this.priceView, PriceText);
            TextViewBindingAdapter.setText(branchView, BranchView);
            ViewExtKt.setGone(this.statusView, StatusGone);
            TextViewBindingAdapter.setText(this.statusView, StatusViewAndroidStringOrderClosed);
            this.statusView.setTextColor(StatusTextColor);
            TextViewBindingAdapter.setText(cancelReasonView, StatusTitle);
            TextViewBindingAdapter.setText(deliveryView, DeliveryViewAndroidStringOrderDelivery);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(codeView, codeViewAndroidDrawableInputBackground);
            TextViewBindingAdapter.setDrawableStart(codeView, codeViewAndroidDrawableUsed);
            // The start value is reused for end padding and the top value for bottom padding, so
            // the padding stays symmetric.
            ViewBindingAdapter.setPaddingStart(codeView, codeViewPaddingStartFloat);
            ViewBindingAdapter.setPaddingTop(codeView, codeViewPaddingTopFloat);
            ViewBindingAdapter.setPaddingEnd(codeView, codeViewPaddingStartFloat);
            ViewBindingAdapter.setPaddingBottom(codeView, codeViewPaddingTopFloat);
        }
    }
}
