/*
 * Maps a CustomListViewModel's observables onto the custom list screen. Offline state dims and
 * disables the controls, loading state switches the progress bar and the list, the item count
 * becomes a pluralized label, and first-load state drives the filter text and its background.
 * Listener callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * matching observables, writes the views, then runs the included header binding. create maps a
 * freshly inflated view into slots, builds the instance and invalidates it so the first pass
 * writes every view.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.DataBindingComponent;
import Strings.TextJoiner;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.custom_list.CustomListViewModel;

public class FragmentCustomListBindingImpl extends FragmentCustomListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two slots: 0 to 9 are tagged views, 10 is the item_header binding included in the
        // root (slot 0), and 11 to 21 are views found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"item_header"},
                new int[]{10},
                new int[]{com.evladex.tabletki.base.R.layout.item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361975, 11);
        sViewsWithIds.put(2131361976, 12);
        sViewsWithIds.put(2131363155, 13);
        sViewsWithIds.put(2131362224, 14);
        sViewsWithIds.put(2131362000, 15);
        sViewsWithIds.put(2131363009, 16);
        sViewsWithIds.put(2131362222, 17);
        sViewsWithIds.put(2131363506, 18);
        sViewsWithIds.put(2131363314, 19);
        sViewsWithIds.put(2131363507, 20);
        sViewsWithIds.put(2131362475, 21);
    }

    /**
     * Bits 0x1 to 0x80 mirror local fields 0 to 7: isOffline, isEmpty, isSearchButtonVisible,
     * getItemCount, header, getTitle, isLoading and isFirstLoad. Bit 0x100 marks a new view model
     * and 0x200 a full invalidation. The field starts at 0 until create calls invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentCustomListBindingImpl(Object bindingComponent, View root, AppBarLayout appBar,
                                         Button button, ImageButton buttonIcon, ItemHeaderBinding layoutHeader,
                                         LinearLayout buttonLayout, ProgressBar progressBar, RecyclerView recyclerView,
                                         RecyclerView recyclerViewMain, Spinner spinner, TabLayout tabLayout,
                                         TextView emptyTextView, TextView filterTextView, TextView countTextView,
                                         TextView titleView) {
        super(bindingComponent, root, appBar, button, buttonIcon, layoutHeader, buttonLayout, progressBar,
                recyclerView, recyclerViewMain, spinner, tabLayout, emptyTextView, filterTextView, countTextView,
                titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every read and write mask (each starts with 0x3), so the next pass
            // rebuilds every view.
            mDirtyFlags = 0x200L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 117 routes to setViewModel; any other id returns false.
        if (117 == variableId) {
            setViewModel((CustomListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CustomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is also in every mask, so a replaced view model makes the next pass re-read
            // all seven observables and re-register each slot against the new model.
            mDirtyFlags |= 0x100L;
        }
        // Notifying id 117 lets observers of this binding see that its view model changed.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case turns a whole-value change (fieldId 0) of one registered observable into its
        // dirty bit. The case numbers must match the slot numbers passed to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onIsDisabled(fieldId);
            case 1:
                return onIsVisible(fieldId);
            case 2:
                return onIsButtonVisible(fieldId);
            case 3:
                return onCount(fieldId);
            case 4:
                return onHeader(fieldId);
            case 5:
                return onTitle(fieldId);
            case 6:
                return onIsLoading(fieldId);
            case 7:
                if (fieldId == 0) {
                    // Slot 7 is isFirstLoad, handled inline.
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onIsDisabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // set new bits and schedule another pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomListViewModel viewModel = mViewModel;
        float viewModelIsDisabledAlpha = 0.0f;
        boolean viewModelIsDisabledNot = false;
        boolean viewModelIsVisible = false;
        int viewModelIsButtonVisibleVisibility = 0;
        boolean viewModelCountPositive = false;
        java.lang.String viewModelCountText = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoadingNot = false;
        boolean viewModelFirstLoad = false;
        Drawable viewModelFirstLoadBackground = null;

        // 0x3ef covers every bit except 0x10, so a change to the header field alone skips all
        // reads here.
        if ((dirtyFlags & 0x3efL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelIsDisabled1 = null;
                if (viewModel != null) {
                    // read viewModel.isDisabled
                    viewModelIsDisabled1 = viewModel.isOffline();
                }
                updateRegistration(0, viewModelIsDisabled1);

                // With no view model or observable, the state reads as not offline, so the
                // controls stay enabled at alpha 1.0. When offline, they get alpha 0.3 and are
                // disabled.
                boolean viewModelIsDisabled = false;
                if (viewModelIsDisabled1 != null) {
                    // read viewModel.isDisabled.get()
                    viewModelIsDisabled = viewModelIsDisabled1.get();
                }
                // The branch bits 0x400 to 0x8000 set during this pass go only into the local
                // copy, not into mDirtyFlags.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelIsDisabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.isDisabled.get() ? 0.3f : 1
                viewModelIsDisabledAlpha = (viewModelIsDisabled) ? 0.3f : 1.0f;
                // read !viewModel.isDisabled.get()
                viewModelIsDisabledNot = !viewModelIsDisabled;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelIsVisible1 = null;
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible1 = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsVisible1);

                if (viewModelIsVisible1 != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisible = viewModelIsVisible1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelIsButtonVisible1 = null;
                if (viewModel != null) {
                    // read viewModel.isButtonVisible
                    viewModelIsButtonVisible1 = viewModel.isSearchButtonVisible();
                }
                updateRegistration(2, viewModelIsButtonVisible1);

                // A missing observable counts as false, which gives View.GONE rather than
                // INVISIBLE, so the button gives up its space.
                boolean viewModelIsButtonVisible = false;
                if (viewModelIsButtonVisible1 != null) {
                    // read viewModel.isButtonVisible.get()
                    viewModelIsButtonVisible = viewModelIsButtonVisible1.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsButtonVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.isButtonVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsButtonVisibleVisibility = (viewModelIsButtonVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // Slot 3 is re-registered even when the view model is null, which drops the
                // listener on an earlier model's counter.
                ObservableInt viewModelCount1 = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount1 = viewModel.getItemCount();
                }
                updateRegistration(3, viewModelCount1);

                // A missing view model or observable gives count 0, which hides the count label
                // below, though its text is still built.
                int viewModelCount = 0;
                if (viewModelCount1 != null) {
                    // read viewModel.count.get()
                    viewModelCount = viewModelCount1.get();
                }

                // Passes three string resources and the count to pluralize; its result ends the
                // label.
                java.lang.String viewModelCountPlural = TextViewExtKt.pluralize(countTextView.getResources().getString(2132018199), countTextView.getResources().getString(2132018204), countTextView.getResources().getString(2132018205), viewModelCount);
                // read viewModel.count.get() > 0
                viewModelCountPositive = viewModelCount > 0;
                // The label is joined as resource 2132018319, resource 2132018382, then the count;
                // appendString adds 2132018382 again before the plural word. So for 5 the order is
                // 2132018319, 2132018382, 5, 2132018382, plural word.
                StringBuilder builder = TextJoiner.toBuilder(countTextView.getResources().getString(2132018319)
                        + countTextView.getResources().getString(2132018382) + viewModelCount);
                viewModelCountText = TextJoiner.appendToString(GeneratedCodeSteps.appendString(this.countTextView, 2132018382, builder), viewModelCountPlural);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<java.lang.String> viewModelTitle1 = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                updateRegistration(5, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelIsLoading1 = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                updateRegistration(6, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
                // read !viewModel.isLoading.get()
                viewModelIsLoadingNot = !viewModelIsLoading;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelFirstLoad1 = null;
                if (viewModel != null) {
                    // read viewModel.firstLoad
                    viewModelFirstLoad1 = viewModel.isFirstLoad();
                }
                updateRegistration(7, viewModelFirstLoad1);

                if (viewModelFirstLoad1 != null) {
                    // read viewModel.firstLoad.get()
                    viewModelFirstLoad = viewModelFirstLoad1.get();
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModelFirstLoad) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the filter background is only shown while firstLoad is false
                viewModelFirstLoadBackground = !viewModelFirstLoad ? AppCompatResources.getDrawable(this.filterTextView.getContext(), 2131230860) : null;
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The enabled flag and the alpha below are applied to the same three views from the
            // same isOffline value.
            this.button.setEnabled(viewModelIsDisabledNot);
            this.buttonLayout.setEnabled(viewModelIsDisabledNot);
            this.spinner.setEnabled(viewModelIsDisabledNot);
            // setAlpha exists only from API level 11, so older builds get the enabled state alone.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(viewModelIsDisabledAlpha);
                this.buttonLayout.setAlpha(viewModelIsDisabledAlpha);
                this.spinner.setAlpha(viewModelIsDisabledAlpha);
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.button.setVisibility(viewModelIsButtonVisibleVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The progress bar and the list receive opposite values of isLoading, so they switch
            // together.
            ViewExtKt.setVisibleOrGone(this.progressBar, viewModelIsLoading);
            ViewExtKt.setVisibleOrGone(this.recyclerView, viewModelIsLoadingNot);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewExtKt.setVisibleOrGone(this.emptyTextView, viewModelIsVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // setGoneIf receives isFirstLoad. The background is set to null, clearing it, whenever
            // isFirstLoad is true.
            ViewExtKt.setGoneIf(this.filterTextView, viewModelFirstLoad);
            ViewBindingAdapter.setBackground(this.filterTextView, viewModelFirstLoadBackground);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewExtKt.setVisibleOrGone(this.countTextView, viewModelCountPositive);
            TextViewBindingAdapter.setText(this.countTextView, viewModelCountText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // The header binding's pending bindings run after this layout's views are written.
        executeBindingsOn(layoutHeader);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the header binding observe under the same lifecycle.
        layoutHeader.setLifecycleOwner(owner);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static FragmentCustomListBindingImpl create(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree into 22 slots using sIncludes and sViewsWithIds. The
        // indices passed below must match those tables: for example, slot 10 is the header binding
        // and slot 11 the app bar.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds);
        FragmentCustomListBindingImpl binding = new FragmentCustomListBindingImpl(component, view, (AppBarLayout) bindings[11], (Button) bindings[1], (ImageButton) bindings[21], (ItemHeaderBinding) bindings[10], (LinearLayout) bindings[2], (ProgressBar) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[16], (Spinner) bindings[8], (TabLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9]);
        // Marking the header as contained routes its rebind requests through this binding.
        binding.setContainedBinding(binding.layoutHeader);
        // Slots 0 to 9 are all views carrying binding tags, cleared now that they are mapped. Slot
        // 10 holds a binding, not a View, so the loop stops at 9.
        for (int i = 0; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        binding.setRootTag(view);
        // Sets 0x200 so the first pass writes every view, including the count label and the filter
        // background.
        binding.invalidateAll();
        return binding;
    }
}
