/*
 * Binds a catalog screen's views to four inputs and to two included layouts, a header and an empty
 * state. The inputs are a refreshing flag, loading and error flags, and a view model whose state
 * exposes observable fields. Setters and observable callbacks only OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * inputs whose bits are set, and applies visibility, enabled state, alpha, tints, padding and text
 * to the affected views. Several results combine inputs (count visibility needs both the request
 * count and authorization), so their masks hold each input's bit, and extra bits record which
 * branch a value took so dependent reads run only when needed.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import util.Strings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.catalog_feature.base_data.BaseDataState;
import com.evladex.tabletki.catalog_feature.base_data.BaseDataViewModel;

/**
 * Holds the views that have no field in the parent binding and implements the dirty-bit cycle:
 * inputs set bits, and executeBindings consumes them.
 */
public class FragmentBaseDataBindingImpl extends FragmentBaseDataBinding {

    /**
     * Describes the included layouts. Slot 1 hosts item_header, whose binding goes into slot 19,
     * and slot 18 hosts item_empty_state, whose binding goes into slot 20. The constructor's casts
     * of bindings[19] and bindings[20] depend on these positions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 30 for views that carry an id but no binding expression. They
     * are only handed to the parent constructor and are never updated in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {19},
            new int[] {2131558672});
        sIncludes.setIncludes(18, 
            new String[] {"item_empty_state"},
            new int[] {20},
            new int[] {2131558647});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.filterDrugGroupListView, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.emptyFilterGroupListView, 24);
        sViewsWithIds.put(R.id.rightIndicatorView, 25);
        sViewsWithIds.put(R.id.titleDividerView, 26);
        sViewsWithIds.put(R.id.tabView, 27);
        sViewsWithIds.put(R.id.closeSearchButton, 28);
        sViewsWithIds.put(R.id.btnFilters, 29);
        sViewsWithIds.put(R.id.floatingBtn, 30);
    }
    // Bits 0x1..0x1000 follow observed fields, 0x2000..0x10000 the variables; higher bits record branch results.
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView scrollView;
    /**
     * Taken from slot 2 and hidden together with the header when the error flag is true.
     */
    public final ConstraintLayout headerContentLayout;
    /**
     * Taken from slot 8; its visibility follows filterCountIsGone from the view model state.
     */
    public final ConstraintLayout filterCountLayout;

    /**
     * Public entry point that takes the root view of the inflated layout; the actual field setup
     * happens in the private constructor.
     */
    public FragmentBaseDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 31-slot array from the layout's tags and ids; the private
        // constructor below relies on those slot positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the type the parent binding expects, in the parent's parameter
     * order. A slot index that does not match the layout would fail here with a
     * ClassCastException.
     */
    private FragmentBaseDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[21]
            , (LinearLayout) bindings[1]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageButton) bindings[28]
            , (ItemHeaderBinding) bindings[19]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ItemEmptyStateBinding) bindings[20]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[22]
            , (Spinner) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (TextView) bindings[29]
            , (View) bindings[30]
            );
        // Clearing the tags that the mapping step read keeps later lookups on these views from
        // treating them as unbound binding targets.
        this.blockLayout.setTag(null);
        this.btnSearchInShops.setTag(null);
        this.layoutFilter.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etSearch.setTag(null);
        // Registers the included header binding as a child so that invalidation and lifecycle
        // reach it through this binding.
        setContainedBinding(this.headerBinding);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included empty-state binding as a child in the same way as the header.
        setContainedBinding(this.emptyStateBinding);
        this.scrollView = (NestedScrollView) bindings[17];
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[18]).setTag(null);
        this.headerContentLayout = (ConstraintLayout) bindings[2];
        this.headerContentLayout.setTag(null);
        this.filterCountLayout = (ConstraintLayout) bindings[8];
        this.filterCountLayout.setTag(null);
        this.progressBar.setTag(null);
        this.firstList.setTag(null);
        this.filterSpinner.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        // Marks the root so the binding can be found from the root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read or write of mDirtyFlags takes the lock on this, so a bit set by a setter or
        // an observable callback during a pass is kept for the next pass and not lost.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        headerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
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
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setIsRefreshing((ObservableBoolean) variable);
        }
        else if (58 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (78 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (7 == variableId) {
            setViewModel((BaseDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsRefreshing(ObservableBoolean IsRefreshing) {
        updateRegistration(3, IsRefreshing);
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setIsLoading(Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public final void setIsError(Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(BaseDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeRequestCount(fieldId);
            case 1 :
                return onChangeHeaderBinding(fieldId);
            case 2 :
                return onChangeTilesIsSelected(fieldId);
            case 3 :
                return onChangeIsRefreshing(fieldId);
            case 4 :
                return onChangeTitleObservable(fieldId);
            case 5 :
                return onChangeEmptyGroups(fieldId);
            case 6 :
                return onChangeSearchButtonVisible(fieldId);
            case 7 :
                return onChangeFilterIsGone(fieldId);
            case 8 :
                return onChangeFilterCountIsGone(fieldId);
            case 9 :
                return onChangeCanLoadNextPage(fieldId);
            case 10 :
                return onChangeEmptyStateBinding(fieldId);
            case 11 :
                return onChangeIsOffline(fieldId);
            case 12 :
                // Slot 12 is the authorized field, handled inline with bit 0x1000. That bit takes
                // part in the count, title, action-button and filter-view masks.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                        changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }
    /**
     * Slot 0 is the selected-count field. Its bit 0x1 drives both the count text and the count
     * visibility.
     */
    public final boolean onChangeRequestCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is tilesIsSelected; bit 0x4 recolors both tile icons.
     */
    public final boolean onChangeTilesIsSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is the title field; bit 0x10 drives both the title text and the title visibility.
     */
    public final boolean onChangeTitleObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is emptyGroups; bit 0x20 drives firstList and the filter block.
     */
    public final boolean onChangeEmptyGroups(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSearchButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFilterIsGone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFilterCountIsGone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is canLoadNextPage. It can be registered from three places in executeBindings,
     * depending on which branch bits are set.
     */
    public final boolean onChangeCanLoadNextPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyStateBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIsOffline(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step lets changes that arrive during
        // this pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of values even if a setter runs on another
        // thread in the meantime.
        ObservableBoolean isRefreshing = mIsRefreshing;
        Boolean isLoading = mIsLoading;
        Boolean isError = mIsError;
        BaseDataViewModel viewModel = mViewModel;
        long refreshingFlags = dirtyFlags & 0x10008L;
        boolean controlsEnabled;
        float controlsAlpha;
        int filterIconColor;
        // For example, refreshing true gives enabled false and alpha 0.3, so the search button,
        // contentLayout and filterSpinner look dimmed and ignore input, and the etSearch icon gets
        // the first color resource.
        if (refreshingFlags != 0L) {
            boolean refreshing;
            if (isRefreshing != null) {
                refreshing = isRefreshing.get();
            } else {
                refreshing = false;
            }
            if (refreshingFlags != 0L) {
                // These high bits only record which refreshing branch was taken; no mask later in
                // this method tests them.
                dirtyFlags |= refreshing ? 4398113619968L : 2199056809984L;
            }
            controlsEnabled = !refreshing;
            if (refreshing) {
                controlsAlpha = 0.3F;
            } else {
                controlsAlpha = 1.0F;
            }
            TextView filterTextView;
            int colorRes;
            if (refreshing) {
                filterTextView = this.etSearch;
                colorRes = 2131099811;
            } else {
                filterTextView = this.etSearch;
                colorRes = 2131099833;
            }
            filterIconColor = ViewDataBinding.getColorFromResource(filterTextView, colorRes);
        } else {
            filterIconColor = 0;
            controlsEnabled = false;
            controlsAlpha = 0.0F;
        }
        long loadingFlags = dirtyFlags & 0x12000L;
        float scrollPaddingBottom;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null loading flag into false, which selects the second dimension
            // for the scroll view's bottom padding.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 17179869184L : 8589934592L;
            }
            scrollPaddingBottom = loading ? scrollView.getResources().getDimension(2131166159) : scrollView.getResources().getDimension(2131166184);
        } else {
            scrollPaddingBottom = 0.0F;
        }
        boolean error;
        if ((dirtyFlags & 0x14000L) != 0L) {
            error = ViewDataBinding.safeUnbox(isError);
        } else {
            error = false;
        }
        boolean hasGroups;
        boolean searchButtonVisible;
        boolean filterIsGone;
        boolean canLoadNextPage;
        boolean titleEmpty;
        BaseDataState viewModelState;
        boolean hasRequests;
        int leftIconColor;
        boolean filterCountIsGone;
        int rightIconColor;
        boolean isOffline;
        ObservableBoolean authorizedField;
        boolean authorized;
        ObservableBoolean canLoadNextPageField;
        String titleText;
        String countText;
        Drawable offlineBackground;
        // The mask covers the view model bit, the invalidate bit and each observed state field, so
        // the state is read only when one of them changed.
        if ((dirtyFlags & 0x19bf5L) != 0L) {
            // With no view model, the state is null. Each field below then reads as 0, false or
            // null, and updateRegistration is called with null, which drops the listener left on
            // that slot.
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            long requestCountFlags = dirtyFlags & 0x19001L;
            if (requestCountFlags != 0L) {
                ObservableInt requestCountField;
                if (viewModelState != null) {
                    requestCountField = viewModelState.getSelectedCount();
                } else {
                    requestCountField = null;
                }
                updateRegistration(0, requestCountField);
                int requestCount;
                if (requestCountField != null) {
                    requestCount = requestCountField.get();
                } else {
                    requestCount = 0;
                }
                // A count of 3 gives hasRequests true and records the true branch in bit 0x400000.
                // That bit later makes the authorized flag be read so that the count visibility
                // can be decided.
                hasRequests = requestCount > 0;
                if (requestCountFlags != 0L) {
                    dirtyFlags |= hasRequests ? 4194304L : 2097152L;
                }
                // This mask leaves out the authorized bit, so a change in authorization alone
                // never rebuilds the count text.
                if ((dirtyFlags & 0x18001L) != 0L) {
                    // plural word for the count, appended to the formatted count text
                    String countWord = TextViewExtKt.selectPlural(countView.getResources().getString(2132018199),
                            countView.getResources().getString(2132018204), countView.getResources().getString(2132018205), requestCount);
                    // The count text is built from two fixed strings, the numeric count, a further
                    // string, and the plural word chosen for that count.
                    StringBuilder builder = Strings.newBuilder(countView.getResources().getString(2132018319)
                            + countView.getResources().getString(2132018382) + requestCount);
                    countText = Strings.concat(com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(countView, 2132018382, builder), countWord);
                } else {
                    countText = null;
                }
            } else {
                countText = null;
                hasRequests = false;
            }
            long tilesFlags = dirtyFlags & 0x18004L;
            if (tilesFlags != 0L) {
                ObservableBoolean tilesIsSelectedField;
                if (viewModelState != null) {
                    tilesIsSelectedField = viewModelState.getTilesIsSelected();
                } else {
                    tilesIsSelectedField = null;
                }
                updateRegistration(2, tilesIsSelectedField);
                boolean tilesIsSelected;
                if (tilesIsSelectedField != null) {
                    tilesIsSelected = tilesIsSelectedField.get();
                } else {
                    tilesIsSelected = false;
                }
                if (tilesFlags != 0L) {
                    dirtyFlags |= tilesIsSelected ? 1074003968L : 537001984L;
                }
                ImageView rightIconView = this.rightIcon;
                if (tilesIsSelected) {
                    rightIconColor = ViewDataBinding.getColorFromResource(rightIconView, 2131099842);
                } else {
                    rightIconColor = ViewDataBinding.getColorFromResource(rightIconView, 2131099829);
                }
                if (tilesIsSelected) {
                    leftIconColor = ViewDataBinding.getColorFromResource(this.leftIcon, 2131099829);
                } else {
                    leftIconColor = ViewDataBinding.getColorFromResource(this.leftIcon, 2131099842);
                }
            } else {
                leftIconColor = 0;
                rightIconColor = 0;
            }
            long titleObservableFlags = dirtyFlags & 0x19010L;
            if (titleObservableFlags != 0L) {
                ObservableField titleObservableField;
                if (viewModelState != null) {
                    titleObservableField = viewModelState.getTitleObservable();
                } else {
                    titleObservableField = null;
                }
                updateRegistration(4, titleObservableField);
                if (titleObservableField != null) {
                    titleText = (String) titleObservableField.get();
                } else {
                    titleText = null;
                }
                // A null title counts as not empty. The title is then still subject to the
                // authorized check, so for an authorized user it stays visible with no text.
                if (titleText != null) {
                    titleEmpty = titleText.isEmpty();
                } else {
                    titleEmpty = false;
                }
                if (titleObservableFlags != 0L) {
                    // Only the non-empty branch bit, 0x2000000000, is tested later; it triggers
                    // reading authorized to decide the title visibility.
                    if (titleEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                titleText = null;
                titleEmpty = false;
            }
            long emptyGroupsFlags = dirtyFlags & 0x18220L;
            if (emptyGroupsFlags != 0L) {
                ObservableBoolean emptyGroupsField;
                if (viewModelState != null) {
                    emptyGroupsField = viewModelState.getEmptyGroups();
                } else {
                    emptyGroupsField = null;
                }
                updateRegistration(5, emptyGroupsField);
                // Inverted: a missing emptyGroups field reads as false, so hasGroups becomes true
                // and firstList is shown.
                hasGroups = !(emptyGroupsField != null ? emptyGroupsField.get() : false);
                if (emptyGroupsFlags != 0L) {
                    if (hasGroups) {
                        // The bit is set only when groups exist. It is the only thing that makes
                        // canLoadNextPage be read for the filter block further below.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                hasGroups = false;
            }
            long searchButtonFlags = dirtyFlags & 0x19040L;
            if (searchButtonFlags != 0L) {
                ObservableBoolean searchButtonVisibleField;
                if (viewModelState != null) {
                    searchButtonVisibleField = viewModelState.getSearchButtonVisible();
                } else {
                    searchButtonVisibleField = null;
                }
                updateRegistration(6, searchButtonVisibleField);
                if (searchButtonVisibleField != null) {
                    searchButtonVisible = searchButtonVisibleField.get();
                } else {
                    searchButtonVisible = false;
                }
                if (searchButtonFlags != 0L) {
                    if (searchButtonVisible) {
                        // The hidden branch, 0x8000000, is the one tested later; it makes
                        // authorized decide whether the action button is invisible or gone.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                searchButtonVisible = false;
            }
            // The mask holds only filterIsGone, the view model and invalidate bits, and nothing
            // later depends on this value, so no branch bit is recorded.
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableBoolean filterIsGoneField;
                if (viewModelState != null) {
                    filterIsGoneField = viewModelState.getFilterIsGone();
                } else {
                    filterIsGoneField = null;
                }
                updateRegistration(7, filterIsGoneField);
                if (filterIsGoneField != null) {
                    filterIsGone = filterIsGoneField.get();
                } else {
                    filterIsGone = false;
                }
            } else {
                filterIsGone = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableBoolean filterCountIsGoneField;
                if (viewModelState != null) {
                    filterCountIsGoneField = viewModelState.getFilterCountIsGone();
                } else {
                    filterCountIsGoneField = null;
                }
                updateRegistration(8, filterCountIsGoneField);
                if (filterCountIsGoneField != null) {
                    filterCountIsGone = filterCountIsGoneField.get();
                } else {
                    filterCountIsGone = false;
                }
            } else {
                filterCountIsGone = false;
            }
            // The field reference is kept outside this branch so that the later blocks that also
            // need canLoadNextPage can reuse it when the state is null.
            if ((dirtyFlags & 0x18200L) != 0L) {
                if (viewModelState != null) {
                    canLoadNextPageField = viewModelState.getCanLoadNextPage();
                } else {
                    canLoadNextPageField = null;
                }
                updateRegistration(9, canLoadNextPageField);
                if (canLoadNextPageField != null) {
                    canLoadNextPage = canLoadNextPageField.get();
                } else {
                    canLoadNextPage = false;
                }
            } else {
                canLoadNextPageField = null;
                canLoadNextPage = false;
            }
            long offlineFlags = dirtyFlags & 0x18800L;
            if (offlineFlags != 0L) {
                ObservableBoolean isOfflineField;
                if (viewModelState != null) {
                    isOfflineField = viewModelState.isOffline();
                } else {
                    isOfflineField = null;
                }
                updateRegistration(11, isOfflineField);
                if (isOfflineField != null) {
                    isOffline = isOfflineField.get();
                } else {
                    isOffline = false;
                }
                if (offlineFlags != 0L) {
                    dirtyFlags |= isOffline ? 1048576L : 524288L;
                }
                // When offline the background is removed, and subtitleView is hidden further
                // below.
                if (isOffline) {
                    offlineBackground = null;
                } else {
                    offlineBackground = AppCompatResources.getDrawable(subtitleView.getContext(), 2131230860);
                }
            } else {
                offlineBackground = null;
                isOffline = false;
            }
            // Includes canLoadNextPage because the etSearch visibility combines both values. A
            // change to either one reads authorized again here.
            long authorizedFlags = dirtyFlags & 0x19200L;
            if (authorizedFlags != 0L) {
                if (viewModelState != null) {
                    authorizedField = viewModelState.getAuthorized();
                } else {
                    authorizedField = null;
                }
                updateRegistration(12, authorizedField);
                if (authorizedField != null) {
                    authorized = authorizedField.get();
                } else {
                    authorized = false;
                }
                if (authorizedFlags != 0L) {
                    if (authorized) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Records the authorized branch for the hidden action button only when the search
                // button is hidden, so the button's visibility can be chosen between invisible and
                // gone.
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (authorized) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                authorizedField = null;
                authorized = false;
            }
        } else {
            // Nothing relevant changed, so defaults are set only to satisfy definite assignment.
            // No view that uses them is written in this pass.
            filterCountIsGone = false;
            authorizedField = null;
            offlineBackground = null;
            authorized = false;
            isOffline = false;
            titleText = null;
            viewModelState = null;
            countText = null;
            hasGroups = false;
            leftIconColor = 0;
            searchButtonVisible = false;
            canLoadNextPageField = null;
            filterIsGone = false;
            titleEmpty = false;
            rightIconColor = 0;
            canLoadNextPage = false;
            hasRequests = false;
        }
        boolean cannotLoadNextPage;
        // Runs only when groups exist. Example: groups present and canLoadNextPage false gives
        // cannotLoadNextPage true, so the filter layout becomes visible.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModelState != null) {
                canLoadNextPageField = viewModelState.getCanLoadNextPage();
            }
            updateRegistration(9, canLoadNextPageField);
            if (canLoadNextPageField != null) {
                canLoadNextPage = canLoadNextPageField.get();
            }
            cannotLoadNextPage = !canLoadNextPage;
        } else {
            cannotLoadNextPage = false;
        }
        int hiddenActionButtonVisibility;
        int authorizedTitleVisibility;
        // Runs when the title is non-empty, the count is positive or the search button is hidden.
        // Authorized may not have been read above in those cases, for example when only the title
        // bit 0x10 is dirty, so it is read and registered again here.
        if ((dirtyFlags & 0x2008400000L) != 0L) {
            if (viewModelState != null) {
                authorizedField = viewModelState.getAuthorized();
            }
            updateRegistration(12, authorizedField);
            if (authorizedField != null) {
                authorized = authorizedField.get();
            }
            if ((dirtyFlags & 0x19200L) != 0L) {
                if (authorized) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (authorized) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Example: title "Tablets" with the user not authorized gives notAuthorized true and
            // visibility 8 (GONE). When authorized, the visibility is 0 (VISIBLE).
            long titleShownFlags = dirtyFlags & 0x2000000000L;
            if (titleShownFlags != 0L) {
                boolean notAuthorized = !authorized;
                if (titleShownFlags != 0L) {
                    dirtyFlags |= notAuthorized ? 1099511627776L : 549755813888L;
                }
                if (notAuthorized) {
                    authorizedTitleVisibility = 8;
                } else {
                    authorizedTitleVisibility = 0;
                }
            } else {
                authorizedTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // A hidden search button still holds its space (INVISIBLE, 4) for an authorized
                // user and collapses (GONE, 8) otherwise.
                hiddenActionButtonVisibility = authorized ? 4 : 8;
            } else {
                hiddenActionButtonVisibility = 0;
            }
        } else {
            authorizedTitleVisibility = 0;
            hiddenActionButtonVisibility = 0;
        }
        long countFlags = dirtyFlags & 0x19001L;
        // Parsed as (countFlags != 0 && hasRequests) ? authorized : false, so the count shows only
        // when at least one item is selected and the user is authorized. A count of 0 hides it
        // whatever the authorization.
        boolean showCount = countFlags != 0L && hasRequests ? authorized : false;
        long actionButtonFlags = dirtyFlags & 0x19040L;
        int actionButtonVisibility;
        if (actionButtonFlags != 0L) {
            // A visible search button is always VISIBLE (0). For example, hidden and authorized
            // gives 4, and hidden and not authorized gives 8.
            actionButtonVisibility = searchButtonVisible ? 0 : hiddenActionButtonVisibility;
        } else {
            actionButtonVisibility = 0;
        }
        long filterBlockFlags = dirtyFlags & 0x18220L;
        // True only when groups exist and no next page can be loaded; the cannotLoadNextPage value
        // here comes from the block guarded by the group branch bit.
        boolean showFilterBlock = filterBlockFlags != 0L && hasGroups ? cannotLoadNextPage : false;
        long titleFlags = dirtyFlags & 0x19010L;
        // An empty title is always GONE. Any other title, including null, takes the visibility
        // derived from authorization.
        int titleVisibility = titleFlags != 0L ? titleEmpty ? 8 : authorizedTitleVisibility : 0;
        // Reads canLoadNextPage once more when the authorized branch bit is set, because the
        // filter block's read above happens only when groups exist.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModelState != null) {
                canLoadNextPageField = viewModelState.getCanLoadNextPage();
            }
            updateRegistration(9, canLoadNextPageField);
            if (canLoadNextPageField != null) {
                canLoadNextPage = canLoadNextPageField.get();
            }
            cannotLoadNextPage = !canLoadNextPage;
        }
        long filterViewFlags = dirtyFlags & 0x19200L;
        // etSearch shows only when the user is authorized and no further page can be loaded.
        boolean showFilterView = filterViewFlags != 0L && authorized ? cannotLoadNextPage : false;
        // All four controls share the refreshing result: enabled state always, and alpha only on
        // SDK 11 or later, where View.setAlpha exists.
        if ((dirtyFlags & 0x10008L) != 0L) {
            btnSearchInShops.setEnabled(controlsEnabled);
            this.etSearch.setEnabled(controlsEnabled);
            TextView filterTextView = this.etSearch;
            // Sets the drawable from the resource with the tint color chosen from the refreshing
            // state.
            TextViewExtKt.setTintedDrawables(filterTextView, AppCompatResources.getDrawable(filterTextView.getContext(), 2131231421), null, filterIconColor);
            contentLayout.setEnabled(controlsEnabled);
            this.filterSpinner.setEnabled(controlsEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnSearchInShops.setAlpha(controlsAlpha);
                contentLayout.setAlpha(controlsAlpha);
                this.filterSpinner.setAlpha(controlsAlpha);
            }
        }
        if (actionButtonFlags != 0L) {
            btnSearchInShops.setVisibility(actionButtonVisibility);
        }
        if (filterBlockFlags != 0L) {
            ViewExtKt.setVisibleOrGone(this.layoutFilter, showFilterBlock);
        }
        if (filterViewFlags != 0L) {
            ViewExtKt.setVisibleOrGone(this.etSearch, showFilterView);
        }
        // An error hides the header include, the header content and the divider together, and a
        // cleared error shows all three again.
        if ((0x14000L & dirtyFlags) != 0L) {
            ViewExtKt.setGoneIf(this.headerBinding.getRoot(), error);
            ViewExtKt.setGoneIf(headerContentLayout, error);
            ViewExtKt.setGoneIf(dividerView, error);
        }
        // ImageView.setImageTintList needs API 21, so on older versions the tile icons keep their
        // previous tint.
        if ((dirtyFlags & 0x18004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(leftIconColor));
            this.rightIcon.setImageTintList(Converters.convertColorToColorStateList(rightIconColor));
        }
        // Bit 0x10000 is set only by invalidateAll, so this fixed empty-state setup and the
        // firstList padding run once per full rebind.
        if ((0x10000L & dirtyFlags) != 0L) {
            emptyStateBinding.setTitle(getRoot().getResources().getString(2132017606));
            emptyStateBinding.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), 2131231250));
            emptyStateBinding.setShowButton(Boolean.FALSE);
            emptyStateBinding.setButtonText(getRoot().getResources().getString(2132017607));
            View tilesListView = this.firstList;
            ViewBindingAdapter.setPaddingBottom(tilesListView, tilesListView.getResources().getDimension(2131166159));
        }
        // The mask matches the loading bit and the invalidate bit, and scrollPaddingBottom was
        // computed under that same mask.
        if ((0x12000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setPaddingBottom(scrollView, scrollPaddingBottom);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            ViewExtKt.setGoneIf(filterCountLayout, filterCountIsGone);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ViewExtKt.setVisibleOrInvisible(progressBar, filterIsGone);
        }
        if ((0x18020L & dirtyFlags) != 0L) {
            ViewExtKt.setVisibleOrGone(this.firstList, hasGroups);
        }
        // Visibility and background are applied together, so being offline both hides subtitleView
        // and clears its background.
        if ((dirtyFlags & 0x18800L) != 0L) {
            ViewExtKt.setGoneIf(subtitleView, isOffline);
            ViewBindingAdapter.setBackground(subtitleView, offlineBackground);
        }
        // countView's visibility and its text use separate masks; a change in authorization alone
        // updates only the visibility.
        if (countFlags != 0L) {
            ViewExtKt.setVisibleOrGone(countView, showCount);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(countView, countText);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        // The title text and the title visibility are separate. The text mask leaves out
        // authorized, while the visibility mask includes it.
        if (titleFlags != 0L) {
            titleView.setVisibility(titleVisibility);
        }
        // The included bindings run after this one, so the empty-state values set above reach
        // their views in the same frame.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(emptyStateBinding);
    }
}
