package com.evladex.tabletki.base;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click handler whose kind chooses the cast applied to target.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0 and 1 run an optional callback and dismiss; any other kind delegates to DeviceAuthDialog
    public final int kind;
    public final Object target;

    public DialogClickListener(Object positiveListener, int kind) {
        this.kind = kind;
        this.target = positiveListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // For kinds 0 and 1, target must be a Function0 or null, or the cast throws.
                Function0 click = (Function0) target;
                if (click != null) {
                    click.invoke();
                }
                // Dismisses even with a null callback, so the dialog always closes.
                dialog.dismiss();
                break;

            case 1:
                Function0 click2 = (Function0) target;
                if (click2 != null) {
                    click2.invoke();
                }
                dialog.dismiss();
                break;
            default:
                // Here target must be a DeviceAuthDialog. The SDK's own confirmation listener is
                // internal in Facebook 12.1; its public dismiss handler stands for it.
                ((DeviceAuthDialog) target).onDismiss(dialog);
                break;
        }
    }
}
