/*
 * Binds one reservation card onto its views from a BasketDomain and three Boolean switches:
 * delivery mode, availability and an alert flag. Each setter, and setVariable, stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and recomputes only the groups those bits reach. While deriving
 * values it ORs in higher bits that record which branch each condition took, so later steps build
 * only the text the chosen branch needs. View writes come last, grouped by the same masks, and
 * create builds a binding from an inflated view and forces a full first pass.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.DataBindingComponent;
import Strings.TextJoiner;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.DeliveryDataDomain;
import com.evladex.tabletki.core.domain.DeliveryTypeDomain;

/**
 * Keeps only mAlertEnabled and mDirtyFlags itself; the delivery, basket and available values live
 * in fields it inherits.
 */
public class ItemReservationDetailsBindingImpl extends ItemReservationDetailsBinding  {
    // the alert flag the setter stores (no generated setter)
    private Boolean mAlertEnabled;


    // Views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 0x1 alert flag, 0x2 delivery, 0x4 basket, 0x8 available, 0x10 full rebind;
    // the higher bits mark branches taken while computing the bindings
    public long mDirtyFlags;

    static {
        // Ids 20–26 fill slots after the twenty views passed to the constructor (slots 0–19),
        // which is why create sizes the mapping array at 27.
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.button_action, 20);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.layout_details, 21);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.text_title, 22);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.layout_pickup, 23);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.text_pharmacy, 24);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.button_close, 25);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.text_delivery_data, 26);
    }

    /**
     * Parameter order must match the argument order in create, where each view comes from a fixed
     * mapBindings slot; two same-typed TextViews swapped there would still compile but receive
     * each other's text.
     */
    public ItemReservationDetailsBindingImpl(Object bindingComponent, View root, Button buttonAction, Button buttonRepeat,
            ConstraintLayout layoutDeliveryChanges, ConstraintLayout layoutPickup, ImageButton buttonLocation,
            ConstraintLayout layoutCard, TextView textCancelReason, TextView textChangesAlert, TextView textHeader,
            TextView textDeliveryCost, TextView textCode, TextView textPaymentType, TextView textPaymentDescription,
            TextView textPhone, TextView textPrice, TextView textClientName, TextView textStatusTitle,
            TextView textPharmacyName, TextView textAddress, TextView textStatusDescription) {
        super(bindingComponent, root, buttonAction, buttonRepeat, layoutDeliveryChanges, layoutPickup, buttonLocation,
                layoutCard, textCancelReason, textChangesAlert, textHeader, textDeliveryCost, textCode, textPaymentType,
                textPaymentDescription, textPhone, textPrice, textClientName, textStatusTitle, textPharmacyName,
                textAddress, textStatusDescription);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass because every view group in executeBindings tests a
                // mask containing it (0x12, 0x14, 0x16, 0x17, 0x18), so pending bits can be
                // overwritten here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, from a setter or invalidateAll, has not yet been taken by
        // executeBindings.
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
        if (101 == variableId) {
            mAlertEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (57 == variableId) {
            setDelivery((Boolean) variable);
        }
        else if (19 == variableId) {
            setBasket((BasketDomain) variable);
        }
        else if (1 == variableId) {
            setAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores the field, sets its bit under the lock, notifies listeners
     * of its id and then requests a rebind, so the pass that follows includes this group.
     */
    public final void setDelivery(Boolean Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public final void setBasket(BasketDomain Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public final void setAvailable(Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // marks a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean alertEnabled = mAlertEnabled;
        Boolean delivery = mDelivery;
        BasketDomain basket = mBasket;
        Boolean available = mAvailable;
        // 0x16 covers full, basket and delivery changes, because the delivery flag feeds both the
        // delivery views and the basket-driven visibility rules further down.
        long deliveryChangeFlags = dirtyFlags & 0x16L;
        float elevation = 0.0F;
        boolean notDelivery;
        Drawable pharmacyDrawableEnd;
        int headerGravity;
        boolean isDelivery;
        if (deliveryChangeFlags != 0L) {
            // safeUnbox turns a null delivery into false, so an unset mode binds as pickup.
            isDelivery = ViewDataBinding.safeUnbox(delivery);
            if (deliveryChangeFlags != 0L) {
                if (isDelivery) {
                    // Records the delivery branch for later steps; the 0x100000000000000 bit
                    // (delivery) is read again when phone visibility is decided.
                    dirtyFlags |= 0x100000000000100L;
                } else {
                    dirtyFlags |= 0x80000000000080L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isDelivery) {
                    dirtyFlags |= 0x50040000000L;
                } else {
                    dirtyFlags |= 0x28020000000L;
                }
            }
            // Example: delivery true gives END header gravity, an end drawable on the pharmacy
            // name and elevation 0.0; false gives START, no drawable and the elevation from a
            // dimension resource.
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isDelivery) {
                    headerGravity = Gravity.END;
                } else {
                    headerGravity = Gravity.START;
                }
                if (isDelivery) {
                    pharmacyDrawableEnd = AppCompatResources.getDrawable(textPharmacyName.getContext(), 2131231304);
                } else {
                    pharmacyDrawableEnd = null;
                }
                if (!isDelivery) {
                    elevation = layoutCard.getResources().getDimension(2131166164);
                }
            } else {
                pharmacyDrawableEnd = null;
                headerGravity = 0;
            }
            notDelivery = !isDelivery;
            if ((dirtyFlags & 0x16L) != 0L) {
                if (notDelivery) {
                    // 0x4000 marks pickup mode, which later allows the payment-data check.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            // This branch runs only when 0x16 is clear, so reads guarded by 0x16 are skipped; the
            // alert path unboxes the delivery flag again for itself.
            elevation = 0.0F;
            pharmacyDrawableEnd = null;
            notDelivery = false;
            headerGravity = 0;
            isDelivery = false;
        }
        boolean withDelivery;
        boolean openNow;
        DeliveryDataDomain deliveryData;
        BasketDomain.PaymentDataDomain paymentData;
        String cancelReason;
        boolean closed;
        boolean statusDescriptionEmpty;
        boolean cancelReasonEmpty;
        String costDescription;
        int hasCostDescription;
        boolean showChangesAlert;
        String pharmacyName;
        String paymentDescription;
        String clientFullName;
        String priceText;
        Drawable cardBackground;
        String paymentTypeText;
        String codeForUser;
        String statusDescription;
        String costText;
        // 0x17 adds the alert bit to 0x16 because showChangesAlert, read at the end of this block,
        // also decides the delivery-changes panel.
        if ((dirtyFlags & 0x17L) != 0L) {
            String deliveryPrefix;
            if ((dirtyFlags & 0x16L) != 0L) {
                if (basket != null) {
                    withDelivery = basket.getWithDelivery();
                    pharmacyName = basket.getPharmacyName();
                    statusDescription = basket.getStatusDescription();
                } else {
                    pharmacyName = null;
                    statusDescription = null;
                    withDelivery = false;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    // Among the bits set here, withDelivery true sets 0x10000000, so phoneText is
                    // formatted later, and false sets 0x8000000, so pharmacyPhoneText is formatted
                    // instead.
                    dirtyFlags |= withDelivery ? 268436480L : 134218240L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= withDelivery ? 16777216L : 8388608L;
                }
                // Delivery mode without delivery in the basket sets 0x2000000000000, which later
                // enables the phone-number presence checks.
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    if (withDelivery) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // Example: with delivery the price starts with a resource string plus a space, and
                // without it the prefix is empty; null means the basket group is not being
                // rebound.
                deliveryPrefix = (dirtyFlags & 0x14L) != 0L
                        ? withDelivery ? textPrice.getResources().getString(2132018112) + " " : ""
                        : null;
                // A null description is not counted as empty here; it is treated as missing later,
                // together with the empty case.
                if (statusDescription != null) {
                    statusDescriptionEmpty = statusDescription.isEmpty();
                } else {
                    statusDescriptionEmpty = false;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    if (statusDescriptionEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                deliveryPrefix = null;
                pharmacyName = null;
                statusDescription = null;
                statusDescriptionEmpty = false;
                withDelivery = false;
            }
            long basketFlags = dirtyFlags & 0x14L;
            if (basketFlags != 0L) {
                boolean active;
                double price;
                if (basket != null) {
                    openNow = basket.isOpenNow();
                    active = basket.getActive();
                    deliveryData = basket.getDeliveryData();
                    paymentData = basket.getPaymentData();
                    cancelReason = basket.getCancelReason();
                    price = basket.getPrice();
                    codeForUser = basket.getCodeForUser();
                } else {
                    price = 0.0;
                    deliveryData = null;
                    paymentData = null;
                    cancelReason = null;
                    codeForUser = null;
                    openNow = false;
                    active = false;
                }
                if (basketFlags != 0L) {
                    dirtyFlags |= active ? 4294967296L : 2147483648L;
                }
                closed = !openNow;
                // active chooses between two card background drawables.
                cardBackground = AppCompatResources.getDrawable(layoutCard.getContext(), active ? 2131230918 : 2131230938);
                String formattedPrice = TextViewExtKt.formatPrice(price);
                if ((dirtyFlags & 0x14L) != 0L) {
                    // Example: a closed pharmacy (openNow false) sets 0x400000 so the status title
                    // becomes a resource string; an open one sets 0x200000 so the title is read
                    // from the basket.
                    dirtyFlags |= closed ? 4194368L : 2097184L;
                }
                DeliveryDataDomain.DeliveryService deliveryService;
                String clientSurname;
                String clientPatronymic;
                String clientName;
                if (deliveryData != null) {
                    deliveryService = deliveryData.getDeliveryService();
                    clientPatronymic = deliveryData.getClientPatronymic();
                    clientName = deliveryData.getClientName();
                    clientSurname = deliveryData.getClientSurname();
                } else {
                    clientSurname = null;
                    clientPatronymic = null;
                    clientName = null;
                    deliveryService = null;
                }
                paymentDescription = paymentData != null ? paymentData.getDescription() : null;
                if (cancelReason != null) {
                    cancelReasonEmpty = cancelReason.isEmpty();
                } else {
                    cancelReasonEmpty = false;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (cancelReasonEmpty) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // The price text is built in stages: optional delivery prefix, the formatted
                // price, then two string resources added through GeneratedCodeSteps.appendString.
                String prefixedPrice = TextJoiner.concat(deliveryPrefix, formattedPrice);
                String labeledClientName = textClientName.getResources().getString(2132018231) + " " + clientName;
                DeliveryTypeDomain paymentTypes;
                if (deliveryService != null) {
                    costDescription = deliveryService.getCostDescription();
                    paymentTypes = deliveryService.getPaymentTypes();
                } else {
                    costDescription = null;
                    paymentTypes = null;
                }
                StringBuilder priceBuilder = TextJoiner.newBuilder(prefixedPrice);
                String priceWithSuffix = GeneratedCodeSteps.appendString(textPrice, 2132018382, priceBuilder);
                String clientNameWithSpace = TextJoiner.concat(labeledClientName, " ");
                // costText is always built in this group; whether the cost view shows is decided
                // separately by costVisible.
                costText = textDeliveryCost.getResources().getString(2132017549) + " " + costDescription;
                if (costDescription != null) {
                    // Presence is kept as 0/1 so the 0x400000000000 bit can later make costVisible
                    // depend on the description being non-empty.
                    hasCostDescription = 1;
                } else {
                    hasCostDescription = 0;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (hasCostDescription != 0) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                String paymentTypeName = paymentTypes != null ? paymentTypes.getName() : null;
                StringBuilder priceTextBuilder = TextJoiner.newBuilder(priceWithSuffix);
                priceText = GeneratedCodeSteps.appendString(textPrice, 2132017777, priceTextBuilder);
                String clientNameWithPatronymic = TextJoiner.concat(clientNameWithSpace, clientPatronymic);
                // toLowerCase() applies the default locale to the label; the payment type name
                // follows after a space.
                paymentTypeText = String.valueOf(textPaymentType.getResources().getString(2132018143)).toLowerCase() + " " + paymentTypeName;
                // Name order is label, name, patronymic, surname, each pair joined with a space
                // through TextJoiner.concat.
                clientFullName = TextJoiner.concat(TextJoiner.concat(clientNameWithPatronymic, " "), clientSurname);
            } else {
                // Basket group skipped: placeholders only, since every view write that uses them
                // sits under 0x14.
                clientFullName = null;
                paymentTypeText = null;
                priceText = null;
                costDescription = null;
                costText = null;
                deliveryData = null;
                paymentData = null;
                cancelReason = null;
                cardBackground = null;
                codeForUser = null;
                paymentDescription = null;
                hasCostDescription = 0;
                openNow = false;
                closed = false;
                cancelReasonEmpty = false;
            }
            if (basket != null) {
                showChangesAlert = basket.getShowChangesAlert();
            } else {
                showChangesAlert = false;
            }
            if ((dirtyFlags & 0x17L) != 0L) {
                // 0x10000 (alert requested) lets the later recheck unbox the delivery flag again
                // when only the alert bit changed.
                dirtyFlags |= showChangesAlert ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                dirtyFlags |= showChangesAlert ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            cardBackground = null;
            paymentTypeText = null;
            codeForUser = null;
            costDescription = null;
            costText = null;
            pharmacyName = null;
            statusDescription = null;
            clientFullName = null;
            priceText = null;
            deliveryData = null;
            paymentData = null;
            cancelReason = null;
            paymentDescription = null;
            showChangesAlert = false;
            hasCostDescription = 0;
            withDelivery = false;
            openNow = false;
            statusDescriptionEmpty = false;
            closed = false;
            cancelReasonEmpty = false;
        }
        String cancelReasonText;
        // A closed pharmacy shows a fixed resource string in place of the stored cancel reason.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (closed) {
                cancelReasonText = textCancelReason.getResources().getString(2132018164);
            } else {
                cancelReasonText = cancelReason;
            }
        } else {
            cancelReasonText = null;
        }
        int cancelReasonMissing;
        // 0x8000000000000 means the reason was not empty; with null it counts as missing, and the
        // empty case is added later, so missing means null or empty.
        if ((dirtyFlags & 0x8000000000000L) != 0L && cancelReason == null) {
            cancelReasonMissing = 1;
        } else {
            cancelReasonMissing = 0;
        }
        int statusDescriptionMissing;
        // Same rule for the status description: null here, empty later, both count as missing.
        if ((dirtyFlags & 0x2000000L) != 0L && statusDescription == null) {
            statusDescriptionMissing = 1;
        } else {
            statusDescriptionMissing = 0;
        }
        // An alert-only change skips the first delivery block, so when 0x10000 (alert shown) or
        // 0x1000000 (basket with delivery) is set, the delivery flag and its branch bits are
        // computed again.
        if ((dirtyFlags & 0x1010000L) != 0L) {
            isDelivery = ViewDataBinding.safeUnbox(delivery);
            if ((dirtyFlags & 0x16L) != 0L) {
                if (isDelivery) {
                    dirtyFlags |= 0x100000000000100L;
                } else {
                    dirtyFlags |= 0x80000000000080L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isDelivery) {
                    dirtyFlags |= 0x50040000000L;
                } else {
                    dirtyFlags |= 0x28020000000L;
                }
            }
        }
        boolean paymentVisible;
        String phoneNumber;
        int hasPhoneNumber;
        Spanned phoneText;
        Spanned pharmacyPhoneText;
        String statusTitle;
        // The bits 0x4000 (pickup), 0x200000 (open pharmacy), 0x8000000/0x10000000 (basket without
        // or with delivery) and 0x2000000000000 each need a value from this block.
        if ((dirtyFlags & 0x2000018204000L) != 0L) {
            // The status title comes from the basket only for an open pharmacy; a closed one gets
            // a resource string later.
            statusTitle = (dirtyFlags & 0x200000L) != 0L && basket != null ? basket.getStatusTitle() : null;
            // The payment description shows only in pickup mode with non-null payment data;
            // delivery mode forces it off further down.
            paymentVisible = (dirtyFlags & 0x4000L) != 0L && (basket != null ? basket.getPaymentData() : paymentData) != null;
            if ((dirtyFlags & 0x2000018000000L) != 0L) {
                if (basket != null) {
                    phoneNumber = basket.getPhoneNumber();
                } else {
                    phoneNumber = null;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    // Html.fromHtml renders a formatted resource string with the phone number as
                    // its argument.
                    pharmacyPhoneText = Html.fromHtml(textPhone.getResources().getString(2132018508, phoneNumber));
                } else {
                    pharmacyPhoneText = null;
                }
                long phoneFlags = dirtyFlags & 0x2000000000000L;
                if (phoneFlags != 0L) {
                    // A non-null number sets 0x4000000000, which later lets a non-empty number
                    // make the phone line visible.
                    if (phoneNumber != null) {
                        hasPhoneNumber = 1;
                    } else {
                        hasPhoneNumber = 0;
                    }
                    if (phoneFlags != 0L) {
                        if (hasPhoneNumber != 0) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                } else {
                    hasPhoneNumber = 0;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    phoneText = Html.fromHtml(textPhone.getResources().getString(2132018234, phoneNumber));
                } else {
                    phoneText = null;
                }
            } else {
                pharmacyPhoneText = null;
                phoneText = null;
                phoneNumber = null;
                hasPhoneNumber = 0;
            }
        } else {
            pharmacyPhoneText = null;
            phoneText = null;
            phoneNumber = null;
            statusTitle = null;
            hasPhoneNumber = 0;
            paymentVisible = false;
        }
        // Example: a non-null, non-empty cost description gives true and an empty one gives false;
        // with no description the presence check later forces false.
        boolean costVisible = (dirtyFlags & 0x400000000000L) != 0L
                ? !(costDescription != null ? costDescription.isEmpty() : false)
                : false;
        long visibilityFlags = dirtyFlags & 0x16L;
        boolean pickupAlertVisible;
        // The pickup changes alert shows only when the basket requests the alert and the card is
        // in pickup mode.
        if (visibilityFlags != 0L && showChangesAlert) {
            pickupAlertVisible = notDelivery;
        } else {
            pickupAlertVisible = false;
        }
        boolean showDepartment;
        String pharmacyTitle;
        if (visibilityFlags != 0L) {
            // Delivery mode never shows the payment description, whatever the earlier check found.
            if (!notDelivery) {
                paymentVisible = false;
            }
            // The department prefix applies only when the basket has delivery and the card is in
            // delivery mode.
            if (withDelivery) {
                showDepartment = isDelivery;
            } else {
                showDepartment = false;
            }
            if (statusDescriptionEmpty) {
                statusDescriptionMissing = 1;
            }
            if (visibilityFlags != 0L) {
                // Example: showDepartment true sets 0x1000 so only the department text is built
                // below, and false sets 0x800 so only the address text is built; these bits must
                // be set before those two blocks run.
                dirtyFlags |= showDepartment ? 68719480832L : 34359740416L;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                if (statusDescriptionMissing != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            String pharmacyPrefix;
            if (showDepartment) {
                pharmacyPrefix = textPharmacyName.getResources().getString(2132018325) + " ";
            } else {
                pharmacyPrefix = "";
            }
            pharmacyTitle = TextJoiner.concat(pharmacyPrefix, pharmacyName);
        } else {
            pharmacyTitle = null;
            paymentVisible = false;
            showDepartment = false;
            statusDescriptionMissing = 0;
        }
        long alertFlags = dirtyFlags & 0x17L;
        boolean deliveryAlert;
        if (alertFlags != 0L) {
            // The delivery changes panel needs both the basket's alert request and delivery mode.
            if (showChangesAlert) {
                deliveryAlert = isDelivery;
            } else {
                deliveryAlert = false;
            }
            if (alertFlags != 0L) {
                if (deliveryAlert) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            deliveryAlert = false;
        }
        long basketChangeFlags = dirtyFlags & 0x14L;
        if (basketChangeFlags != 0L) {
            if (closed) {
                statusTitle = textStatusTitle.getResources().getString(2132018152);
            }
            // Without delivery in the basket the phone line shows the pharmacy phone text instead.
            if (!withDelivery) {
                phoneText = pharmacyPhoneText;
            }
            // No cost description means no cost line, whatever the emptiness check gave.
            if (hasCostDescription == 0) {
                costVisible = false;
            }
            if (cancelReasonEmpty) {
                cancelReasonMissing = 1;
            }
            if (basketChangeFlags != 0L) {
                dirtyFlags |= cancelReasonMissing != 0 ? 1048576L : 524288L;
            }
        } else {
            statusTitle = null;
            phoneText = null;
            costVisible = false;
            cancelReasonMissing = 0;
        }
        long locationFlags = dirtyFlags & 0x16L;
        boolean clientInfoVisible;
        // Payment type and client name show only in delivery mode for a basket with delivery.
        if (locationFlags != 0L && isDelivery) {
            clientInfoVisible = withDelivery;
        } else {
            clientInfoVisible = false;
        }
        boolean cancelReasonHidden;
        if ((dirtyFlags & 0x14L) != 0L) {
            // The cancel reason is passed to gone as true only when it is missing and the pharmacy
            // is open now; when closed, the line carries the fixed closed text.
            cancelReasonHidden = cancelReasonMissing == 0 ? false : openNow;
        } else {
            cancelReasonHidden = false;
        }
        boolean deliveryAlertVisible;
        // The alert switch matters only when the basket asks for the alert in delivery mode;
        // safeUnbox maps a null switch to false.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            deliveryAlertVisible = ViewDataBinding.safeUnbox(alertEnabled);
        } else {
            deliveryAlertVisible = false;
        }
        Spanned departmentText;
        // deliveryData is read from the basket again because the basket group is skipped when only
        // delivery changed, leaving it null.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (basket != null) {
                deliveryData = basket.getDeliveryData();
            }
            DeliveryDataDomain.DeliveryDepartment deliveryServiceWhs;
            if (deliveryData != null) {
                deliveryServiceWhs = deliveryData.getDeliveryServiceWhs();
            } else {
                deliveryServiceWhs = null;
            }
            String departmentName = deliveryServiceWhs != null ? deliveryServiceWhs.getName() : null;
            departmentText = Html.fromHtml(textAddress.getResources().getString(2132018229, departmentName));
        } else {
            departmentText = null;
        }
        int hideByStatus;
        int statusValue;
        Double status;
        // Status 6 hides the description; intValue truncates the Double, so 6.5 also counts as 6,
        // and a null status counts as 0.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (basket != null) {
                status = basket.getStatus();
            } else {
                status = null;
            }
            if (status != null) {
                statusValue = status.intValue();
            } else {
                statusValue = 0;
            }
            if (statusValue == 6) {
                hideByStatus = 1;
            } else {
                hideByStatus = 0;
            }
        } else {
            status = null;
            statusValue = 0;
            hideByStatus = 0;
        }
        boolean phoneNotEmpty = (dirtyFlags & 0x4000000000L) != 0L
                ? !(phoneNumber != null ? phoneNumber.isEmpty() : false)
                : false;
        Spanned addressText;
        if ((dirtyFlags & 0x800L) != 0L) {
            String address;
            if (basket != null) {
                address = basket.getAddress();
            } else {
                address = null;
            }
            addressText = Html.fromHtml(textAddress.getResources().getString(2132017817, address));
        } else {
            addressText = null;
        }
        Spanned locationText;
        if (locationFlags != 0L) {
            locationText = showDepartment ? departmentText : addressText;
            // A missing status description also hides it, sharing hideByStatus with status 6; when
            // nothing hides it yet, 0x200000000 allows the status 7 check.
            if (statusDescriptionMissing != 0) {
                hideByStatus = 1;
            }
            if (locationFlags != 0L) {
                dirtyFlags |= hideByStatus != 0 ? 17179869184L : 8589934592L;
            }
        } else {
            locationText = null;
            hideByStatus = 0;
        }
        // Example: in delivery mode a basket with delivery shows the phone, one without delivery
        // shows it only for a non-null, non-empty number, and pickup mode never shows it.
        boolean phoneVisible = (dirtyFlags & 0x2000000000000L) != 0L && hasPhoneNumber != 0 ? phoneNotEmpty : false;
        // Clears the alert panel whenever the alert group is not being rebound or the alert
        // conditions fail.
        if ((dirtyFlags & 0x17L) == 0L || !deliveryAlert) {
            deliveryAlertVisible = false;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (withDelivery) {
                phoneVisible = true;
            }
        } else {
            phoneVisible = false;
        }
        long statusFlags = dirtyFlags & 0x16L;
        if (statusFlags == 0L || !isDelivery) {
            phoneVisible = false;
        }
        int hideStatusDescription;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (basket != null) {
                status = basket.getStatus();
            }
            // Falls back to the status read earlier when no status object is available now.
            if ((status != null ? status.intValue() : statusValue) == 7) {
                hideStatusDescription = 1;
            } else {
                hideStatusDescription = 0;
            }
        } else {
            hideStatusDescription = 0;
        }
        if (statusFlags != 0L) {
            if (hideByStatus != 0) {
                hideStatusDescription = 1;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= hideStatusDescription != 0 ? 17592186044416L : 8796093022208L;
            }
        } else {
            hideStatusDescription = 0;
        }
        long bindFlags = dirtyFlags & 0x16L;
        // The description is passed to gone as true when status is 6 or 7, when it is missing, or
        // in delivery mode.
        boolean statusDescriptionGone = bindFlags != 0L ? hideStatusDescription != 0 ? true : isDelivery : false;
        // 0x18 covers full rebind and availability; both buttons receive the same Boolean, passed
        // as is.
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewExtKt.visible(buttonAction, available);
            ViewExtKt.visible(buttonRepeat, available);
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            ViewExtKt.visible(layoutDeliveryChanges, deliveryAlertVisible);
        }
        // Delivery-only group; setElevation exists only from API 21, hence the version check.
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewExtKt.gone(layoutPickup, isDelivery);
            ViewExtKt.gone(buttonLocation, isDelivery);
            textHeader.setGravity(headerGravity);
            TextViewBindingAdapter.setDrawableEnd(textPharmacyName, pharmacyDrawableEnd);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                layoutCard.setElevation(elevation);
            }
        }
        // Views whose content depends only on the basket are written here.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapter.setBackground(layoutCard, cardBackground);
            ViewExtKt.gone(textCancelReason, cancelReasonHidden);
            TextViewBindingAdapter.setText(textCancelReason, cancelReasonText);
            ViewExtKt.visible(textDeliveryCost, costVisible);
            TextViewBindingAdapter.setText(textDeliveryCost, costText);
            TextViewBindingAdapter.setText(textCode, codeForUser);
            TextViewBindingAdapter.setText(textPaymentType, paymentTypeText);
            TextViewBindingAdapter.setText(textPaymentDescription, paymentDescription);
            TextViewBindingAdapter.setText(textPhone, phoneText);
            TextViewBindingAdapter.setText(textPrice, priceText);
            TextViewBindingAdapter.setText(textClientName, clientFullName);
            TextViewBindingAdapter.setText(textStatusTitle, statusTitle);
            TextViewBindingAdapter.setText(textStatusDescription, statusDescription);
        }
        // These visibility rules combine basket and delivery values, so they run under 0x16.
        if (bindFlags != 0L) {
            ViewExtKt.visible(textChangesAlert, pickupAlertVisible);
            ViewExtKt.visible(textPaymentType, clientInfoVisible);
            ViewExtKt.visible(textPaymentDescription, paymentVisible);
            ViewExtKt.visible(textPhone, phoneVisible);
            ViewExtKt.visible(textClientName, clientInfoVisible);
            TextViewBindingAdapter.setText(textPharmacyName, pharmacyTitle);
            TextViewBindingAdapter.setText(textAddress, locationText);
            ViewExtKt.gone(textStatusDescription, statusDescriptionGone);
        }
    }

    /**
     * Maps and binds a view inflated from item_reservation_details (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemReservationDetailsBindingImpl create(DataBindingComponent component, View view) {
        // Slots 0–19 hold the views bound here and 20–26 come from sViewsWithIds, giving 27 in
        // all.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null,
        ItemReservationDetailsBindingImpl.sViewsWithIds);
        ItemReservationDetailsBindingImpl binding = new ItemReservationDetailsBindingImpl(component, view,
        (Button) bindings[16], (Button) bindings[15], (ConstraintLayout) bindings[14],
        (ConstraintLayout) bindings[17], (ImageButton) bindings[5], (ConstraintLayout) bindings[0],
        (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[19],
        (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11],
        (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[8]);
        // invalidateAll at the end replaces this with exactly 0x10, which still reaches every view
        // group.
        binding.mDirtyFlags = -1L;
        // Each view that mapBindings located gets its tag reset to null; the root instead receives
        // the binding through setRootTag.
        binding.buttonAction.setTag(null);
        binding.buttonRepeat.setTag(null);
        binding.layoutDeliveryChanges.setTag(null);
        binding.layoutPickup.setTag(null);
        binding.buttonLocation.setTag(null);
        binding.layoutCard.setTag(null);
        binding.textCancelReason.setTag(null);
        binding.textChangesAlert.setTag(null);
        binding.textHeader.setTag(null);
        binding.textDeliveryCost.setTag(null);
        binding.textCode.setTag(null);
        binding.textPaymentType.setTag(null);
        binding.textPaymentDescription.setTag(null);
        binding.textPhone.setTag(null);
        binding.textPrice.setTag(null);
        binding.textClientName.setTag(null);
        binding.textStatusTitle.setTag(null);
        binding.textPharmacyName.setTag(null);
        binding.textAddress.setTag(null);
        binding.textStatusDescription.setTag(null);
        binding.setRootTag(view);
        // Requests the first pass; the views stay unset until that rebind runs.
        binding.invalidateAll();
        return binding;
    }
}
