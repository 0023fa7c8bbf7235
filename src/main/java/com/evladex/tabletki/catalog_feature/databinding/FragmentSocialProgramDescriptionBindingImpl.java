/*
 * Fills the social program description views from a SocialProgramDomain. setDomain stores the
 * domain, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the title,
 * description, url and mobile banner url and updates all views. Bit 0x2 marks a full invalidation
 * and leads to the same full update, since nothing here is observed. The static create method maps
 * the inflated view to its children, builds the binding, clears their lookup tags and runs the
 * first invalidation.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SocialProgramDomain;

public class FragmentSocialProgramDescriptionBindingImpl extends FragmentSocialProgramDescriptionBinding  {

    /**
     * Only the list has an id without a binding expression, and it lands in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362970, 5);
    }
    /**
     * Starts at 0, but create calls invalidateAll before returning, so the first pass still runs.
     */
    public long mDirtyFlags;

    public FragmentSocialProgramDescriptionBindingImpl(Object bindingComponent, View root, ImageView bannerImage, RecyclerView recyclerView, TextView descriptionText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, bannerImage, recyclerView, descriptionText, subtitleText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough on its own because executeBindings tests 0x3, which covers both
                // this bit and the domain bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding gives the domain and also reports in setDomain; other ids
        // return false.
        if (19 == variableId) {
            setDomain((SocialProgramDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDomain(SocialProgramDomain Domain) {
        this.mDomain = Domain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String domainUrlBannerMobile = null;
        String domainUrl = null;
        boolean domainUrlIsNotEmpty = false;
        String domainDescription = null;
        String domainTitle = null;
        boolean domainUrlNotNull = false;
        boolean subtitleVisible = false;
        SocialProgramDomain domain = mDomain;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null domain leaves every string null: loadBingImage receives a null url, both
            // texts are emptied and the subtitle is hidden.
            if (domain != null) {
                // read domain.url
                domainUrl = domain.getUrl();
                // read domain.title
                domainTitle = domain.getTitle();
                // read domain.urlBannerMobile
                domainUrlBannerMobile = domain.getUrlBannerMobile();
                // read domain.description
                domainDescription = domain.getDescription();
            }

                // read domain.url != null
                domainUrlNotNull = (domainUrl) != (null);
            // Bit 0x8 records a non-null url and gates the emptiness check below; bit 0x4 records
            // null, in which case subtitleVisible stays false.
            if((dirtyFlags & 0x3L) != 0) {
                if(domainUrlNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read !domain.url.isEmpty()
                domainUrlIsNotEmpty = !(domainUrl != null ? domainUrl.isEmpty() : false);
        }
        // For example, url "abc" shows the subtitle, while "" or null hides it; only the
        // subtitle's visibility is set here, not its text.
        if ((dirtyFlags & 0x3L) != 0 && domainUrlNotNull) {
                // read domain.url != null ? !domain.url.isEmpty() : false
                subtitleVisible = domainUrlIsNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadBingImage(this.bannerImage, domainUrlBannerMobile, AppCompatResources.getDrawable(bannerImage.getContext(), 2131231484), Boolean.TRUE, ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.descriptionText, domainDescription);
            ViewExtKt.setVisibleOrGone(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(this.titleText, domainTitle);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static FragmentSocialProgramDescriptionBindingImpl create(DataBindingComponent component, View view) {
        // Six slots: 0 to 4 are the tagged views (the root, then banner, title, subtitle and
        // description, per the casts below), and 5 is the list found by id.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        FragmentSocialProgramDescriptionBindingImpl binding = new FragmentSocialProgramDescriptionBindingImpl(component, view, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the lookup tags of slots 0 to 4, root included, before setRootTag marks the root;
        // slot 5 is skipped because it was found by id and not by tag.
        for (int i = 0; i <= 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        binding.setRootTag(view);
        // Sets bit 0x2 and requests the first pass; without it, the views would show the layout's
        // own content until setDomain is called.
        binding.invalidateAll();
        return binding;
    }
}
