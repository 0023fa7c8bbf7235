package com.evladex.tabletki.modifier_module.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root layout. getRoot returns that ConstraintLayout so the caller can attach the
 * dialog's view tree.
 */
public final class DialogSearchAnalogsSimpleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public DialogSearchAnalogsSimpleBinding(ConstraintLayout root, Button firstButton, Button secondButton, Button thirdButton) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
