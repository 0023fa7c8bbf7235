/*
 * Turns a CategoryViewModel's observable state into updates of the category screen's views.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock, re-reads only the observables whose bits
 * are set, re-registers listeners on them and writes the results to the views. The included header
 * binding is invalidated and rebound with this one, and it gets the same lifecycle owner.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.category.CategoryViewModel;

@SuppressWarnings("unchecked")
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bits 0x1 header, 0x2 isFlatList, 0x4 isDataLoaded and 0x8 category name mirror local fields 0
   * to 3. Bit 0x10 marks a replaced view model and 0x20 a full invalidation. The constructor's
   * invalidateAll replaces the -1 start value with 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    // Seven slots: 0 root, 1 inner container, 2 title, 3 search field, 4 progress bar, 5 the
    // item_header binding included inside slot 1, and 6 the list found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {5},
            new int[] {com.evladex.tabletki.base.R.layout.item_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evladex.tabletki.catalog_feature.R.id.recyclerView, 6);
  }

  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (com.evladex.tabletki.base.databinding.ItemHeaderBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag that mapBindings used to locate each view once its slot has been read.
    this.etSearch.setTag(null);
    setContainedBinding(this.headerBinding);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Full invalidation satisfies every mask, so the first pass runs every branch, including the
    // one-time search field tint.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 117 is the variable id this binding routes to setViewModel; any other id is refused with
    // false.
    if (117 == variableId) {
      setViewModel((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable CategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in all three read masks, so a new view model makes the next pass re-read all
      // three observables; the 0x20-only tint is skipped.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged(fieldId);
      case 1 :
        return onIsEmptyChanged(fieldId);
      case 2 :
        return onIsLoadingChanged(fieldId);
      case 3 :
        // fieldId 0 is what a whole-value change notification reports; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onHeaderChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIsEmptyChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIsLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving while views are written sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    boolean viewModelIsEmptyNot = false;
    boolean viewModelIsLoadingGet = false;

    // Mask 0x3e is every bit except 0x1. For example, after only isDataLoaded changes the flags
    // are 0x4, so only the 0x34 branch runs and only the progress bar is updated.
    if ((dirtyFlags & 0x3eL) != 0) {
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableBoolean viewModelIsEmpty = null;
        if (viewModel != null) {
          // read viewModel.isEmpty
          viewModelIsEmpty = viewModel.isFlatList();
        }
        // Registering slot 1 with the current observable replaces the listener on an earlier view
        // model's object; a null argument drops it.
        updateRegistration(1, viewModelIsEmpty);

        // read !viewModel.isEmpty.get()
        viewModelIsEmptyNot = !(viewModelIsEmpty != null ? viewModelIsEmpty.get() : false);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableBoolean viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isDataLoaded();
        }
        updateRegistration(2, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<java.lang.String> viewModelTitle1 = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle1 = viewModel.getCategoryName();
        }
        updateRegistration(3, viewModelTitle1);

        if (viewModelTitle1 != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitle1.get();
        }
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only on full invalidation (0x20), so the search field's tinted drawable is set
        // once, not on every field change.
        GeneratedCodeSteps.setTintedDrawables(this.etSearch, 2131099833, this.etSearch, AppCompatResources.getDrawable(this.etSearch.getContext(), 2131231421), null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewExtKt.setVisibleOrGone(this.headerBinding.getRoot(), viewModelIsEmptyNot);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // setGoneIf receives isDataLoaded's value, which is false when the view model or the
        // observable is null.
        ViewExtKt.setGoneIf(this.progressBar, viewModelIsLoadingGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
    // The included header's pending bindings run after this layout's views are written.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passing the owner on lets the header binding observe under the same lifecycle.
    headerBinding.setLifecycleOwner(owner);
  }
}
