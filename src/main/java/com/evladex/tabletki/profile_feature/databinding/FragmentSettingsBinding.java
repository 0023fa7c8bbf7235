/*
 * Declares the typed handle for the fragment_settings layout: one header and six menu rows, each
 * an included layout with its own binding, plus an ObservableBoolean variable. Inflating and
 * binding go through ViewDataBinding with the default binding component, and the flag's setter is
 * left abstract.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.databinding.ItemMenuBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the flag last given to setObservableFlag; how it reaches the layout depends on that
     * abstract setter's implementation.
     */
    public ObservableBoolean mObservableFlag;
    public final ItemHeaderBinding headerBinding;
    public final ItemMenuBinding firstMenu;
    public final ItemMenuBinding secondMenu;
    public final ItemMenuBinding thirdMenu;
    public final ItemMenuBinding fourthMenu;
    public final ItemMenuBinding fifthMenu;
    public final ItemMenuBinding sixthMenu;
    public FragmentSettingsBinding(Object _bindingComponent, View _root
        , ItemHeaderBinding headerBinding
        , ItemMenuBinding firstMenu
        , ItemMenuBinding secondMenu
        , ItemMenuBinding thirdMenu
        , ItemMenuBinding fourthMenu
        , ItemMenuBinding fifthMenu
        , ItemMenuBinding sixthMenu
    ) {
        // Reserves eight observable slots for the concrete binding's registrations.
        super(_bindingComponent, _root, 8);
        this.headerBinding = headerBinding;
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
        this.thirdMenu = thirdMenu;
        this.fourthMenu = fourthMenu;
        this.fifthMenu = fifthMenu;
        this.sixthMenu = sixthMenu;
    }
    public abstract void setObservableFlag(ObservableBoolean observableFlag);

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_settings into root as attachToRoot directs, using the default binding
        // component.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_settings; the cast relies on the view coming
        // from that layout.
        return (FragmentSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
