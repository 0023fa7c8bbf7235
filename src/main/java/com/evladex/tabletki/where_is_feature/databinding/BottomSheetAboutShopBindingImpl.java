/*
 * Binds one BranchInfoDomain to the about-shop sheet's views. setBranch stores the branch, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes the
 * flags and clears them. When either low bit is set, it reads every branch field, works out the
 * texts, the favorite icon and each view's visibility, and writes them all to the views in one
 * pass. mDirtyFlags is read or changed only inside blocks synchronized on this.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.MobilePharmacyDomain;
import com.evladex.tabletki.where_is_feature.R;

public class BottomSheetAboutShopBindingImpl extends BottomSheetAboutShopBinding  {

    /**
     * Maps the ids of views that have no binding expression to the slot that mapBindings fills in
     * the bindings array; slots 14 to 23 come from here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvAboutShopTitle, 14);
        sViewsWithIds.put(R.id.btnClose, 15);
        sViewsWithIds.put(R.id.viewPagerTabs, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.tvStockName, 18);
        sViewsWithIds.put(R.id.tabsPagesLayout, 19);
        sViewsWithIds.put(R.id.shopLogo, 20);
        sViewsWithIds.put(R.id.btnRoute, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }

    @Override
    public final void setBranch(@Nullable BranchInfoDomain domain) {
        this.mBranch = domain;
        synchronized(this) {
            // executeBindings checks this bit and the invalidateAll bit 0x2 with the same 0x3
            // mask, so either one causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setBranch that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BranchInfoDomain domain = this.mBranch;
        long domainDirty = dirtyFlags & 0x3L;
        boolean hasLicenseInfo;
        boolean workScheduleIsNull;
        boolean isMobilePharmacy;
        Drawable favoriteIcon;
        String mobilePharmacyDescription;
        boolean hasWithGenerator;
        String domainTelephone1;
        String domainAverageResponseTime;
        String domainName;
        boolean telephone2IsEmpty;
        boolean addressIsNotNull;
        String domainTelephone2;
        boolean telephone1IsEmpty;
        String edrpouText;
        boolean hasContractorName;
        String domainLicenseInfo;
        String domainAddress;
        String domainWithGenerator;
        String domainWorkSchedule;
        boolean hasAverageResponseTime;
        String favoriteText;
        String domainContractorName;
        if (domainDirty != 0L) {
            Boolean domainFavorite;
            MobilePharmacyDomain domainMobilePharmacy;
            String domainEdrpou;
            // With a null branch every field stays null, so the texts are cleared and every
            // has-check below comes out false.
            if (domain != null) {
                domainLicenseInfo = domain.getLicenseInfo();
                domainTelephone2 = domain.getTelephone2();
                domainWorkSchedule = domain.getWorkSchedule();
                domainEdrpou = domain.getEdrpou();
                domainFavorite = domain.isFavorite();
                domainTelephone1 = domain.getTelephone1();
                domainMobilePharmacy = domain.getMobilePharmacy();
                domainAverageResponseTime = domain.getAverageResponseTime();
                domainName = domain.getName();
                domainContractorName = domain.getContractorName();
                domainAddress = domain.getAddress();
                domainWithGenerator = domain.getWithGenerator();
            } else {
                domainWithGenerator = null;
                domainEdrpou = null;
                domainLicenseInfo = null;
                domainTelephone2 = null;
                domainWorkSchedule = null;
                domainFavorite = null;
                domainTelephone1 = null;
                domainMobilePharmacy = null;
                domainAverageResponseTime = null;
                domainName = null;
                domainContractorName = null;
                domainAddress = null;
            }
            hasLicenseInfo = domainLicenseInfo != null;
            workScheduleIsNull = domainWorkSchedule == null;
            // Resource label, a space, then the raw EDRPOU value.
            edrpouText = tvEdrpou.getResources().getString(2132017443) + " " + domainEdrpou;
            // safeUnbox turns a null favorite flag into false, so an unknown state shows the
            // not-favorite text and icon.
            boolean domainFavoriteValue = ViewDataBinding.safeUnbox(domainFavorite);
            hasAverageResponseTime = domainAverageResponseTime != null;
            hasContractorName = domainContractorName != null;
            addressIsNotNull = domainAddress != null;
            hasWithGenerator = domainWithGenerator != null;
            // Mark which dependent expressions must be evaluated below
            if (domainDirty != 0L) {
                if (workScheduleIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= domainFavoriteValue ? 40L : 20L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (addressIsNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // A null telephone counts as not empty, so only an empty string hides its views; a
            // null number leaves them shown with no text.
            telephone2IsEmpty = domainTelephone2 != null ? domainTelephone2.isEmpty() : false;
            telephone1IsEmpty = domainTelephone1 != null ? domainTelephone1.isEmpty() : false;
            // With no MobilePharmacyDomain the description is null and its view is hidden.
            if (domainMobilePharmacy != null) {
                mobilePharmacyDescription = domainMobilePharmacy.getDescription();
                isMobilePharmacy = domainMobilePharmacy.isMobilePharmacy();
            } else {
                isMobilePharmacy = false;
                mobilePharmacyDescription = null;
            }
            // The text and the icon both follow the unboxed favorite flag, so they always switch
            // together.
            favoriteText = btnFavorite.getResources().getString(domainFavoriteValue ? 2132017206 : 2132018293);
            Context context;
            int favoriteIconRes;
            if (domainFavoriteValue) {
                context = btnFavorite.getContext();
                favoriteIconRes = 2131231258;
            } else {
                context = btnFavorite.getContext();
                favoriteIconRes = 2131231257;
            }
            favoriteIcon = AppCompatResources.getDrawable(context, favoriteIconRes);
        } else {
            domainWorkSchedule = null;
            favoriteIcon = null;
            domainContractorName = null;
            telephone1IsEmpty = false;
            domainLicenseInfo = null;
            domainTelephone1 = null;
            isMobilePharmacy = false;
            mobilePharmacyDescription = null;
            favoriteText = null;
            domainAddress = null;
            edrpouText = null;
            domainWithGenerator = null;
            hasContractorName = false;
            hasAverageResponseTime = false;
            domainName = null;
            domainTelephone2 = null;
            addressIsNotNull = false;
            hasWithGenerator = false;
            telephone2IsEmpty = false;
            hasLicenseInfo = false;
            workScheduleIsNull = false;
            domainAverageResponseTime = null;
        }
        boolean addressVisible;
        boolean scheduleHidden;
        // The address is checked for emptiness only when 0x200 marked it non-null: "" gives false,
        // "a" gives true, and a null address stays false.
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean addressIsEmpty = domainAddress != null ? domainAddress.isEmpty() : false;
            scheduleHidden = true;
            addressVisible = !addressIsEmpty;
        } else {
            scheduleHidden = true;
            addressVisible = false;
        }
        // && binds tighter than ?:, so isEmpty runs only when bit 0x40 is set and the schedule is
        // non-null; any other case gives false.
        boolean workScheduleIsEmpty = (dirtyFlags & 0x40L) != 0L && domainWorkSchedule != null ? domainWorkSchedule.isEmpty() : false;
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0L) {
            // The schedule ends hidden when it is null, since the value stays true, or when it is
            // empty; "" hides it and "9-18" shows it.
            if (!workScheduleIsNull) {
                scheduleHidden = workScheduleIsEmpty;
            }
            if (!addressIsNotNull) {
                addressVisible = false;
            }
        } else {
            scheduleHidden = false;
            addressVisible = false;
        }
        // Each view gets its visibility and its text together. Phones and the schedule go through
        // setGone, and the optional fields through setVisible.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(btnFavorite, favoriteText);
            btnFavorite.setIcon(favoriteIcon);
            // ivContact1 is hidden together with tvPhone, using the same flag.
            ViewExtKt.setGone(this.ivContact1, telephone1IsEmpty);
            ViewExtKt.setVisible(this.tvStockAddress, addressVisible);
            TextViewBindingAdapter.setText(this.tvStockAddress, domainAddress);
            ViewExtKt.setVisible(tvContractorName, hasContractorName);
            TextViewBindingAdapter.setText(tvContractorName, domainContractorName);
            TextViewBindingAdapter.setText(tvEdrpou, edrpouText);
            ViewExtKt.setVisible(tvInfo, hasLicenseInfo);
            TextViewBindingAdapter.setText(tvInfo, domainLicenseInfo);
            ViewExtKt.setVisible(tvStockDescription, isMobilePharmacy);
            TextViewBindingAdapter.setText(tvStockDescription, mobilePharmacyDescription);
            ViewExtKt.setGone(tvSchedule, scheduleHidden);
            TextViewBindingAdapter.setText(tvSchedule, domainWorkSchedule);
            ViewExtKt.setGone(tvPhone, telephone1IsEmpty);
            TextViewBindingAdapter.setText(tvPhone, domainTelephone1);
            ViewExtKt.setGone(this.tvPhone2, telephone2IsEmpty);
            TextViewBindingAdapter.setText(this.tvPhone2, domainTelephone2);
            TextViewBindingAdapter.setText(tvName, domainName);
            ViewExtKt.setVisible(tvAverageResponseTime, hasAverageResponseTime);
            TextViewBindingAdapter.setText(tvAverageResponseTime, domainAverageResponseTime);
            ViewExtKt.setVisible(tvWithGenerator, hasWithGenerator);
            TextViewBindingAdapter.setText(tvWithGenerator, domainWithGenerator);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x2; the 0x3 mask
                // still treats that as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the branch variable is accepted; any other id returns false to show it was not set.
        if (19 == variableId) {
            setBranch((BranchInfoDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    public BottomSheetAboutShopBindingImpl(Object bindingComponent, View root, MaterialButton materialButton1,
            MaterialButton materialButton2, ConstraintLayout constraintLayout, ImageButton imageButton,
            ViewPager viewPager, LinearLayout linearLayout, TabLayout tabLayout, ImageView imageView,
            ProgressBar progressBar, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11) {
        super(bindingComponent, root, materialButton1, materialButton2, constraintLayout, imageButton, viewPager,
                linearLayout, tabLayout, imageView, progressBar, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, textView9, textView10, textView11);
    }

    public BottomSheetAboutShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the inflated views into a 24-slot array, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private BottomSheetAboutShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[21],
                (ConstraintLayout) bindings[17], (ImageButton) bindings[15], (ViewPager) bindings[22],
                (LinearLayout) bindings[19], (TabLayout) bindings[16], (ImageView) bindings[2],
                (ProgressBar) bindings[23], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        // Clears the tags of slots 0 to 13 after mapping; the id-mapped slots 14 to 23 are left as
        // they are.
        for (int i = 0; i <= 13; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills every view even before a branch is set.
        invalidateAll();
    }
}
