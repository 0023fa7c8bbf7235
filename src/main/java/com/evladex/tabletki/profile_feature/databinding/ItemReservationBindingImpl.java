/*
 * Fills a reservation list row from a BasketDomain. setBasket stores the basket and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings turns either trigger into texts, a color and
 * visibility for the row's views. Each condition read from the basket adds its own bit or bit
 * group to the local copy of the flags. These conditions are an empty cancel reason, an open or
 * closed branch, a present cost description, a mobile pharmacy and a non-empty status description.
 * Later steps test those bits to decide which values to compute. Views are written only when a
 * trigger bit was set, all in one final block.
 */
package com.evladex.tabletki.profile_feature.databinding;

import Strings.TextJoiner;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.DeliveryDataDomain;
import com.evladex.tabletki.core.domain.MobilePharmacyDomain;

public class ItemReservationBindingImpl extends ItemReservationBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 comes from setBasket and 0x2 from invalidateAll. Apart from the -1 that create
     * writes briefly, higher bits appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Together with the root in slot 0, these indices fix the array size, so an id mapped to
        // index 16 would also need a larger count in create.
        sViewsWithIds.put(2131363283, 10);
        sViewsWithIds.put(2131362610, 11);
        sViewsWithIds.put(2131363343, 12);
        sViewsWithIds.put(2131363511, 13);
        sViewsWithIds.put(2131362484, 14);
        sViewsWithIds.put(2131363469, 15);
    }

    public ItemReservationBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout,
            ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            LinearLayout linearLayout) {
        super(bindingComponent, root, frameLayout, imageButton, constraintLayout, textView1, textView2, textView3,
                textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12,
                linearLayout);
    }

    /**
     * Maps the row's views (slots 1 to 9 by tag, 10 to 15 by id) and binds them (the app mapper's
     * case body; the protected ViewDataBinding members are reachable here).
     */
    public static ItemReservationBindingImpl create(DataBindingComponent bindingComponent, View view) {
        // The count must exceed the largest index used, 15; the null argument means no include
        // layouts are mapped.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds);
        // Arguments follow the constructor's parameter order, not slot order. The root
        // ConstraintLayout in slot 0 is also passed as a view field, and the first text views come
        // from slots 2, 9, 10 and 8.
        ItemReservationBindingImpl binding = new ItemReservationBindingImpl(bindingComponent, view,
                (FrameLayout) bindings[14], (ImageButton) bindings[11], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[15],
                (LinearLayout) bindings[13]);
        // Sets every bit; invalidateAll below replaces it with 2, which is what the first
        // execution sees.
        binding.mDirtyFlags = -1L;
        // Clears the tags on the root and on the nine views located by tag, so the mapping tags do
        // not stay on the views.
        binding.rootLayout.setTag(null);
        binding.addressTextView.setTag(null);
        binding.tvAlertChanges.setTag(null);
        binding.stateTextView.setTag(null);
        binding.tvNumber.setTag(null);
        binding.statusDescriptionTextView.setTag(null);
        binding.pharmacyNameTextView.setTag(null);
        binding.deliveryCostTextView.setTag(null);
        binding.tvReservationStatus.setTag(null);
        binding.priceTextView.setTag(null);
        // The root's tag now holds this binding so it can be found from the view.
        binding.setRootTag(view);
        // Schedules the first execution, which fills every view from mBasket, or from the null
        // defaults if no basket is set.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 19 is the id of the basket variable
        if (19 == variableId) {
            setBasket((BasketDomain) variable);
            variableSet = true;
        } else {
            // Any other variable id is not handled and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBasket(BasketDomain basket) {
        // The basket is stored before the bit is set and the rebind requested, so the scheduled
        // execution reads the new value.
        this.mBasket = basket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setBasket during execution leaves bit
            // 0x1 for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasketDomain basket = this.mBasket;
        // Non-zero when the basket was set (0x1) or everything was invalidated (0x2). With
        // neither, every value falls to its default and no view is touched.
        long basketChanged = dirtyFlags & 0x3L;
        boolean basketShouldShowAlertChanges;
        String basketCancelReason;
        boolean basketOpenNow;
        boolean basketCancelReasonIsEmpty;
        boolean closed;
        String basketDeliveryDataDeliveryServiceCostDescription;
        int stateTextColor;
        Spanned addressText;
        String deliveryCostText;
        int hasCostDescription;
        int isMobilePharmacy;
        String priceText;
        String basketStatusDescription;
        String basketCodeForUser;
        String basketPharmacyName;
        if (basketChanged != 0L) {
            DeliveryDataDomain basketDeliveryData;
            BranchInfoDomain basketBranch;
            double basketPrice;
            String basketAddress;
            // A null basket yields a zero price, false flags and null texts, so the row is filled
            // with empty values.
            if (basket != null) {
                basketDeliveryData = basket.getDeliveryData();
                basketShouldShowAlertChanges = basket.getShouldShowAlertChanges();
                basketBranch = basket.getBranch();
                basketStatusDescription = basket.getStatusDescription();
                basketCancelReason = basket.getCancelReason();
                basketPrice = basket.getPrice();
                basketCodeForUser = basket.getCodeForUser();
                basketPharmacyName = basket.getPharmacyName();
                basketOpenNow = basket.isOpenNow();
                basketAddress = basket.getAddress();
            } else {
                basketPrice = 0.0;
                basketShouldShowAlertChanges = false;
                basketOpenNow = false;
                basketDeliveryData = null;
                basketBranch = null;
                basketStatusDescription = null;
                basketCancelReason = null;
                basketCodeForUser = null;
                basketPharmacyName = null;
                basketAddress = null;
            }
            DeliveryDataDomain.DeliveryService basketDeliveryDataDeliveryService;
            if (basketDeliveryData != null) {
                basketDeliveryDataDeliveryService = basketDeliveryData.getDeliveryService();
            } else {
                basketDeliveryDataDeliveryService = null;
            }
            MobilePharmacyDomain basketBranchMobilePharmacy;
            if (basketBranch != null) {
                basketBranchMobilePharmacy = basketBranch.getMobilePharmacy();
            } else {
                basketBranchMobilePharmacy = null;
            }
            // A null cancel reason counts as not empty here; the null case is caught later through
            // bit 0x10000.
            if (basketCancelReason != null) {
                basketCancelReasonIsEmpty = basketCancelReason.isEmpty();
            } else {
                basketCancelReasonIsEmpty = false;
            }
            if (basketChanged != 0L) {
                // 0x20000 marks an empty reason; 0x10000 marks a null or non-empty one and enables
                // the null check below.
                if (basketCancelReasonIsEmpty) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            String formattedPrice = TextViewExtKt.formatPrice(basketPrice);
            // closed is the inverse of isOpenNow, so a null basket, whose open flag defaults to
            // false, counts as closed.
            closed = !basketOpenNow;
            String addressString = addressTextView.getResources().getString(2132017817, basketAddress);
            if ((dirtyFlags & 0x3L) != 0L) {
                // When open, 276 (0x114) includes 0x100, which later lets the status title be
                // fetched. When closed, 552 (0x228) omits it, and a resource text replaces the
                // title.
                dirtyFlags |= closed ? 552L : 276L;
            }
            if (basketDeliveryDataDeliveryService != null) {
                basketDeliveryDataDeliveryServiceCostDescription = basketDeliveryDataDeliveryService.getCostDescription();
            } else {
                basketDeliveryDataDeliveryServiceCostDescription = null;
            }
            boolean basketBranchMobilePharmacyMobilePharmacy = basketBranchMobilePharmacy != null
                    ? basketBranchMobilePharmacy.isMobilePharmacy() : false;
            // The formatted price passes through two append steps, each given the price view and a
            // string resource, before it becomes the price text.
            StringBuilder priceBuilder = TextJoiner.builderOf(formattedPrice);
            String priceWithUnit = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132018382, priceBuilder);
            // The state color comes from one of two color resources, chosen by whether the branch
            // is closed.
            stateTextColor = ViewDataBinding.getColorFromResource(stateTextView, closed ? 2131099828 : 2131100536);
            addressText = Html.fromHtml(addressString);
            // The label and the cost description are joined with a space. A null description still
            // yields a string, but the view stays hidden in that case.
            deliveryCostText = deliveryCostTextView.getResources().getString(2132017547) + " "
                    + basketDeliveryDataDeliveryServiceCostDescription;
            if (basketDeliveryDataDeliveryServiceCostDescription != null) {
                hasCostDescription = 1;
            } else {
                hasCostDescription = 0;
            }
            if (basketBranchMobilePharmacyMobilePharmacy) {
                isMobilePharmacy = 1;
            } else {
                isMobilePharmacy = 0;
            }
            StringBuilder priceTextBuilder = TextJoiner.builderOf(priceWithUnit);
            priceText = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132017777, priceTextBuilder);
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x800 (2048) marks a present cost description and enables its emptiness check;
                // 0x400 (1024) marks an absent one.
                dirtyFlags |= hasCostDescription != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x2000 (8192) marks a mobile pharmacy and enables the status description check;
                // 0x1000 (4096) marks any other branch.
                dirtyFlags |= isMobilePharmacy != 0 ? 8192L : 4096L;
            }
        } else {
            // With no trigger every value is reset, and the final block is skipped, so the views
            // keep what they showed.
            priceText = null;
            deliveryCostText = null;
            addressText = null;
            basketDeliveryDataDeliveryServiceCostDescription = null;
            basketStatusDescription = null;
            basketCodeForUser = null;
            basketCancelReason = null;
            basketPharmacyName = null;
            hasCostDescription = 0;
            stateTextColor = 0;
            isMobilePharmacy = 0;
            basketShouldShowAlertChanges = false;
            closed = false;
            basketOpenNow = false;
            basketCancelReasonIsEmpty = false;
        }
        long basketChangedAfter = dirtyFlags & 0x3L;
        // A closed branch shows a resource text in the state view; an open one shows the cancel
        // reason.
        String stateText = basketChangedAfter != 0L
                ? closed ? stateTextView.getResources().getString(2132018164) : basketCancelReason : null;
        // Fetched only when the branch is open, because 0x100 is set only in that case.
        String basketStatusTitle = (dirtyFlags & 0x100L) != 0L && basket != null ? basket.getStatusTitle() : null;
        boolean statusDescriptionNotEmpty;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // True for a non-empty description and also for null; null is excluded later by the
            // non-null test before the view is shown.
            statusDescriptionNotEmpty = !(basketStatusDescription != null ? basketStatusDescription.isEmpty() : false);
        } else {
            statusDescriptionNotEmpty = false;
        }
        // The same rule applies to the cost description. The hasCostDescription check below turns
        // it off for null, so it ends true only for a non-null, non-empty description.
        boolean costDescriptionVisible = (dirtyFlags & 0x800L) != 0L
                ? !(basketDeliveryDataDeliveryServiceCostDescription != null
                        ? basketDeliveryDataDeliveryServiceCostDescription.isEmpty() : false) : false;
        int noCancelReason;
        // Set to 1 here only for a null reason. The empty case is added below, giving 1 whenever
        // the reason is null or empty.
        if ((dirtyFlags & 0x10000L) != 0L && basketCancelReason == null) {
            noCancelReason = 1;
        } else {
            noCancelReason = 0;
        }
        String statusTitleText;
        if (basketChangedAfter != 0L) {
            // A closed branch shows a resource title; an open one shows the basket's status title.
            statusTitleText = closed ? tvReservationStatus.getResources().getString(2132018152) : basketStatusTitle;
            if (hasCostDescription == 0) {
                costDescriptionVisible = false;
            }
            // The status description stays hidden for branches that are not mobile pharmacies.
            if (isMobilePharmacy == 0) {
                statusDescriptionNotEmpty = false;
            }
            if (basketCancelReasonIsEmpty) {
                noCancelReason = 1;
            }
            if (basketChangedAfter != 0L) {
                if (statusDescriptionNotEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noCancelReason != 0 ? 128L : 64L;
            }
        } else {
            statusTitleText = null;
            statusDescriptionNotEmpty = false;
            costDescriptionVisible = false;
            noCancelReason = 0;
        }
        long basketChangedFinal = dirtyFlags & 0x3L;
        // The state view is hidden only when the branch is open and the cancel reason is null or
        // empty. For example, an open branch with reason "" hides it, while a closed branch always
        // shows the closed text.
        boolean stateGone = basketChangedFinal != 0L ? noCancelReason == 0 ? false : basketOpenNow : false;
        // Visible only for a mobile pharmacy with a non-null, non-empty description. For example,
        // a description "" makes statusDescriptionNotEmpty false, so 0x4000 is set instead of
        // 0x8000 and the view hides.
        boolean statusDescriptionVisible = basketChangedFinal != 0L && statusDescriptionNotEmpty
                ? (dirtyFlags & 0x8000L) != 0L ? basketStatusDescription != null : false : false;
        // Every view is written in this one block, and only when a trigger bit was set.
        if (basketChangedFinal != 0L) {
            ViewExtKt.setGone(stateTextView, stateGone);
            TextViewBindingAdapter.setText(stateTextView, stateText);
            stateTextView.setTextColor(stateTextColor);
            ViewExtKt.setVisible(tvAlertChanges, basketShouldShowAlertChanges);
            ViewExtKt.setVisible(deliveryCostTextView, costDescriptionVisible);
            TextViewBindingAdapter.setText(deliveryCostTextView, deliveryCostText);
            TextViewBindingAdapter.setText(tvNumber, basketCodeForUser);
            TextViewBindingAdapter.setText(priceTextView, priceText);
            TextViewBindingAdapter.setText(tvReservationStatus, statusTitleText);
            TextViewBindingAdapter.setText(pharmacyNameTextView, basketPharmacyName);
            TextViewBindingAdapter.setText(addressTextView, addressText);
            ViewExtKt.setVisible(statusDescriptionTextView, statusDescriptionVisible);
            TextViewBindingAdapter.setText(statusDescriptionTextView, basketStatusDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, so the next execution recomputes every view from the
            // current basket, even if setBasket was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
