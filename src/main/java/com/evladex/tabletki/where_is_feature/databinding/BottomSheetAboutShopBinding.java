/*
 * Holds the about-shop sheet's views as final fields, each passed once to the constructor, plus
 * the bound BranchInfoDomain. The branch is stored in the public mBranch field and read back
 * through getBranch. setBranch is left to a subclass, which decides how the value reaches the
 * views.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.core.domain.BranchInfoDomain;

/**
 * Binding of bottom_sheet_about_shop.xml: a pharmacy's details (name, address, schedule, phones,
 * images, favourite and route buttons). No observable slots.
 */
public abstract class BottomSheetAboutShopBinding extends ViewDataBinding {
    public final MaterialButton btnFavorite;
    public final MaterialButton btnRoute;
    public final ConstraintLayout clInfo;
    public final ImageButton ibClose;
    public final ViewPager viewPager;
    public final LinearLayout imagesViewPagerLayout;
    public final TabLayout tabLayout;
    public final ImageView ivContact1;
    public final ProgressBar progressBar;
    public final TextView tvStockAddress;
    public final TextView tvContractorName;
    public final TextView tvEdrpou;
    public final TextView tvInfo;
    public final TextView tvStockDescription;
    public final TextView tvSchedule;
    public final TextView tvPhone;
    public final TextView tvPhone2;
    public final TextView tvName;
    public final TextView tvAverageResponseTime;
    public final TextView tvWithGenerator;

    /**
     * Nullable: getBranch returns null until a branch has been stored, since the field's default
     * is null.
     */
    @Nullable
    public BranchInfoDomain mBranch;

    /**
     * Eleven TextView parameters come in a row, so a caller that swaps two of them still compiles
     * but binds the wrong views. The caller's order must match this one.
     */
    public BottomSheetAboutShopBinding(Object bindingComponent, View root, MaterialButton btnFavorite,
            MaterialButton btnRoute, ConstraintLayout clInfo, ImageButton ibClose, ViewPager viewPager,
            LinearLayout imagesViewPagerLayout, TabLayout tabLayout, ImageView ivContact1,
            ProgressBar progressBar, TextView tvStockAddress, TextView tvContractorName, TextView tvEdrpou,
            TextView tvInfo, TextView tvStockDescription, TextView tvSchedule, TextView tvPhone,
            TextView tvPhone2, TextView tvName, TextView tvAverageResponseTime, TextView tvWithGenerator) {
        // The 0 is the number of observable fields the base class watches, so no change listeners
        // are set up for this binding.
        super(bindingComponent, root, 0);
        this.btnFavorite = btnFavorite;
        this.btnRoute = btnRoute;
        this.clInfo = clInfo;
        this.ibClose = ibClose;
        this.viewPager = viewPager;
        this.imagesViewPagerLayout = imagesViewPagerLayout;
        this.tabLayout = tabLayout;
        this.ivContact1 = ivContact1;
        this.progressBar = progressBar;
        this.tvStockAddress = tvStockAddress;
        this.tvContractorName = tvContractorName;
        this.tvEdrpou = tvEdrpou;
        this.tvInfo = tvInfo;
        this.tvStockDescription = tvStockDescription;
        this.tvSchedule = tvSchedule;
        this.tvPhone = tvPhone;
        this.tvPhone2 = tvPhone2;
        this.tvName = tvName;
        this.tvAverageResponseTime = tvAverageResponseTime;
        this.tvWithGenerator = tvWithGenerator;
    }

    @Nullable
    public BranchInfoDomain getBranch() {
        // Only reads the field, so a value written straight to mBranch is returned here without
        // having gone through setBranch.
        return mBranch;
    }

    /**
     * Abstract: the implementing subclass decides what happens with the branch, null included.
     */
    public abstract void setBranch(@Nullable BranchInfoDomain branch);
}
