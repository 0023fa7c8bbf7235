/*
 * Implements the favorite-shops binding. Static tables turn the layout's tags and ids into a
 * ten-slot array, and the constructor picks its views out of that array. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes those
 * bits under the lock and touches only the views whose inputs changed. The offline flag drives the
 * header, the title row and a third view, while the view model's shouldShowLoading observable
 * drives the progress bar. The included header binding is run at the end of every pass.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.profile_feature.BR;
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsViewModel;
import com.evladex.tabletki.resources.R;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentFavoriteShopsBindingImpl extends FragmentFavoriteShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The item_header layout, included in the root (slot 0), lands in slot 4 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {4},
            new int[] {R.layout.item_header});
        // Views found by id take slots 5 to 9. Slots 1 to 3 are the tagged views that binding
        // expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.view_title, 5);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.rv, 6);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.ll_empty_list, 7);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_title, 8);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_description, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final View mboundView3;

    public FragmentFavoriteShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is used for the header and slot 1 for
        // viewModel.shouldShowLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ItemHeaderBinding) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[5]
            );
        // Ties the included header binding to this one; executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.header);
        // The tags were only needed by mapBindings to find these views, so they are cleared.
        this.llTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 header, 0x2 shouldShowLoading value, 0x4 offline, 0x8 viewModel,
                // 0x10 everything. 0x10 falls inside both masks, 0x14 and 0x1a, so every view is
                // rebound.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty bits, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.offline == variableId) {
            setOffline((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FavoriteShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which selects the offline branch (mask 0x14) in executeBindings.
     */
    public void setOffline(@Nullable Boolean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offline);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. The new model's observable is not registered here; executeBindings does that
     * through updateRegistration.
     */
    public void setViewModel(@Nullable FavoriteShopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to the header as well, so the included layout sees the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 1 holds the shouldShowLoading
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any other field id is not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(ObservableBoolean ViewModelShouldShowLoading, int fieldId) {
        // ObservableBoolean reports set() as a whole-object change, so only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteShopsViewModel viewModel = mViewModel;
        boolean viewModelShouldShowLoadingGet = false;
        ObservableBoolean viewModelShouldShowLoading = null;
        Boolean offline = mOffline;
        boolean offlineNot = false;
        boolean safeUnboxOfflineNot = false;

        // 0x14 matches an offline change (0x4) or a full invalidate (0x10). Example: offline null,
        // safeUnbox gives false, so offlineNot is true.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read !offline
                    offlineNot = !ViewDataBinding.safeUnbox(offline);
                    safeUnboxOfflineNot = ViewDataBinding.safeUnbox(Boolean.valueOf(offlineNot));
        }

        // 0x1a matches a loading change (0x2), a new viewModel (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowLoading
                    viewModelShouldShowLoading = viewModel.getShouldShowLoading();
                }
            // Moves slot 1's listener to the current observable. With a null view model the slot
            // is left without an observable.
            updateRegistration(1, viewModelShouldShowLoading);


                // A null view model or a null observable leaves the value at false for the
                // progress bar.
                if (viewModelShouldShowLoading != null) {
                    // read viewModel.shouldShowLoading.get()
                    viewModelShouldShowLoadingGet = viewModelShouldShowLoading.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The header root and the title row get !offline through bindShow, and mboundView3
            // gets the same value through bindIsGone.
            ViewExtKt.bindShow(this.header.getRoot(), offlineNot);
            ViewExtKt.bindShow(this.llTitle, offlineNot);
            ViewExtKt.bindIsGone(this.mboundView3, safeUnboxOfflineNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtKt.bindShow(this.mboundView2, viewModelShouldShowLoadingGet);
        }
        // Runs on every pass whatever the flags are, because the header decides from its own dirty
        // bits.
        executeBindingsOn(header);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
