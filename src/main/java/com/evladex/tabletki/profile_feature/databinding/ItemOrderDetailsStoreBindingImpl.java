/*
 * Fills a store or delivery summary from a BasketDomain. setBasket stores the basket and marks it
 * dirty, and executeBindings, run after requestRebind, reads it and writes six text views. The
 * dirty flags carry both triggers and branch choices: bit 0x1 means the basket was set, and 0x2
 * means invalidateAll. During execution, the delivery choice adds 0xa0 or 0x50 so later steps know
 * which values to compute. With delivery, the location shows the delivery department name and the
 * payment and client lines show while the branch state hides. Without it, the location shows the
 * basket address, and the phone line shows only for a non-empty number.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.DeliveryDataDomain;
import com.evladex.tabletki.core.domain.DeliveryTypeDomain;

public class ItemOrderDetailsStoreBindingImpl extends ItemOrderDetailsStoreBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is set by setBasket and 0x2 by invalidateAll. The higher bits that steer
     * executeBindings exist only in its local copy.
     */
    public long mDirtyFlags;

    static {
        // Ids fill slots 7 to 16. The six bound text views sit in slots 1 to 6 and are found by
        // tag, and slot 0 is the root, so create requests 17 slots.
        sViewsWithIds.put(2131362482, 7);
        sViewsWithIds.put(2131362000, 8);
        sViewsWithIds.put(2131363513, 9);
        sViewsWithIds.put(2131363500, 10);
        sViewsWithIds.put(2131363340, 11);
        sViewsWithIds.put(2131363342, 12);
        sViewsWithIds.put(2131363341, 13);
        sViewsWithIds.put(2131362751, 14);
        sViewsWithIds.put(2131362480, 15);
        sViewsWithIds.put(2131363434, 16);
    }

    public ItemOrderDetailsStoreBindingImpl(Object bindingComponent, View root, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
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
        // execution reads this value.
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
        // Assigned only here, so with delivery the phone line is always made visible, whatever the
        // number holds.
        boolean phoneShownWithDelivery = true;
        boolean phoneVisible = false;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setBasket during execution sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasketDomain basket = this.mBasket;
        // Non-zero when bit 0x1 or 0x2 is set. When zero, every value below is reset and no view
        // is written.
        long basketChanged = dirtyFlags & 0x3L;
        DeliveryDataDomain basketDeliveryData;
        boolean basketWithDelivery;
        String basketPhoneNumber;
        Spanned phoneText;
        Spanned clientText;
        Spanned paymentText;
        String basketBranchCurrentState;
        String basketPharmacyName;
        if (basketChanged != 0L) {
            BranchInfoDomain basketBranch;
            // A null basket yields false and null values, so it takes the no-delivery path with no
            // number or address.
            if (basket != null) {
                basketDeliveryData = basket.getDeliveryData();
                basketWithDelivery = basket.getWithDelivery();
                basketBranch = basket.getBranch();
                basketPhoneNumber = basket.getPhoneNumber();
                basketPharmacyName = basket.getPharmacyName();
            } else {
                basketWithDelivery = false;
                basketDeliveryData = null;
                basketBranch = null;
                basketPhoneNumber = null;
                basketPharmacyName = null;
            }
            if (basketChanged != 0L) {
                if (basketWithDelivery) {
                    // 0xa0 includes 0x80, which makes the location come from the delivery
                    // department name.
                    dirtyFlags |= 0xa0L;
                }
                else {
                    // 0x50 combines 0x40, which loads the address for the location, and 0x10,
                    // which starts the phone check.
                    dirtyFlags |= 0x50L;
                }
            }
            DeliveryDataDomain.DeliveryService basketDeliveryDataDeliveryService;
            String basketDeliveryDataClientName;
            if (basketDeliveryData != null) {
                basketDeliveryDataDeliveryService = basketDeliveryData.getDeliveryService();
                basketDeliveryDataClientName = basketDeliveryData.getClientName();
            } else {
                basketDeliveryDataDeliveryService = null;
                basketDeliveryDataClientName = null;
            }
            // The branch state text is null when the basket has no branch.
            basketBranchCurrentState = basketBranch != null ? basketBranch.getCurrentState() : null;
            // The phone, client and payment lines are each built by formatting a string resource
            // with one basket value and parsing the result with Html.fromHtml; a missing value is
            // passed to the formatter as null.
            String phoneString = phoneTextView.getResources().getString(2132018508, basketPhoneNumber);
            DeliveryTypeDomain basketDeliveryDataDeliveryServicePaymentTypes;
            if (basketDeliveryDataDeliveryService != null) {
                basketDeliveryDataDeliveryServicePaymentTypes = basketDeliveryDataDeliveryService.getPaymentTypes();
            } else {
                basketDeliveryDataDeliveryServicePaymentTypes = null;
            }
            String clientString = clientTextView.getResources().getString(2132018233, basketDeliveryDataClientName);
            phoneText = Html.fromHtml(phoneString);
            String paymentTypesName = basketDeliveryDataDeliveryServicePaymentTypes != null
                    ? basketDeliveryDataDeliveryServicePaymentTypes.getName() : null;
            clientText = Html.fromHtml(clientString);
            paymentText = Html.fromHtml(paymentTextView.getResources().getString(2132018144, paymentTypesName));
        } else {
            // With no trigger bit the values are reset. The view block below tests the trigger
            // too, so nothing is written.
            basketWithDelivery = false;
            phoneText = null;
            paymentText = null;
            clientText = null;
            basketBranchCurrentState = null;
            basketPharmacyName = null;
            basketDeliveryData = null;
            basketPhoneNumber = null;
        }

        String locationText;
        // Taken only with delivery. Missing delivery data or a missing department leaves the
        // location null.
        if ((dirtyFlags & 0x80L) != 0L) {
            DeliveryDataDomain.DeliveryDepartment basketDeliveryDataDeliveryServiceWhs;
            if (basketDeliveryData != null) {
                basketDeliveryDataDeliveryServiceWhs = basketDeliveryData.getDeliveryServiceWhs();
            } else {
                basketDeliveryDataDeliveryServiceWhs = null;
            }
            if (basketDeliveryDataDeliveryServiceWhs != null) {
                locationText = basketDeliveryDataDeliveryServiceWhs.getName();
            } else {
                locationText = null;
            }
        } else {
            locationText = null;
        }
        int hasPhoneNumber;
        String basketAddress;
        // Taken only without delivery, where the phone visibility and the address are needed.
        if ((dirtyFlags & 0x50L) != 0L) {
            long phoneFlag = dirtyFlags & 0x10L;
            if (phoneFlag != 0L) {
                if (basket != null) {
                    // The number is read again from the basket; when a basket is set this matches
                    // the earlier read.
                    basketPhoneNumber = basket.getPhoneNumber();
                }
                if (basketPhoneNumber != null) {
                    hasPhoneNumber = 1;
                } else {
                    hasPhoneNumber = 0;
                }
                if (phoneFlag != 0L) {
                    if (hasPhoneNumber != 0) {
                        // 0x8 records a non-null number and enables the emptiness check that
                        // follows; a null number gets 0x4 instead.
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            } else {
                hasPhoneNumber = 0;
            }
            // The address becomes the location text for baskets without delivery.
            if ((dirtyFlags & 0x40L) != 0L && basket != null) {
                basketAddress = basket.getAddress();
            } else {
                basketAddress = null;
            }
        } else {
            hasPhoneNumber = 0;
            basketAddress = null;
        }
        long basketChangedAfter = dirtyFlags & 0x3L;
        if (basketChangedAfter != 0L) {
            // Without delivery the address is shown; with delivery the department name from the
            // 0x80 step is kept.
            if (!basketWithDelivery) {
                locationText = basketAddress;
            }
        } else {
            locationText = null;
        }
        // True only for a non-null, non-empty number. For example, an empty number sets 0x8, but
        // isEmpty makes this false.
        boolean phoneNotEmpty = (dirtyFlags & 0x8L) != 0L
                ? !(basketPhoneNumber != null ? basketPhoneNumber.isEmpty() : false) : false;
        // Without the 0x10 check, as in the delivery case, the result is forced false; delivery
        // visibility is decided separately below.
        if ((dirtyFlags & 0x10L) == 0L || hasPhoneNumber == 0) {
            phoneNotEmpty = false;
        }
        if (basketChangedAfter != 0L) {
            // Example: without delivery and with a non-empty number, the flags gain 0x50 and then
            // 0x8, phoneNotEmpty is true and the phone line shows. With delivery it shows
            // regardless.
            phoneVisible = !basketWithDelivery ? phoneNotEmpty : phoneShownWithDelivery;
        }
        if (basketChangedAfter != 0L) {
            TextViewBindingAdapter.setText(locationTextView, locationText);
            TextViewBindingAdapter.setText(pharmacyNameTextView, basketPharmacyName);
            // With delivery the state line is hidden and the payment and client lines are shown;
            // without it the reverse holds, while the phone line follows phoneVisible.
            ViewExtKt.setGone(stateTextView, basketWithDelivery);
            TextViewBindingAdapter.setText(stateTextView, basketBranchCurrentState);
            ViewExtKt.setVisible(paymentTextView, basketWithDelivery);
            TextViewBindingAdapter.setText(paymentTextView, paymentText);
            ViewExtKt.setVisible(phoneTextView, phoneVisible);
            TextViewBindingAdapter.setText(phoneTextView, phoneText);
            ViewExtKt.setVisible(clientTextView, basketWithDelivery);
            TextViewBindingAdapter.setText(clientTextView, clientText);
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
            // Replaces all bits with 0x2, which counts as a trigger, so the next execution
            // recomputes every view from the current basket, even a null one.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Maps and binds a view inflated from item_order_details_store (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemOrderDetailsStoreBindingImpl create(DataBindingComponent component, View view) {
        // 17 slots cover indices 0 to 16; the null argument means no include layouts are mapped.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
        ItemOrderDetailsStoreBindingImpl.sViewsWithIds);
        // Arguments follow the constructor's parameter order, so the seven text views come from
        // slots 3, 1, 2, 6, 4, 5 and 16.
        ItemOrderDetailsStoreBindingImpl binding = new ItemOrderDetailsStoreBindingImpl(component, view,
        (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[16]);
        // Sets every bit; invalidateAll below replaces it with 2 for the first execution.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The six bound views were found by tag, and their tags are cleared once they are mapped.
        binding.locationTextView.setTag(null);
        binding.paymentTextView.setTag(null);
        binding.clientTextView.setTag(null);
        binding.phoneTextView.setTag(null);
        binding.stateTextView.setTag(null);
        binding.pharmacyNameTextView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
