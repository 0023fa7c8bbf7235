/*
 * Builds the navigation requests the order dialog can issue: each static factory wraps its
 * arguments in one of three NavDirections classes, which pair an action id with a Bundle built by
 * getArguments. Each class keeps its values in a public HashMap keyed by argument name, rejects
 * null required arguments in its constructor, and turns the map into a Bundle only when
 * getArguments is called. The thanks action writes orderConfirmationDomain under the same key that
 * ThanksDialogArgs.fromBundle reads back, so renaming a key on one side breaks the other. hashCode
 * mixes in the action id as well as the argument values.
 */
package com.evladex.tabletki.basket_feature.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;
import com.evladex.tabletki.core.domain.ReserveDomain.VerificationDomain;
import com.evladex.tabletki.core.domain.ReserveDomain.VerificationDomain.CheckType;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDialogFragmentDirections {
    /**
     * The private constructor leaves the static factories as the only entry points, and the class
     * holds no state.
     */
    private OrderDialogFragmentDirections() {
    }

    /**
     * The factory delegates to the constructor, which throws IllegalArgumentException on null
     * despite the annotation.
     */
    @NonNull
    public static ActionOrderDialogFragmentToThanksDialog actionOrderDialogFragmentToThanksDialog(
            @NonNull OrderConfirmationDomain orderConfirmationDomain) {
        return new ActionOrderDialogFragmentToThanksDialog(orderConfirmationDomain);
    }

    @NonNull
    public static ActionOrderDialogFragmentToVerificationSocialDialog actionOrderDialogFragmentToVerificationSocialDialog(
            @NonNull VerificationDomain verificationDomain) {
        return new ActionOrderDialogFragmentToVerificationSocialDialog(verificationDomain);
    }

    /**
     * Only description may be null here; the constructor throws for a null cartId or checkType.
     */
    @NonNull
    public static ActionOrderDialogFragmentToVerificationEmailDialog actionOrderDialogFragmentToVerificationEmailDialog(
            @NonNull String cartId, @NonNull CheckType checkType, String description) {
        return new ActionOrderDialogFragmentToVerificationEmailDialog(cartId, checkType, description);
    }

    /**
     * Carries the order confirmation to the thanks dialog; after construction the map always holds
     * the key, because the constructor either stores a non-null value or throws.
     */
    public static class ActionOrderDialogFragmentToThanksDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionOrderDialogFragmentToThanksDialog(@NonNull OrderConfirmationDomain orderConfirmationDomain) {
            if (orderConfirmationDomain == null) {
                throw new IllegalArgumentException("Argument \"orderConfirmationDomain\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderConfirmationDomain", orderConfirmationDomain);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderConfirmationDomain")) {
                OrderConfirmationDomain orderConfirmationDomain = (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
                // Parcelable is tested first, so a type implementing both interfaces is written
                // with putParcelable. A null value also takes this branch, but the constructor
                // never stores one, so null can only arrive through direct edits of the public
                // map.
                if (Parcelable.class.isAssignableFrom(OrderConfirmationDomain.class) || orderConfirmationDomain == null) {
                    __result.putParcelable("orderConfirmationDomain", Parcelable.class.cast(orderConfirmationDomain));
                } else if (Serializable.class.isAssignableFrom(OrderConfirmationDomain.class)) {
                    __result.putSerializable("orderConfirmationDomain", Serializable.class.cast(orderConfirmationDomain));
                } else {
                    throw new UnsupportedOperationException(OrderConfirmationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Names the navigation action that NavController follows with this object, and it is
            // also folded into hashCode.
            return R.id.action_orderDialogFragment_to_thanksDialog;
        }

        @SuppressWarnings("unchecked")
        public final OrderConfirmationDomain getOrderConfirmationDomain() {
            return (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDialogFragmentToThanksDialog that = (ActionOrderDialogFragmentToThanksDialog) object;
            // The class check above already fixes the action id, so only the argument is compared:
            // key presence first, then the value, with null equal only to null.
            if (arguments.containsKey("orderConfirmationDomain") != that.arguments.containsKey("orderConfirmationDomain")) {
                return false;
            }
            if (getOrderConfirmationDomain() != null ? !getOrderConfirmationDomain().equals(that.getOrderConfirmationDomain()) : that.getOrderConfirmationDomain() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // With a domain hash h and an action id a, the result is (31 + h) * 31 + a, that is
            // 961 + 31h + a, wrapping on int overflow.
            result = 31 * result + (getOrderConfirmationDomain() != null ? getOrderConfirmationDomain().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionOrderDialogFragmentToThanksDialog(actionId=" + getActionId() + "){" +
                    "orderConfirmationDomain=" + getOrderConfirmationDomain() +
                    "}";
        }
    }

    /**
     * Carries a VerificationDomain to the social verification dialog, with the same shape as the
     * thanks action but its own key and action id.
     */
    public static class ActionOrderDialogFragmentToVerificationSocialDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionOrderDialogFragmentToVerificationSocialDialog(@NonNull VerificationDomain verificationDomain) {
            if (verificationDomain == null) {
                throw new IllegalArgumentException("Argument \"verificationDomain\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("verificationDomain", verificationDomain);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("verificationDomain")) {
                VerificationDomain verificationDomain = (VerificationDomain) arguments.get("verificationDomain");
                // The serialisation order is the same as for the thanks action: Parcelable wins
                // over Serializable, and an unsupported type throws only here, when the Bundle is
                // built, not in the constructor.
                if (Parcelable.class.isAssignableFrom(VerificationDomain.class) || verificationDomain == null) {
                    __result.putParcelable("verificationDomain", Parcelable.class.cast(verificationDomain));
                } else if (Serializable.class.isAssignableFrom(VerificationDomain.class)) {
                    __result.putSerializable("verificationDomain", Serializable.class.cast(verificationDomain));
                } else {
                    throw new UnsupportedOperationException(VerificationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_orderDialogFragment_to_verificationSocialDialog;
        }

        @SuppressWarnings("unchecked")
        public final VerificationDomain getVerificationDomain() {
            return (VerificationDomain) arguments.get("verificationDomain");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDialogFragmentToVerificationSocialDialog that = (ActionOrderDialogFragmentToVerificationSocialDialog) object;
            // Both the presence and the value of verificationDomain must match for two actions to
            // be equal.
            if (arguments.containsKey("verificationDomain") != that.arguments.containsKey("verificationDomain")) {
                return false;
            }
            if (getVerificationDomain() != null ? !getVerificationDomain().equals(that.getVerificationDomain()) : that.getVerificationDomain() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // For a verification hash v and an action id a, the result is 961 + 31v + a, with int
            // overflow wrapping silently.
            result = 31 * result + (getVerificationDomain() != null ? getVerificationDomain().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionOrderDialogFragmentToVerificationSocialDialog(actionId=" + getActionId() + "){" +
                    "verificationDomain=" + getVerificationDomain() +
                    "}";
        }
    }

    /**
     * Carries three arguments to the email verification dialog. cartId and checkType must be
     * non-null, and description may be null but is still put in the map, so all three keys are
     * present after construction.
     */
    public static class ActionOrderDialogFragmentToVerificationEmailDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionOrderDialogFragmentToVerificationEmailDialog(@NonNull String cartId,
                @NonNull CheckType checkType, String description) {
            // cartId is stored before checkType is checked, but a null checkType throws before the
            // constructor returns, so no half-filled instance is ever handed out.
            if (cartId == null) {
                throw new IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cartId", cartId);
            if (checkType == null) {
                throw new IllegalArgumentException("Argument \"checkType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("checkType", checkType);
            // description is put even when null, so getArguments below always finds the key and
            // writes it.
            this.arguments.put("description", description);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("cartId")) {
                String cartId = (String) arguments.get("cartId");
                // putString stores a null string as a null entry rather than leaving the key out,
                // which matters only for description, because cartId is never null.
                __result.putString("cartId", cartId);
            }
            if (arguments.containsKey("checkType")) {
                CheckType checkType = (CheckType) arguments.get("checkType");
                // If CheckType is an enum that does not implement Parcelable, it reaches
                // putSerializable, because every Java enum implements Serializable.
                if (Parcelable.class.isAssignableFrom(CheckType.class) || checkType == null) {
                    __result.putParcelable("checkType", Parcelable.class.cast(checkType));
                } else if (Serializable.class.isAssignableFrom(CheckType.class)) {
                    __result.putSerializable("checkType", Serializable.class.cast(checkType));
                } else {
                    throw new UnsupportedOperationException(CheckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("description")) {
                String description = (String) arguments.get("description");
                __result.putString("description", description);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_orderDialogFragment_to_verificationEmailDialog;
        }

        @SuppressWarnings("unchecked")
        public final String getCartId() {
            return (String) arguments.get("cartId");
        }

        @SuppressWarnings("unchecked")
        public final CheckType getCheckType() {
            return (CheckType) arguments.get("checkType");
        }

        @SuppressWarnings("unchecked")
        public final String getDescription() {
            return (String) arguments.get("description");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderDialogFragmentToVerificationEmailDialog that = (ActionOrderDialogFragmentToVerificationEmailDialog) object;
            // The arguments are compared in turn, presence and then value, and the first mismatch
            // returns false; a null description equals only another null description.
            if (arguments.containsKey("cartId") != that.arguments.containsKey("cartId")) {
                return false;
            }
            if (getCartId() != null ? !getCartId().equals(that.getCartId()) : that.getCartId() != null) {
                return false;
            }
            if (arguments.containsKey("checkType") != that.arguments.containsKey("checkType")) {
                return false;
            }
            if (getCheckType() != null ? !getCheckType().equals(that.getCheckType()) : that.getCheckType() != null) {
                return false;
            }
            if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
                return false;
            }
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // The fields fold in order: cartId hash c, checkType hash t, description hash d and
            // action id a give (((31 + c) * 31 + t) * 31 + d) * 31 + a, and a null description
            // adds 0 at its step.
            result = 31 * result + (getCartId() != null ? getCartId().hashCode() : 0);
            result = 31 * result + (getCheckType() != null ? getCheckType().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // String concatenation prints a null description as description=null.
            return "ActionOrderDialogFragmentToVerificationEmailDialog(actionId=" + getActionId() + "){" +
                    "cartId=" + getCartId() +
                    ", checkType=" + getCheckType() +
                    ", description=" + getDescription() +
                    "}";
        }
    }
}
