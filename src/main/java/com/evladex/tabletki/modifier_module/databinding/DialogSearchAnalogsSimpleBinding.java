/*
 * Wraps the dialog layout that offers three buttons. inflate builds the view tree with no parent,
 * looks up each button by its id inside that tree, and keeps the root and buttons in final fields.
 * getRoot returns that same ConstraintLayout, which is the view a caller must place in its dialog;
 * the buttons exist only after inflate has run.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.modifier_module.R;

public final class DialogSearchAnalogsSimpleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button btnWhereIs;

    public final Button btnNotSearchAnalogs;

    public final Button btnAnalogs;

    public DialogSearchAnalogsSimpleBinding(ConstraintLayout root, Button btnWhereIs, Button btnNotSearchAnalogs, Button btnAnalogs) {
        this.root = root;
        this.btnWhereIs = btnWhereIs;
        this.btnNotSearchAnalogs = btnNotSearchAnalogs;
        this.btnAnalogs = btnAnalogs;
    }

    public static DialogSearchAnalogsSimpleBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and stays detached until the caller adds it.
        View root = inflater.inflate(R.layout.dialog_search_analogs_simple, null, false);
        // The cast needs the layout's root element to be a ConstraintLayout. findViewById returns
        // null for any id the layout lacks, and that null would be stored in the field.
        return new DialogSearchAnalogsSimpleBinding((ConstraintLayout) root, root.findViewById(R.id.btnWhereIs),
                root.findViewById(R.id.btnNotSearchAnalogs), root.findViewById(R.id.btnAnalogs));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
