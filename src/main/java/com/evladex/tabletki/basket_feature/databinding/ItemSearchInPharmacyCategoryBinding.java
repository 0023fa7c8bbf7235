/*
 * Declares the two values of the pharmacy category row: a click handler and the body it reports.
 * It has no typed views; ItemSearchInPharmacyCategoryBindingImpl reads both fields when binding
 * and when the row is clicked.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.search.recycler_view.SearchInPharmacyAdapter;
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain;

public abstract class ItemSearchInPharmacyCategoryBinding extends ViewDataBinding {
    public SearchInPharmacyAdapter.SearchInPharmacyHandler handler;
    public SearchByPharmacyBodyDomain body;
    public ItemSearchInPharmacyCategoryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
