/*
 * Declares the typed holder for the images fragment layout: a view pager and its tab strip, plus
 * static inflate helpers that route through the data-binding runtime to build the concrete
 * subclass.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentImagesBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and read nowhere in this class.
     */
    public static final int placeholderId;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentImagesBinding(Object _bindingComponent, View _root,
                                    ViewPager viewPager, TabLayout tabLayout) {
        // Passes 0 as the observed-field count, so this binding tracks no observables.
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_images with the default component. The runtime picks the concrete binding
    // class for that layout.
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.fragment_images, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and unattached. Layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }
}
