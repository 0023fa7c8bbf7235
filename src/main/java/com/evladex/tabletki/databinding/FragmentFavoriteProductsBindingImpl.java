/*
 * Turns FavoriteProductsViewModel state into view changes. setViewModel and field-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the parts whose bits are set. The bits are 0x1
 * (progressBarIsGone changed), 0x2 (view model replaced) and 0x4 (full invalidation). The offline
 * and authorized flags are read once per view-model change and pick the background, title and
 * empty text. The ObservableField progressBarIsGone is watched through local field slot 0, so
 * setting it later rebinds only the progress bar.
 */
package com.evladex.tabletki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.R;

public class FragmentFavoriteProductsBindingImpl extends FragmentFavoriteProductsBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no binding expressions to slots 6–11 of the bindings array.
        // Slots 0–5 are taken by the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_favorite_products, 6);
        sViewsWithIds.put(R.id.ll_empty_list, 7);
        sViewsWithIds.put(R.id.tv_title_item_from_reservation, 8);
        sViewsWithIds.put(R.id.rv_reservation, 9);
        sViewsWithIds.put(R.id.tv_title_view_data, 10);
        sViewsWithIds.put(R.id.rv_viewed_products, 11);
    }

    public FragmentFavoriteProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 12-slot array, indexed by the tag
        // numbers and the slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields watched: only progressBarIsGone. Each array
        // index must match the slot the view was mapped to, or the wrong view is cast and bound.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the views.
        this.clFavorite.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitleFavoriteItems.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show their computed values before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone drives every branch, since both the 0x6 and
                // 0x7 masks contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the generated id of the viewModel variable
        if (82 == variableId) {
            setViewModel((com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read offline, authorized and the progress field from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners of this binding's own viewModel property hear about the change.
        notifyPropertyChanged(82);
        // Only schedules executeBindings; the views change later, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers progressBarIsGone in. Other slots
                // are never registered, so they return false and cause no rebind.
                return onChangeViewModelProgressBarIsGone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsGone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarIsGone, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true makes
        // the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewGetResourcesGetStringViewModelIsOfflineFavoriteProductsMyFavoriteProducts = null;
        com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressBarIsGoneGet = null;
        android.graphics.drawable.Drawable viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0 = null;
        java.lang.String viewGetResourcesGetStringViewModelAuthorizedFavoriteProductsEmptyDescriptionAuthorizedFavoriteProductsEmptyDescription = null;
        java.lang.Boolean viewModelOffline = null;
        java.lang.Boolean viewModelAuthorized = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarIsGone = null;
        boolean viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue = false;

        // The mask 0x7 matches any of the three bits. With only 0x1 set (progress field changed),
        // 0x1 & 0x6 is 0, so just the progress-bar part below runs.
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a new view model or a full invalidation. A null view model, or a null
            // offline or authorized value, unboxes to false.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                    // read viewModel.authorized
                    viewModelAuthorized = viewModel.getAuthorized();
                }


                // read safeUnbox(viewModel.offline)
                viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffline);
                // read safeUnbox(viewModel.authorized)
                viewModelAuthorized = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthorized);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAuthorized) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.offline ? null : @drawable/background_rectangle_white
                viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0 = ((viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clFavorite.getContext(), R.drawable.background_rectangle_white)));
                // read viewModel.offline ? view.getResources().getString(R.string.favorite_products) : view.getResources().getString(R.string.my_favorite_products)
                viewGetResourcesGetStringViewModelIsOfflineFavoriteProductsMyFavoriteProducts = ((viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue) ? (this.tvTitleFavoriteItems.getResources().getString(R.string.favorite_products)) : (tvTitleFavoriteItems.getResources().getString(R.string.my_favorite_products)));
                // read viewModel.authorized ? view.getResources().getString(R.string.favorite_products_empty_description_authorized) : view.getResources().getString(R.string.favorite_products_empty_description)
                viewGetResourcesGetStringViewModelAuthorizedFavoriteProductsEmptyDescriptionAuthorizedFavoriteProductsEmptyDescription = ((viewModelAuthorized) ? (tvDescription.getResources().getString(R.string.favorite_products_empty_description_authorized)) : (tvDescription.getResources().getString(R.string.favorite_products_empty_description)));
            }

            // The progress observable is re-fetched on every pass, so a view model swapped in
            // through setViewModel gets its own field watched.
            if (viewModel != null) {
                // read viewModel.progressBarIsGone
                viewModelProgressBarIsGone = viewModel.getProgressBarIsGone();
            }
            // Moves the watch in slot 0 to the current observable and drops the previous one.
            // Passing null just removes the watch.
            updateRegistration(0, viewModelProgressBarIsGone);


            // A null observable or a null value unboxes to false before it reaches the progress
            // bar.
            if (viewModelProgressBarIsGone != null) {
                // read viewModel.progressBarIsGone.get()
                viewModelProgressBarIsGoneGet = viewModelProgressBarIsGone.get();
            }


            // read safeUnbox(viewModel.progressBarIsGone.get())
            viewModelProgressBarIsGoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarIsGoneGet);
        }
        // Example: a view model with offline true and authorized null gives a null background, the
        // favorite_products title, the non-authorized empty description, and true passed to
        // bindIsGone for view.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable here clears the background when offline. Otherwise the white
            // rectangle is resolved through AppCompatResources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clFavorite, viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewGetResourcesGetStringViewModelAuthorizedFavoriteProductsEmptyDescriptionAuthorizedFavoriteProductsEmptyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleFavoriteItems, viewGetResourcesGetStringViewModelIsOfflineFavoriteProductsMyFavoriteProducts);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.view, viewModelIsOfflineViewClClFavoriteContextGetDrawableRBackgroundRectangleWhiteInt0IsBindableTrue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass the outer block ran, so the progress bar is refreshed even when
            // only the view model changed.
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarIsGoneGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
