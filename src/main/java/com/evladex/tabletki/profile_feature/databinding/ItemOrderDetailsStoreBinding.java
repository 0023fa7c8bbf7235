/*
 * Data binding base class for item_order_details_store. It holds the pharmacy, client, location,
 * payment, phone and state text views plus one BasketDomain variable. tvName and tvRoute are
 * aliases the constructor sets to the same views as pharmacyNameTextView and view7, so either name
 * reaches the same view. The basket is written through the abstract setBasket, which a concrete
 * subclass must supply, and read back through getBasket from mBasket.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.DeliveryDataDomain;
import com.evladex.tabletki.core.domain.DeliveryTypeDomain;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of item_order_details_store, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ItemOrderDetailsStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView clientTextView;
    @NonNull
    public final TextView locationTextView;
    @NonNull
    public final TextView paymentTextView;
    @NonNull
    public final TextView pharmacyNameTextView;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final TextView stateTextView;
    @NonNull
    public final TextView view7;
    /** The pharmacy's name (its end icon opens the pharmacy's card), as the details dialog calls it. */
    @NonNull
    public final TextView tvName;
    /** The route link under the address. */
    @NonNull
    public final TextView tvRoute;
    /**
     * This class never writes mBasket. Only a subclass's setBasket can, so getBasket returns null
     * until then.
     */
    @Nullable
    public BasketDomain mBasket;

    /**
     * tvName and tvRoute have no parameters of their own. The seven views passed in fill all nine
     * fields.
     */
    public ItemOrderDetailsStoreBinding(Object _bindingComponent, View _root, TextView clientTextView, TextView locationTextView, TextView paymentTextView, TextView pharmacyNameTextView, TextView phoneTextView, TextView stateTextView, TextView view7) {
        super(_bindingComponent, _root, 0);
        this.clientTextView = clientTextView;
        this.locationTextView = locationTextView;
        this.paymentTextView = paymentTextView;
        this.pharmacyNameTextView = pharmacyNameTextView;
        this.phoneTextView = phoneTextView;
        this.stateTextView = stateTextView;
        this.view7 = view7;
        // These are aliases, not copies: tvName is pharmacyNameTextView and tvRoute is view7. Text
        // set through one name therefore shows through the other.
        this.tvName = pharmacyNameTextView;
        this.tvRoute = view7;
    }

    /**
     * Abstract here, so each concrete subclass decides how the basket reaches mBasket and the
     * views.
     */
    public abstract void setBasket(@Nullable BasketDomain basket);

    @Nullable
    public BasketDomain getBasket() {
        return mBasket;
    }

    @NonNull
    public static ItemOrderDetailsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOrderDetailsStoreBinding>inflateInternal(inflater, R.layout.item_order_details_store, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsStoreBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_order_details_store. The cast expects the
        // default component to return this class for that layout id.
        return (ItemOrderDetailsStoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_details_store);
    }
}
