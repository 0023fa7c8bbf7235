/*
 * Binds a SocialProgramCatalogDomain to a banner and two texts. A usable instance comes from
 * create, which maps six slots from the inflated view, passes slots 1, 3 and 2 as banner,
 * description and title, clears the tags of slots 0 to 3, tags the root and invalidates; the
 * public constructor alone does none of that. setProgram marks bit 0x1 and invalidateAll marks bit
 * 0x2, and executeBindings updates all three views whenever either bit is pending.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain;

public class ItemSocialProgramBindingImpl extends ItemSocialProgramBinding {

    /**
     * Id-only views at slots 4 and 5, which are found by id and never updated.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362227, 4);
        sViewsWithIds.put(2131362298, 5);
    }


    public ItemSocialProgramBindingImpl(Object bindingComponent, View root, ImageView banner,
                                        TextView description, TextView title) {
        // Leaves mDirtyFlags at 0, so nothing binds until setProgram or invalidateAll is called.
        super(bindingComponent, root, banner, description, title);
    }

    @Override
    public final void setProgram(SocialProgramCatalogDomain program) {
        this.mProgram = program;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a concurrent setProgram for
            // the next pass.
            mDirtyFlags = 0L;
        }
        SocialProgramCatalogDomain program = mProgram;
        String dataProgramDescription = null;
        String dataProgramTitle = null;
        String dataProgramUrlBannerMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null program leaves title, banner URL and description null, which clears both
            // texts and hands a null URL to the loader.
            if (program != null) {
                // read program.title
                dataProgramTitle = program.getTitle();
                // read program.urlBannerMobile
                dataProgramUrlBannerMobile = program.getUrlBannerMobile();
                // read program.description
                dataProgramDescription = program.getDescription();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The banner load passes Boolean.TRUE and FIT_XY as the loader's last two arguments,
            // where the other image bindings in this package pass nulls.
            ImageViewExtKt.loadImage(this.banner, dataProgramUrlBannerMobile, null, Boolean.TRUE, ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.description, dataProgramDescription);
            TextViewBindingAdapter.setText(this.title, dataProgramTitle);
        }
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
            // 0x2 alone is enough, since executeBindings masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 is the only variable accepted; any other id returns false.
        if (19 == variableId) {
            setProgram((SocialProgramCatalogDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static ItemSocialProgramBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        ItemSocialProgramBindingImpl binding = new ItemSocialProgramBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags of slots 0 to 3 only; slots 4 and 5 are the id-only views from
        // sViewsWithIds.
        for (int i = 0; i <= 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        binding.setRootTag(view);
        // Invalidating last makes the first pass bind all three views, even with no program set.
        binding.invalidateAll();
        return binding;
    }
}
