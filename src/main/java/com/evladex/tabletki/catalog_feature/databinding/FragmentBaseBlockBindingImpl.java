/*
 * Binds a BaseBlockViewModel to the base block fragment's views. It shows or hides the search view
 * from the model's showSearch flag, and it styles two language views by whether the model's
 * language is "ru" or "uk". Setting the model or calling invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits, recomputes only the values they
 * cover and applies them. The included header binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one, and changes to the observed
 * showSearch flag come back through onFieldChange as another dirty bit.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.BR;
import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel;

public class FragmentBaseBlockBindingImpl extends FragmentBaseBlockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots, and the view held in slot 1 is the parent that contains
        // the included item_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // item_header layout included at index 5
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {5},
            new int[] {2131558672});
        // Lists the views found by their Android id rather than by a binding tag, each paired with
        // the slot it fills in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.countView, 10);
    }

    public FragmentBaseBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 11 slots, indexed as in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot by its
        // position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBaseBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[8], (CoordinatorLayout) bindings[6],
                (ConstraintLayout) bindings[9], (TextView) bindings[2], (ItemHeaderBinding) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[7]);
        // Links the header as a child binding of this one, so it rebinds in step with this
        // binding.
        setContainedBinding(this.headerBinding);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Clears the tags on views that have already been located, once the lookup is done.
        this.etSearch.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even before a
        // view model is set.
        invalidateAll();
    }

    public FragmentBaseBlockBindingImpl(Object bindingComponent, View root, Button actionButton,
            CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, TextView messageView,
            ItemHeaderBinding headerBinding, TextView headerMessageView, TextView headerTitleView,
            RecyclerView recyclerViewMain) {
        super(bindingComponent, root, actionButton, coordinatorLayout, contentLayout, messageView,
                headerBinding, headerMessageView, headerTitleView, recyclerViewMain);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside both masks checked in
                // executeBindings (0xc and 0xe), so any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included header, because its bindings are executed from this
        // binding's executeBindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the header both count. The header check runs
            // outside the lock.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the id of the viewModel variable
        if (118 == variableId) {
            setViewModel((BaseBlockViewModel) variable);
        }
        else {
            // Any id other than 118 is rejected with false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BaseBlockViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded. Bit 0x4 makes
        // both the language block (mask 0xc) and the showSearch block (mask 0xe) run on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding using the same id that setVariable matches.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included header so that its lifecycle-aware bindings follow
        // the same owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the showSearch ObservableBoolean registered
        // in executeBindings. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding(fieldId);
            case 1 :
                return onChangeViewModelShowSearch((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any specific property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(ObservableBoolean ViewModelShowSearch, int fieldId) {
        // A BR._all notification sets 0x2, which lies inside mask 0xe, so the next pass rereads
        // the flag and updates the search view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBlockViewModel viewModel = mViewModel;
        boolean viewModelGetLanguageRuJavaLangStringEqualsRu = false;
        float viewModelGetLanguageUkJavaLangStringEqualsUk_myFloat1 = 0;
        String viewModelGetLanguage = null;
        Drawable headerMessageViewViewModelGetLanguageRuJavaLangStringEqualsRuHeaderMessageViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge = null;
        float viewModelGetLanguageRuJavaLangStringEqualsRu_myFloat1 = 0;
        boolean viewModelShowSearchGet = false;
        ObservableBoolean viewModelShowSearch = null;
        Drawable headerTitleViewViewModelGetLanguageUkJavaLangStringEqualsUkHeaderTitleViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge = null;
        boolean viewModelGetLanguageUkJavaLangStringEqualsUk = false;

        // The language values depend only on the view model. They are recomputed for bit 0x4 (new
        // model) or 0x8 (invalidate all), not for a showSearch change.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the language stays null, and the null checks below then
                // make both comparisons false.
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelGetLanguage = viewModel.getLanguage();
                }


                // read viewModel.language.equals("ru")
                viewModelGetLanguageRuJavaLangStringEqualsRu = viewModelGetLanguage != null ? viewModelGetLanguage.equals("ru") : false;
                // read viewModel.language.equals("uk")
                viewModelGetLanguageUkJavaLangStringEqualsUk = viewModelGetLanguage != null ? viewModelGetLanguage.equals("uk") : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelGetLanguageRuJavaLangStringEqualsRu) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelGetLanguageUkJavaLangStringEqualsUk) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // the selected language is fully opaque, the other one dimmed
                viewModelGetLanguageRuJavaLangStringEqualsRu_myFloat1 = ((viewModelGetLanguageRuJavaLangStringEqualsRu) ? (1.0F) : (0.4F));
                // Example: language "ru" gives alpha 1.0 on subtitleView and 0.4 on messageView,
                // and "uk" gives the reverse. Null or any other value gives 0.4 to both.
                viewModelGetLanguageUkJavaLangStringEqualsUk_myFloat1 = ((viewModelGetLanguageUkJavaLangStringEqualsUk) ? (1.0F) : (0.4F));
                // selected and unselected backgrounds
                headerMessageViewViewModelGetLanguageRuJavaLangStringEqualsRuHeaderMessageViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge = ((viewModelGetLanguageRuJavaLangStringEqualsRu) ? (AppCompatResources.getDrawable(subtitleView.getContext(), 2131230932)) : (AppCompatResources.getDrawable(subtitleView.getContext(), 2131230938)));
                // Each drawable is loaded through AppCompatResources with the target view's own
                // context, and the choice follows the same comparison as that view's alpha.
                headerTitleViewViewModelGetLanguageUkJavaLangStringEqualsUkHeaderTitleViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge = ((viewModelGetLanguageUkJavaLangStringEqualsUk) ? (AppCompatResources.getDrawable(messageView.getContext(), 2131230932)) : (AppCompatResources.getDrawable(messageView.getContext(), 2131230938)));
        }
        // The showSearch flag is reread when it changed (0x2), when the model changed (0x4) or
        // when everything was invalidated (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.getShowSearch();
                }
                // Registers the current ObservableBoolean under local id 1, so its changes reach
                // onFieldChange case 1. The call is made even when the value is null.
                updateRegistration(1, viewModelShowSearch);


                // If the model or its flag is null, the value passed on stays false.
                if (viewModelShowSearch != null) {
                    // read viewModel.showSearch.get()
                    viewModelShowSearchGet = viewModelShowSearch.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtKt.setVisibleOrGone(this.etSearch, viewModelShowSearchGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setAlpha exists only from API level 11, so alpha is applied only on such builds. The
            // backgrounds below are set regardless.
            if (getBuildSdkInt() >= 11) {
                this.subtitleView.setAlpha(viewModelGetLanguageRuJavaLangStringEqualsRu_myFloat1);
                this.messageView.setAlpha(viewModelGetLanguageUkJavaLangStringEqualsUk_myFloat1);
            }
            ViewBindingAdapter.setBackground(this.subtitleView, headerMessageViewViewModelGetLanguageRuJavaLangStringEqualsRuHeaderMessageViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge);
            ViewBindingAdapter.setBackground(this.messageView, headerTitleViewViewModelGetLanguageUkJavaLangStringEqualsUkHeaderTitleViewAndroidDrawableTabletkiBackgroundRoundAndroidDrawableTabletkiBackgroundRoundOverEdge);
        }
        // Runs the header's pending bindings after this binding's own, so the whole layout is
        // updated in one pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flags: 0x1 headerBinding, 0x2 viewModel.showSearch, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags;
}
