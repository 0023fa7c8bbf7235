/*
 * Binds the home screen layout to a HomeViewModel and keeps its views in step with the view
 * model's HomeState. Every change sets bits in mDirtyFlags, and executeBindings consumes them on
 * the next rebind. Bit 0x400 means a full refresh and 0x200 a new view model. Bits 0x1 to 0x80
 * mark changes reported for local field slots 0 to 7, five of which executeBindings registers on
 * HomeState observables. Each pass reads the state values and derives visibility, enabled state,
 * alpha and colour from them. It writes these to the views and then flushes the three included
 * menu-item bindings. Two click listeners call back into _internalCallbackOnClick with ids 1 and
 * 2.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.ActivityJob;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.base.view_pagers.AutoSizedViewPager;
import com.evladex.tabletki.home_feature.R;
import com.evladex.tabletki.home_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.home_feature.home.HomeState;
import com.evladex.tabletki.home_feature.home.HomeViewModel;

/**
 * Acts as the target of both OnClickListener instances, which report their numeric id on each
 * click.
 */
public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Held only in this class, not in the base binding: they come from slots 11 and 2 of the
     * binding array.
     */
    public final FrameLayout completedOrdersFrame;
    public final TextView devSettingsText;
    /**
     * Sends clicks back to _internalCallbackOnClick with source id 1; the next listener uses id 2.
     */
    public final OnClickListener devSettingsClickListener;
    public final OnClickListener tutorialCloseClickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x400 alone. Bits are
     * only ORed in, or snapshotted and cleared, under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // View slot 6 contains three included menu-item layouts, bound into slots 14, 15 and 16 of
        // the 29-slot binding array.
        sIncludes.setIncludes(6, new String[]{"item_menu_style_1", "item_menu_style_1", "item_menu_style_1"}, new int[]{14, 15, 16}, new int[]{2131558695, 2131558695, 2131558695});
        // These views are located by resource id rather than by binding tag, and fill slots 17 to
        // 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.address_button, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.language_button, 20);
        sViewsWithIds.put(R.id.swipeRefresh, 21);
        sViewsWithIds.put(R.id.tv3, 22);
        sViewsWithIds.put(R.id.btnSingIn, 23);
        sViewsWithIds.put(R.id.imageView1, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.appNotificationDivider, 26);
        sViewsWithIds.put(R.id.btnSingUp, 27);
        sViewsWithIds.put(R.id.btnGivePermissions, 28);
    }

    public FragmentHomeV2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills a 29-slot array, which the private constructor
        // casts into typed views and included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentHomeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                , (ConstraintLayout) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[23]
                , (Button) bindings[27]
                , (Button) bindings[28]
                , (CardView) bindings[13]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[4]
                , (ImageView) bindings[24]
                , (ItemMenuStyle1Binding) bindings[16]
                , (ItemMenuStyle1Binding) bindings[15]
                , (ItemMenuStyle1Binding) bindings[14]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[25]
                , (Toolbar) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (AutoSizedViewPager) bindings[19]
                );
        // Clears the tags that mapBindings used to locate each view; the root gets its own tag
        // from setRootTag below.
        this.rootLayout.setTag(null);
        this.button1.setTag(null);
        this.cardHowToEconomy.setTag(null);
        this.cardHowToEconomyImage.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.etSearch.setTag(null);
        // Makes each included menu binding a child of this one, so their rebinds are driven from
        // here.
        setContainedBinding(this.menuItem1);
        setContainedBinding(this.menuItem2);
        setContainedBinding(this.menuItem3);
        this.layout1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.completedOrdersFrame = (FrameLayout) bindings[11];
        this.completedOrdersFrame.setTag(null);
        this.devSettingsText = (TextView) bindings[2];
        this.devSettingsText.setTag(null);
        this.toolbar.setTag(null);
        this.welcomeText.setTag(null);
        this.tvNotification.setTag(null);
        setRootTag(root);
        // The listeners exist before invalidateAll schedules the first pass, which attaches them
        // under bit 0x400.
        devSettingsClickListener = new OnClickListener(this, 1);
        tutorialCloseClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x400 is in every state mask tested
                // in executeBindings, so the next pass recomputes every view.
                mDirtyFlags = 1024L;
        }
        // The included bindings are invalidated too, so their own views refresh after this binding
        // pushes icons, labels and counts into them.
        menuItem3.invalidateAll();
        menuItem2.invalidateAll();
        menuItem1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuItem3.hasPendingBindings()) {
            return true;
        }
        if (menuItem2.hasPendingBindings()) {
            return true;
        }
        if (menuItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            // the state variable is accepted but not bound
        }
        else if (117 == variableId) {
            // A null view model is accepted. Any non-null value other than a HomeViewModel fails
            // the cast with ClassCastException.
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every state mask, so a new view model re-reads all HomeState values and
            // re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        menuItem3.setLifecycleOwner(lifecycleOwner);
        menuItem2.setLifecycleOwner(lifecycleOwner);
        menuItem1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, and only a whole-object change (fieldId 0) counts. Any other
        // fieldId returns false and leaves the flags alone. For example, slot 7 with fieldId 0
        // sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onMenu1Changed(fieldId);
            case 1 :
                return onMenu2Changed(fieldId);
            case 2 :
                return onBooleanChanged2(fieldId);
            case 3 :
                return onMenu3Changed(fieldId);
            case 4 :
                return onBooleanChanged4(fieldId);
            case 5 :
                return onBooleanChanged5(fieldId);
            case 6 :
                return onBooleanChanged6(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Handler for slot 0; the sibling methods below follow the same pattern, each for its own bit.
     */
    public final boolean onMenu1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        HomeViewModel viewModel = mViewModel;
        HomeState viewModelState;
        boolean isDevSettingEnabled;
        boolean isHowTutorialShowed;
        boolean isHowTutorialShowedNot;
        ObservableBoolean stateIsOffline;
        boolean isOffline;
        int offlineTextColor;
        boolean haveCompletedOrders;
        boolean isAuthorized;
        boolean shouldShowTutorial;
        int orderCount;
        boolean isOfflineNot;
        float offlineAlpha;

        // 0x6f4 is the union of the state bits 0x4, 0x10, 0x20, 0x40, 0x80, 0x200 and 0x400. When
        // none is set, every derived value takes its false, zero or null default.
        if ((dirtyFlags & 0x6f4L) != 0) {
                if (viewModel != null) {
                    // A null view model gives a null state, and each value read from it then falls
                    // back to its default.
                    viewModelState = viewModel.getHomeState();
                } else {
                    viewModelState = null;
                }

                // The dev-settings and tutorial-shown flags are plain reads, not observables. They
                // refresh only on a new view model or a full refresh (0x600).
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModelState != null) {
                        isDevSettingEnabled = viewModelState.isDevSettingEnabled();
                        isHowTutorialShowed = viewModelState.isHowToEconomyShowed();
                    } else {
                        isDevSettingEnabled = false;
                        isHowTutorialShowed = false;
                    }
                    isHowTutorialShowedNot = !isHowTutorialShowed;
                } else {
                    isDevSettingEnabled = false;
                    isHowTutorialShowed = false;
                    isHowTutorialShowedNot = false;
                }

                // The offline value depends on its own observable (0x4) plus the view-model and
                // full-refresh bits.
                long offlineFlags = dirtyFlags & 0x604L;
                if (offlineFlags != 0) {
                    if (viewModelState != null) {
                        stateIsOffline = viewModelState.isOffline();
                    } else {
                        stateIsOffline = null;
                    }
                    // Registers the observable in slot 2, so its later changes reach onFieldChange
                    // case 2 and set 0x4. A null here drops any earlier registration in that slot.
                    updateRegistration(2, stateIsOffline);
                    if (stateIsOffline != null) {
                        isOffline = stateIsOffline.get();
                    } else {
                        isOffline = false;
                    }
                    if (offlineFlags != 0) {
                        if (isOffline) {
                                dirtyFlags |= 0x11000L;
                        }
                        else {
                                dirtyFlags |= 0x8800L;
                        }
                    }
                    isOfflineNot = !isOffline;
                    // Example: offline gives alpha 0.5, a disabled search field and the first
                    // colour resource; online gives alpha 1.0 and the second colour resource.
                    offlineAlpha = isOffline ? 0.5f : 1.0f;
                    offlineTextColor = ViewDataBinding.getColorFromResource(this.etSearch, isOffline ? 2131099838 : 2131099833);
                } else {
                    offlineTextColor = 0;
                    isOffline = false;
                    offlineAlpha = 0.0f;
                    stateIsOffline = null;
                    isOfflineNot = false;
                }

                if ((dirtyFlags & 0x610L) != 0) {
                    ObservableBoolean stateHaveCompletedOrders;
                    if (viewModelState != null) {
                        stateHaveCompletedOrders = viewModelState.getHaveCompletedOrders();
                    } else {
                        stateHaveCompletedOrders = null;
                    }
                    updateRegistration(4, stateHaveCompletedOrders);
                    if (stateHaveCompletedOrders != null) {
                        haveCompletedOrders = stateHaveCompletedOrders.get();
                    } else {
                        haveCompletedOrders = false;
                    }
                } else {
                    haveCompletedOrders = false;
                }

                // The authorization mask 0x624 includes the offline bit 0x4, because the
                // visibility computed from it also depends on offline.
                long authorizationFlags = dirtyFlags & 0x624L;
                if (authorizationFlags != 0) {
                    ObservableBoolean stateIsAuthorized;
                    if (viewModelState != null) {
                        stateIsAuthorized = viewModelState.getAuthorizationObservable();
                    } else {
                        stateIsAuthorized = null;
                    }
                    updateRegistration(5, stateIsAuthorized);
                    if (stateIsAuthorized != null) {
                        isAuthorized = stateIsAuthorized.get();
                    } else {
                        isAuthorized = false;
                    }
                    // Records the authorization outcome as a derived bit, 0x4000 if authorized and
                    // 0x2000 if not; only 0x2000 is tested further down.
                    if (authorizationFlags != 0) {
                        if (isAuthorized) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    isAuthorized = false;
                }

                if ((dirtyFlags & 0x640L) != 0) {
                    ObservableBoolean stateShouldShowTutorial;
                    if (viewModelState != null) {
                        stateShouldShowTutorial = viewModelState.getShouldShowTutorial();
                    } else {
                        stateShouldShowTutorial = null;
                    }
                    updateRegistration(6, stateShouldShowTutorial);
                    if (stateShouldShowTutorial != null) {
                        shouldShowTutorial = stateShouldShowTutorial.get();
                    } else {
                        shouldShowTutorial = false;
                    }
                } else {
                    shouldShowTutorial = false;
                }

                if ((dirtyFlags & 0x680L) != 0) {
                    ObservableInt stateOrderCount;
                    if (viewModelState != null) {
                        stateOrderCount = viewModelState.getCountOrdersGet();
                    } else {
                        stateOrderCount = null;
                    }
                    updateRegistration(7, stateOrderCount);
                    if (stateOrderCount != null) {
                        orderCount = stateOrderCount.get();
                    } else {
                        orderCount = 0;
                    }
                } else {
                    orderCount = 0;
                }
        } else {
            orderCount = 0;
            isOfflineNot = false;
            isDevSettingEnabled = false;
            offlineTextColor = 0;
            isHowTutorialShowed = false;
            isHowTutorialShowedNot = false;
            isOffline = false;
            haveCompletedOrders = false;
            shouldShowTutorial = false;
            isAuthorized = false;
            offlineAlpha = 0.0f;
            viewModelState = null;
            stateIsOffline = null;
        }

        // the offline state is read here too when the user is not authorized
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelState != null) {
                    stateIsOffline = viewModelState.isOffline();
                }
                updateRegistration(2, stateIsOffline);
                if (stateIsOffline != null) {
                    isOffline = stateIsOffline.get();
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (isOffline) {
                            dirtyFlags |= 0x11000L;
                    }
                    else {
                            dirtyFlags |= 0x8800L;
                    }
                }
        }

        long authorizationFlags = dirtyFlags & 0x624L;
        // True when authorized, otherwise equal to offline. Example: not authorized and offline
        // gives true, while not authorized and online gives false. rootLayout and tvNotification
        // both receive this value.
        boolean authorizedOrOffline = authorizationFlags != 0 ? (isAuthorized ? true : isOffline) : false;
        if (authorizationFlags != 0) {
            ViewExtKt.setGone(this.rootLayout, authorizedOrOffline);
            ViewExtKt.setGone(this.tvNotification, authorizedOrOffline);
        }
        // Only a full refresh (0x400) runs this setup. It attaches both click listeners, sets the
        // menu icons and labels, sets a null toolbar title and loads the welcome text.
        if ((dirtyFlags & 0x400L) != 0) {
            this.button1.setOnClickListener(tutorialCloseClickListener);
            this.menuItem1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231140));
            this.menuItem1.setLabel(getRoot().getResources().getString(2132017963));
            this.menuItem2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231204));
            this.menuItem2.setLabel(getRoot().getResources().getString(2132017388));
            this.menuItem3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231380));
            this.menuItem3.setLabel(getRoot().getResources().getString(2132018117));
            this.devSettingsText.setOnClickListener(devSettingsClickListener);
            this.toolbar.setTitle(null);
            // Html.fromHtml turns markup in the string resource into styled text before it is set.
            TextViewBindingAdapter.setText(this.welcomeText, Html.fromHtml(this.welcomeText.getResources().getString(2132018115)));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // cardHowToEconomy and cardHowToEconomyImage always get opposite visibility, because both come from the same flag
            ViewExtKt.setVisibleOrGone(this.cardHowToEconomy, isHowTutorialShowed);
            ViewExtKt.setVisibleOrGone(this.cardHowToEconomyImage, isHowTutorialShowedNot);
            ViewExtKt.setVisibleOrGone(this.devSettingsText, isDevSettingEnabled);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Tapping the tutorial close button sets this observable to false, which marks 0x40
            // and hides layout2 on the next pass.
            ViewExtKt.setVisibleOrGone(this.layout2, shouldShowTutorial);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.etSearch.setEnabled(isOfflineNot);
            TextViewExtKt.setTintedDrawable(this.etSearch, AppCompatResources.getDrawable(this.etSearch.getContext(), 2131231421), null, offlineTextColor);
            // The second menu item's selected state follows offline. The search field and layout1
            // are enabled only when online.
            this.menuItem2.setSelected(isOffline);
            this.layout1.setEnabled(isOfflineNot);
            // View.setAlpha exists only from API level 11, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.layout1.setAlpha(offlineAlpha);
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The chip count is 0 when the state or its observable is missing.
            this.menuItem3.setChipCount(orderCount);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewExtKt.setGone(this.completedOrdersFrame, haveCompletedOrders);
        }
        // Included bindings run last, after this pass has pushed their icons, labels, selection
        // and chip count into them.
        ViewDataBinding.executeBindingsOn(menuItem3);
        ViewDataBinding.executeBindingsOn(menuItem2);
        ViewDataBinding.executeBindingsOn(menuItem1);
    }

    // 1: dev settings button, 2: tutorial close button
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 opens the developer screen through ActivityJob, but only while a view model is set.
        // Id 2 hides the tutorial and tells the settings repository. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // If the value was true, setting it to false notifies slot 6, so the next pass
                    // hides layout2.
                    viewModel.getHomeState().getShouldShowTutorial().set(false);
                    viewModel.getAppSettingsRepository().setShouldShowTutorial();
                }
            }
        } else if (mViewModel != null) {
            ActivityJob.INSTANCE.replaceFragment("key_developing_screen", null, null);
        }
    }
}
