/*
 * Inflates item_child_modifier_image and wraps its ConstraintLayout root, the llImage frame and
 * the ivFilterImage picture. Unlike the other bindings here, it has no bind method: inflate builds
 * the binding directly, and the public constructor lets a caller wrap views it already holds.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.modifier_module.R;

/**
 * View binding of R.layout.item_child_modifier_image: an image or colour modifier value, its
 * picture (ivFilterImage) inside the clickable frame (llImage).
 */
public final class ItemChildModifierImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout llImage;

    public final ImageView ivFilterImage;

    public ItemChildModifierImageBinding(ConstraintLayout root, LinearLayout llImage, ImageView ivFilterImage) {
        this.root = root;
        this.llImage = llImage;
        this.ivFilterImage = ivFilterImage;
    }

    public static ItemChildModifierImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_modifier_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The findViewById results are typed by the constructor parameters, while the root needs
        // an explicit cast, so the layout root must be a ConstraintLayout.
        return new ItemChildModifierImageBinding((ConstraintLayout) root, root.findViewById(R.id.llImage),
                root.findViewById(R.id.ivFilterImage));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
