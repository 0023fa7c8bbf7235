package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evladex.tabletki.base.custom_views.CustomListView;
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainViewModel;

/**
 * View references for the main profile screen. Nothing here binds; values come from a subclass
 * through setViewModel.
 */
public abstract class FragmentProfileMainBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel assigns it.
     */
    public ProfileMainViewModel mViewModel;
    public final Button editButton;
    public final Button logoutButton;
    public final CardView avatarCard;
    public final CircularImageView avatarImage;
    public final CustomListView menuList;
    public final NestedScrollView scrollView;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView subtitleView;
    public final TextView titleView;

    public FragmentProfileMainBinding(Object _bindingComponent, View _root
        , Button editButton
        , Button logoutButton
        , CardView avatarCard
        , CircularImageView avatarImage
        , CustomListView menuList
        , NestedScrollView scrollView
        , TextView nameView
        , TextView emailView
        , TextView phoneView
        , TextView subtitleView
        , TextView titleView
    ) {
        // Two observed-field slots are reserved, so registrations must use slot 0 or 1.
        super(_bindingComponent, _root, 2);
        this.editButton = editButton;
        this.logoutButton = logoutButton;
        this.avatarCard = avatarCard;
        this.avatarImage = avatarImage;
        this.menuList = menuList;
        this.scrollView = scrollView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ProfileMainViewModel viewModel);
}
