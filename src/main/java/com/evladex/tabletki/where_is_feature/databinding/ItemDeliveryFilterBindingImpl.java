package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.models.DeliveryServiceFilter;

public class ItemDeliveryFilterBindingImpl extends ItemDeliveryFilterBinding  {

    /**
     * Bits 0x1 enabled, 0x2 filter and 0x4 full rebind. Bits 0x8 to 0x40 record which branches
     * executeBindings took.
     */
    public long mDirtyFlags;

    public ItemDeliveryFilterBindingImpl(Object bindingComponent, View root, ConstraintLayout inContainer, ImageView inCheckIcon, ImageView inLogo, TextView inNameText) {
        super(bindingComponent, root, inContainer, inCheckIcon, inLogo, inNameText);
    }

    @Override
    public final void setSelected(ObservableBoolean EnabledObservable) {
        // Registers on slot 0 before storing the observable, so its later changes reach
        // onFieldChange. The previous observable on that slot stops being listened to.
        updateRegistration(0, EnabledObservable);
        this.mEnabled = EnabledObservable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setItem(DeliveryServiceFilter Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((DeliveryServiceFilter) variable);
        }
        else if (67 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. ObservableBoolean reports set() with field id 0, which marks enabled
        // dirty.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean enabledObservable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryServiceFilter filter = this.mFilter;
        ObservableBoolean enabledObservable = this.mEnabled;
        // 0x6 means the filter changed or a full rebind was requested.
        long filterDirty = dirtyFlags & 0x6L;
        String filterLogo = null;
        boolean showLogo = false;
        String filterName;
        boolean filterSelected;
        boolean filterLogoNotNull;

        if (filterDirty != 0L) {
            // A null filter binds as no name, not selected and no logo.
            if (filter != null) {
                filterSelected = filter.isSelected();
                filterLogo = filter.getLogo();
                filterName = filter.getName();
            }
            else {
                filterName = null;
                filterSelected = false;
            }
            filterLogoNotNull = filterLogo != null;
            // Extra bits record which null-check branch was taken
            if (filterLogoNotNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        else {
            filterName = null;
            filterSelected = false;
            filterLogoNotNull = false;
        }

        // 0x5 means enabled changed or a full rebind was requested.
        long enabledDirty = dirtyFlags & 0x5L;
        boolean enabled;
        float enabledFloat03F1f;
        if (enabledDirty != 0L) {
            boolean enabledObservableGet;
            // A null observable counts as false.
            if (enabledObservable != null) {
                enabledObservableGet = enabledObservable.get();
            }
            else {
                enabledObservableGet = false;
            }
            dirtyFlags |= enabledObservableGet ? 0x40L : 0x20L;
            // Inverted: a true observable disables the container and name and dims them to 0.3
            // alpha. False, or null, enables them at 1.0.
            enabled = !enabledObservableGet;
            enabledFloat03F1f = enabledObservableGet ? 0.3f : 1.0f;
        }
        else {
            enabledFloat03F1f = 0.0f;
            enabled = false;
        }

        // 0x10 is set in this pass only for a non-null logo. A null or empty logo makes the logo
        // INVISIBLE, so its space is kept.
        boolean filterLogoNotEmpty = (dirtyFlags & 0x10L) != 0L ? !(filterLogo != null ? filterLogo.isEmpty() : false) : false;
        long bindFilterDirty = dirtyFlags & 0x6L;
        if (bindFilterDirty != 0L && filterLogoNotNull) {
            showLogo = filterLogoNotEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            this.container.setEnabled(enabled);
            this.nameText.setEnabled(enabled);
            // View.setAlpha exists only from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(enabledFloat03F1f);
            }
        }
        if (bindFilterDirty != 0L) {
            ViewExtKt.setSelectedState(this.container, filterSelected);
            // The check icon is GONE, not just hidden, when the filter is not selected.
            ViewExtKt.setVisibleOrGone(this.checkIcon, filterSelected);
            ViewExtKt.setVisibleOrInvisible(this.logo, showLogo);
            ImageViewExtKt.loadUrl(this.logo, filterLogo);
            ViewExtKt.setSelectedState(this.nameText, filterSelected);
            TextViewBindingAdapter.setText(this.nameText, filterName);
        }
    }
}
