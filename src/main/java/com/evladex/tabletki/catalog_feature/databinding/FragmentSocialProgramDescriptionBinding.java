/*
 * Declares the view fields and the domain variable of the social program description layout. Its
 * inflate and bind helpers create the concrete binding through the default binding component. The
 * subclass fills mDomain through setDomain and writes the title, subtitle visibility, description
 * and banner from it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.core.domain.SocialProgramDomain;

public abstract class FragmentSocialProgramDescriptionBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Holds the last value given to setDomain and is read by the subclass on each binding pass; it
     * is null until set.
     */
    public SocialProgramDomain mDomain;
    public final ImageView bannerImage;
    public final RecyclerView recyclerView;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    public FragmentSocialProgramDescriptionBinding(Object _bindingComponent, View _root, ImageView bannerImage, RecyclerView recyclerView, TextView descriptionText, TextView subtitleText, TextView titleText) {
        // The 0 tells the base class this layout observes no fields, so no listener slots are
        // allocated.
        super(_bindingComponent, _root, 0);
        this.bannerImage = bannerImage;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setDomain(SocialProgramDomain domain);

    public SocialProgramDomain getDomain() {
        return mDomain;
    }

    /**
     * Inflates the layout and returns its binding; as with LayoutInflater, attachToRoot false uses
     * root only for layout parameters.
     */
    public static FragmentSocialProgramDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_social_program_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentSocialProgramDescriptionBinding bind(View view) {
        return (FragmentSocialProgramDescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_program_description);
    }
}
