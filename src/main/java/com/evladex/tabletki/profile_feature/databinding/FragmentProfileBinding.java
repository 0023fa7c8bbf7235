/*
 * Abstract binding for the profile screen that exposes form fields, social and action buttons,
 * layouts, a title view and two included bindings as final fields, alongside a ProfileViewModel
 * layout variable. The static inflate and bind methods pass the fragment_profile layout to
 * ViewDataBinding with the default binding component. The concrete subclass fills the fields
 * through the constructor and implements setViewModel, which stores the model in mViewModel.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.base.custom_views.SocialButton;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Public and not final, so it is null until a model is assigned; expressions reading it must
     * handle that case.
     */
    public ProfileViewModel mViewModel;
    public final Button saveButton;
    public final SocialButton googleButton;
    public final SocialButton facebookButton;
    public final Button logoutButton;
    public final CustomEditText nameField;
    public final CustomEditText emailField;
    public final CustomEditText phoneField;
    public final ItemHeaderBinding itemHeader;
    /**
     * An included layout's binding rather than a plain view, so changes to its state are handled
     * by that binding itself.
     */
    public final ItemEnablePushesBinding pushesItem;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final Button btnDeleteAcc;

    public FragmentProfileBinding(Object _bindingComponent, View _root
        , Button saveButton
        , SocialButton googleButton
        , SocialButton facebookButton
        , Button logoutButton
        , CustomEditText nameField
        , CustomEditText emailField
        , CustomEditText phoneField
        , ItemHeaderBinding itemHeader
        , ItemEnablePushesBinding pushesItem
        , LinearLayout contentLayout
        , ConstraintLayout rootLayout
        , TextView titleView
        , Button btnDeleteAcc
    ) {
        // The 3 is the number of observable slots this binding tracks; which objects fill them is
        // decided by the subclass.
        super(_bindingComponent, _root, 3);
        this.saveButton = saveButton;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.logoutButton = logoutButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.itemHeader = itemHeader;
        this.pushesItem = pushesItem;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.btnDeleteAcc = btnDeleteAcc;
    }

    /**
     * Implementations store the model and schedule a rebind so that views bound to it pick up its
     * values.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; in both cases the returned binding
        // wraps the layout's root view.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_profile, the layout id passed to
        // ViewDataBinding.bind.
        return (FragmentProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
