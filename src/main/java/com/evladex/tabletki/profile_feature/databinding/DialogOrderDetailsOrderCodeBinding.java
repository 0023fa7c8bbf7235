/*
 * View binding for dialog_order_details_order_code. Its root is a ConstraintLayout holding the
 * status and order code texts, the copy and close image buttons, the barcode image and the scan
 * description. inflate builds the hierarchy and defers to bind, which fills every field with a
 * findViewById lookup on the root.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.profile_feature.R;

/**
 * View binding of R.layout.dialog_order_details_order_code: the order code full screen (status,
 * code with its copy button, barcode and the line under it, close button).
 */
public final class DialogOrderDetailsOrderCodeBinding implements ViewBinding {
    /**
     * getRoot returns this view, which is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final ImageButton btnOrderCode;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageView ivBarcode;

    @NonNull
    public final TextView tvScanDesc;

    private DialogOrderDetailsOrderCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatus,
            @NonNull TextView tvOrderCode, @NonNull ImageButton btnOrderCode, @NonNull ImageButton btnClose,
            @NonNull ImageView ivBarcode, @NonNull TextView tvScanDesc) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvOrderCode = tvOrderCode;
        this.btnOrderCode = btnOrderCode;
        this.btnClose = btnClose;
        this.ivBarcode = ivBarcode;
        this.tvScanDesc = tvScanDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderDetailsOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_details_order_code, parent, false);
        // A null parent skips attaching even when attachToParent is true. The root is still bound
        // and returned, just without a parent.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogOrderDetailsOrderCodeBinding bind(@NonNull View root) {
        // Each lookup result goes straight to the constructor without a presence check, so a view
        // absent from the layout becomes a null field here rather than an exception. The root must
        // itself be a ConstraintLayout, or the cast throws ClassCastException.
        return new DialogOrderDetailsOrderCodeBinding((ConstraintLayout) root, root.findViewById(R.id.tvStatus),
                root.findViewById(R.id.tvOrderCode), root.findViewById(R.id.btnOrderCode),
                root.findViewById(R.id.btnClose), root.findViewById(R.id.ivBarcode),
                root.findViewById(R.id.tvScanDesc));
    }
}
