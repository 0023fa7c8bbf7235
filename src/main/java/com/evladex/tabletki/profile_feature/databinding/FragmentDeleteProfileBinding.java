/*
 * Abstract binding for the delete-profile layout that exposes its cancel and delete buttons, a
 * message text view and the included header binding as final fields set once in the constructor.
 * The static inflate and bind methods pass the fragment_delete_profile layout to ViewDataBinding
 * with the default binding component, and the concrete subclass fills the fields.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentDeleteProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final Button deleteButton;
    public final ItemHeaderBinding itemHeader;
    public final TextView messageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentDeleteProfileBinding(Object _bindingComponent, View _root
        , Button cancelButton
        , Button deleteButton
        , ItemHeaderBinding itemHeader
        , TextView messageView
    ) {
        // The 1 is the number of observable slots tracked; the subclass listens to the header
        // through slot 0.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.itemHeader = itemHeader;
        this.messageView = messageView;
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed so this layout is inflated under the same
        // component as other bindings that use the default.
        return ViewDataBinding.<FragmentDeleteProfileBinding>inflateInternal(inflater, R.layout.fragment_delete_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is created detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteProfileBinding bind(@NonNull View view) {
        // The cast succeeds only for a view inflated from fragment_delete_profile, the layout id
        // passed to ViewDataBinding.bind.
        return (FragmentDeleteProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_delete_profile);
    }
}
