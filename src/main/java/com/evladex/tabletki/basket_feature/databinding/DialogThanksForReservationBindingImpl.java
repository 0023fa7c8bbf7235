/*
 * Shows an OrderConfirmationDomain in the reservation thank-you dialog. setOrderConfirmation
 * stores the value and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings recomputes
 * every text and visibility whenever either bit is present (mask 0x5). Inside that pass, a local
 * copy of the flags gains higher bits that record which way each null or empty check went. Later
 * steps test those bits to decide whether derived values, such as isOpenNow and the formatted
 * opening time, are fetched at all. The results are written as texts, with string-resource
 * fallbacks for payment and receiving, and as the visibility of several row layouts.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.order.OrderViewModel;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

public class DialogThanksForReservationBindingImpl extends DialogThanksForReservationBinding  {

    /**
     * Slots 12 to 14 of the 15-slot array are filled by id lookup. The private constructor casts
     * bindings[13] and bindings[14] from these slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362714, 12);
        sViewsWithIds.put(2131362737, 13);
        sViewsWithIds.put(2131362086, 14);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;

    public DialogThanksForReservationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots, indices 0 to 14, matching the casts in the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogThanksForReservationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The tag is cleared on each bound view once mapping has placed it into the array.
        this.layoutNeedOrder.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNeedOrderDescription.setTag(null);
        this.tvExpectedProcessingDescription.setTag(null);
        this.tvReceiving.setTag(null);
        this.tvPayment.setTag(null);
        this.tvReserveExpired.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x5, so the next executeBindings rewrites all views
                // whether or not a confirmation was set.
                mDirtyFlags = 0x4L;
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
        // Id 19 is orderConfirmation. Id 117 is cast to OrderViewModel, which throws
        // ClassCastException for any other type, then dropped, yet still reported as set. Any
        // other id returns false.
        if (19 == variableId) {
            setOrderConfirmation((OrderConfirmationDomain) variable);
        }
        else if (117 == variableId) {
            // the view model is not used by this layout
            OrderViewModel viewModel = (OrderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderConfirmation(@Nullable OrderConfirmationDomain confirmationDomain) {
        // The value is stored before the bit is set and the rebind is requested, so the pass that
        // runs afterwards reads the new value.
        this.mOrderConfirmation = confirmationDomain;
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
            // The flags are copied and reset under the lock. A setter that runs during this pass
            // therefore sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmationDomain orderConfirmation = mOrderConfirmation;
        // 0x5 is the orderConfirmation bit 0x1 plus the everything bit 0x4.
        long orderConfirmationDirty = dirtyFlags & 0x5L;
        boolean showNeedOrderLayout = false;
        String orderConfirmationPayment;
        String orderConfirmationReceiving;
        String orderConfirmationNeedOrderDescription;
        boolean hasPayment;
        boolean hasReceiving;
        boolean hasNeedOrderDescription;
        boolean isNotDelivery;
        boolean expectedProcessingDescriptionNull;
        boolean receiverNull;
        boolean reserveExpiredNull;
        String orderConfirmationExpectedProcessingDescription;
        String orderConfirmationReserveExpired;
        String orderConfirmationReceiver;

        if (orderConfirmationDirty != 0) {
                boolean orderConfirmationIsDelivery;
                // With a null confirmation, every string is null and isDelivery is false. Traced
                // through: payment and receiving fall back to resource strings; the receiver,
                // reserve and processing rows go to gone; the first row is shown; and because
                // isOpenNow then counts as false, the need-order layout is shown with null text.
                if (orderConfirmation != null) {
                    orderConfirmationPayment = orderConfirmation.getPayment();
                    orderConfirmationReceiving = orderConfirmation.getReceiving();
                    orderConfirmationNeedOrderDescription = orderConfirmation.getNeedOrderDescription();
                    orderConfirmationIsDelivery = orderConfirmation.isDelivery();
                    orderConfirmationExpectedProcessingDescription = orderConfirmation.getExpectedProcessingDescription();
                    orderConfirmationReceiver = orderConfirmation.getReceiver();
                    orderConfirmationReserveExpired = orderConfirmation.getReserveExpired();
                } else {
                    orderConfirmationPayment = null;
                    orderConfirmationReceiving = null;
                    orderConfirmationNeedOrderDescription = null;
                    orderConfirmationExpectedProcessingDescription = null;
                    orderConfirmationReceiver = null;
                    orderConfirmationReserveExpired = null;
                    orderConfirmationIsDelivery = false;
                }

                hasPayment = (orderConfirmationPayment) != (null);
                hasReceiving = (orderConfirmationReceiving) != (null);
                hasNeedOrderDescription = (orderConfirmationNeedOrderDescription) != (null);
                isNotDelivery = !orderConfirmationIsDelivery;
                expectedProcessingDescriptionNull = (orderConfirmationExpectedProcessingDescription) == (null);
                receiverNull = (orderConfirmationReceiver) == (null);
                reserveExpiredNull = (orderConfirmationReserveExpired) == (null);

                // Each of these checks repeats the 0x5 test, which is already true in this branch.
                // The bit pairs record present/absent: 0x100/0x80 for payment, 0x10000/0x8000 for
                // receiving, 0x400000/0x200000 for the need-order description. The pairs record
                // null/non-null: 0x10/0x8 for the processing description, 0x40000/0x20000 for the
                // receiver, 0x40/0x20 for reserveExpired.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasPayment) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasReceiving) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasNeedOrderDescription) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(expectedProcessingDescriptionNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(receiverNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(reserveExpiredNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        } else {
            // When neither bit is set, no view is written below, and these defaults only give
            // every local a value.
            orderConfirmationExpectedProcessingDescription = null;
            orderConfirmationReserveExpired = null;
            orderConfirmationPayment = null;
            orderConfirmationReceiving = null;
            orderConfirmationNeedOrderDescription = null;
            orderConfirmationReceiver = null;
            isNotDelivery = false;
            hasPayment = false;
            hasReceiving = false;
            hasNeedOrderDescription = false;
            expectedProcessingDescriptionNull = false;
            receiverNull = false;
            reserveExpiredNull = false;
        }

        long textDirty = dirtyFlags & 0x5L;
        String paymentText;
        String receivingText;
        if (textDirty != 0) {
            // A non-null payment or receiving string is shown as it is, even if it is empty. Only
            // null is replaced by a string resource looked up through the view's resources.
            paymentText = hasPayment ? orderConfirmationPayment : tvPayment.getResources().getString(2132018278);
            receivingText = hasReceiving ? orderConfirmationReceiving : tvReceiving.getResources().getString(2132018277);
        } else {
            paymentText = null;
            receivingText = null;
        }
        boolean needOrderDescriptionNotEmpty;
        // Bit 0x400000 is set only for a non-null description, so this yields true for a non-empty
        // string. For example, "" gives false and "x" gives true.
        if ((dirtyFlags & 0x400000L) != 0) {
            needOrderDescriptionNotEmpty = !(orderConfirmationNeedOrderDescription != null ? orderConfirmationNeedOrderDescription.isEmpty() : false);
        } else {
            needOrderDescriptionNotEmpty = false;
        }
        boolean expectedProcessingDescriptionEmpty;
        // Bit 0x8 means the processing description is non-null, so emptiness is tested only then.
        // A null value is forced to count as empty further down.
        if ((dirtyFlags & 0x8L) != 0 && orderConfirmationExpectedProcessingDescription != null) {
            expectedProcessingDescriptionEmpty = orderConfirmationExpectedProcessingDescription.isEmpty();
        } else {
            expectedProcessingDescriptionEmpty = false;
        }
        boolean reserveExpiredEmpty;
        if ((dirtyFlags & 0x20L) != 0 && orderConfirmationReserveExpired != null) {
            reserveExpiredEmpty = orderConfirmationReserveExpired.isEmpty();
        } else {
            reserveExpiredEmpty = false;
        }
        boolean receiverEmpty;
        if ((dirtyFlags & 0x20000L) != 0 && orderConfirmationReceiver != null) {
            receiverEmpty = orderConfirmationReceiver.isEmpty();
        } else {
            receiverEmpty = false;
        }
        // The null flags computed earlier override the emptiness results, so a null string and an
        // empty string hide the same rows.
        if (textDirty != 0) {
            if (expectedProcessingDescriptionNull) {
                expectedProcessingDescriptionEmpty = true;
            }
            if (reserveExpiredNull) {
                reserveExpiredEmpty = true;
            }
            if (receiverNull) {
                receiverEmpty = true;
            }
            if (!hasNeedOrderDescription) {
                needOrderDescriptionNotEmpty = false;
            }
            // A second round of bits. 0x1000/0x800 mark the processing description as empty or
            // non-empty, and 0x100000/0x80000 do the same for reserveExpired. 0x4400/0x2200 mark
            // the need-order description as usable or not. 0x2200 contains 0x2000 and 0x200, which
            // turn on the isOpenNow and opening-time lookups below.
            if((dirtyFlags & 0x5L) != 0) {
                if(expectedProcessingDescriptionEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reserveExpiredEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(needOrderDescriptionNotEmpty) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }
        } else {
            reserveExpiredEmpty = false;
            expectedProcessingDescriptionEmpty = false;
            receiverEmpty = false;
            needOrderDescriptionNotEmpty = false;
        }

        String shopTimeOpenedFormatted;
        // The opening time is formatted, using the root's resources, only when no need-order
        // description will be shown.
        if ((dirtyFlags & 0x200L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (orderConfirmation != null) {
                shopTimeOpenedFormatted = orderConfirmation.getShopTimeOpenedFormatted(resources);
            } else {
                shopTimeOpenedFormatted = null;
            }
        } else {
            shopTimeOpenedFormatted = null;
        }
        boolean isDelivery;
        // 0x80800 combines reserve non-empty (0x80000) and processing non-empty (0x800). The
        // delivery status is read only when one of those rows could otherwise be visible.
        if ((dirtyFlags & 0x80800L) != 0 && orderConfirmation != null) {
            isDelivery = orderConfirmation.isDelivery();
        } else {
            isDelivery = false;
        }
        // Evaluated only when bit 0x2000 is set. A confirmation whose isOpenNow is false, or a
        // null confirmation, gives true.
        boolean shopClosed = (dirtyFlags & 0x2000L) != 0 ? !(orderConfirmation != null ? orderConfirmation.isOpenNow() : false) : false;

        long viewsDirty = dirtyFlags & 0x5L;
        boolean hideReserveExpired;
        boolean hideExpectedProcessing;
        String needOrderText;
        if (viewsDirty != 0) {
            // For example, a non-empty reserve text with isDelivery true hides the reserve row,
            // and the same text with isDelivery false keeps it. An empty text hides it either way;
            // the processing row follows the same rule.
            hideReserveExpired = reserveExpiredEmpty ? true : isDelivery;
            hideExpectedProcessing = expectedProcessingDescriptionEmpty ? true : isDelivery;
            // The need-order layout shows when a description exists or the shop is closed. Its
            // text prefers the description and falls back to the formatted opening time.
            showNeedOrderLayout = needOrderDescriptionNotEmpty ? true : shopClosed;
            needOrderText = needOrderDescriptionNotEmpty ? orderConfirmationNeedOrderDescription : shopTimeOpenedFormatted;
        } else {
            needOrderText = null;
            hideReserveExpired = false;
            hideExpectedProcessing = false;
        }

        if (viewsDirty != 0) {
            ViewExtKt.visibleIf(layoutNeedOrder, showNeedOrderLayout);
            ViewExtKt.visibleIf(mboundView1, isNotDelivery);
            ViewExtKt.goneIf(mboundView4, hideReserveExpired);
            ViewExtKt.goneIf(mboundView6, hideExpectedProcessing);
            ViewExtKt.goneIf(mboundView8, receiverEmpty);
            // The receiver text is written even when the receiver row is set to gone by the line
            // above.
            TextViewBindingAdapter.setText(mboundView9, orderConfirmationReceiver);
            TextViewBindingAdapter.setText(tvNeedOrderDescription, needOrderText);
            TextViewBindingAdapter.setText(tvExpectedProcessingDescription, orderConfirmationExpectedProcessingDescription);
            TextViewBindingAdapter.setText(tvReceiving, receivingText);
            TextViewBindingAdapter.setText(tvPayment, paymentText);
            TextViewBindingAdapter.setText(tvReserveExpired, orderConfirmationReserveExpired);
        }
    }

    // dirty flag: 0x1L orderConfirmation, 0x4L everything, higher bits cache intermediate results
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogThanksForReservationBindingImpl create(DataBindingComponent component, View view) {
        // Delegates to the public constructor, which maps the views, clears their tags and calls
        // invalidateAll.
        return new DialogThanksForReservationBindingImpl(view, component);
    }
}
