/*
 * Abstract binding for the main profile screen that exposes sign-in and sign-up buttons, avatar
 * views, a menu list, a scroll view and several text views as final fields, alongside a
 * ProfileMainViewModel layout variable. The static inflate and bind methods pass the
 * fragment_profile_main layout to ViewDataBinding with the default binding component. The concrete
 * subclass fills the fields and implements setViewModel.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evladex.tabletki.base.custom_views.CustomListView;
import com.evladex.tabletki.profile_feature.R;
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainViewModel;

public abstract class FragmentProfileMainBinding extends ViewDataBinding {
    /**
     * Public and not final, so it stays null until a model is assigned through setViewModel.
     */
    public ProfileMainViewModel mViewModel;
    public final Button btnSignIn;
    public final Button btnSignUp;
    public final CardView avatarCard;
    public final CircularImageView avatarImage;
    public final CustomListView menuList;
    public final NestedScrollView scrollView;
    public final TextView tvName;
    public final TextView tvProfileSubtitle;
    public final TextView tvPhone;
    public final TextView tvFullName;
    public final TextView devSettingsTrigger;

    public FragmentProfileMainBinding(Object _bindingComponent, View _root
        , Button btnSignIn
        , Button btnSignUp
        , CardView avatarCard
        , CircularImageView avatarImage
        , CustomListView menuList
        , NestedScrollView scrollView
        , TextView tvName
        , TextView tvProfileSubtitle
        , TextView tvPhone
        , TextView tvFullName
        , TextView devSettingsTrigger
    ) {
        // The 2 is the number of observable slots this binding tracks for the subclass to register
        // into.
        super(_bindingComponent, _root, 2);
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
        this.avatarCard = avatarCard;
        this.avatarImage = avatarImage;
        this.menuList = menuList;
        this.scrollView = scrollView;
        this.tvName = tvName;
        this.tvProfileSubtitle = tvProfileSubtitle;
        this.tvPhone = tvPhone;
        this.tvFullName = tvFullName;
        this.devSettingsTrigger = devSettingsTrigger;
    }

    /**
     * Implementations store the model and schedule a rebind so that views bound to it show its
     * current values.
     */
    public abstract void setViewModel(ProfileMainViewModel viewModel);

    @NonNull
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default binding component is passed, and when attachToRoot is true the inflated view
        // is also added to root.
        return ViewDataBinding.<FragmentProfileMainBinding>inflateInternal(inflater, R.layout.fragment_profile_main,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileMainBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_profile_main, the layout id passed
        // to ViewDataBinding.bind.
        return (FragmentProfileMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_profile_main);
    }
}
