/*
 * View binding for item_enable_pushes, a LinearLayout root holding five CheckBox toggles. It has
 * no inflate method. An instance comes either from bind on a view that already exists, which
 * checks that every toggle is present, or from the public constructor, which takes the references
 * as given.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.profile_feature.R;

/**
 * View binding of the notification choices in the profile (item_enable_pushes): e-mail,
 * messenger, app push, web push and SMS.
 */
public final class ItemEnablePushesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox switchEmail;
    @NonNull
    public final CheckBox switchMessenger;
    @NonNull
    public final CheckBox switchAppPush;
    @NonNull
    public final CheckBox switchWebPush;
    @NonNull
    public final CheckBox switchSms;

    /**
     * Unlike bind, this public constructor accepts whatever references it is given and checks none
     * of them.
     */
    public ItemEnablePushesBinding(@NonNull LinearLayout rootView, @NonNull CheckBox switchEmail,
            @NonNull CheckBox switchMessenger, @NonNull CheckBox switchAppPush, @NonNull CheckBox switchWebPush,
            @NonNull CheckBox switchSms) {
        this.rootView = rootView;
        this.switchEmail = switchEmail;
        this.switchMessenger = switchMessenger;
        this.switchAppPush = switchAppPush;
        this.switchWebPush = switchWebPush;
        this.switchSms = switchSms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Every check box must be present; the first missing one is named in the exception.
     */
    @NonNull
    public static ItemEnablePushesBinding bind(@NonNull View rootView) {
        // Lookups go email, messenger, app push, web push, then SMS, each nested inside the
        // previous success. If email and messenger exist but app push does not, id is
        // R.id.switchAppPush when the throw is reached.
        int id = R.id.switchEmail;
        CheckBox switchEmail = ViewBindings.findChildViewById(rootView, id);
        if (switchEmail != null) {
            id = R.id.switchMessenger;
            CheckBox switchMessenger = ViewBindings.findChildViewById(rootView, id);
            if (switchMessenger != null) {
                id = R.id.switchAppPush;
                CheckBox switchAppPush = ViewBindings.findChildViewById(rootView, id);
                if (switchAppPush != null) {
                    id = R.id.switchWebPush;
                    CheckBox switchWebPush = ViewBindings.findChildViewById(rootView, id);
                    if (switchWebPush != null) {
                        id = R.id.switchSms;
                        CheckBox switchSms = ViewBindings.findChildViewById(rootView, id);
                        if (switchSms != null) {
                            // The cast requires the root itself to be a LinearLayout. Any other
                            // root type throws ClassCastException even after all five boxes were
                            // found.
                            return new ItemEnablePushesBinding((LinearLayout) rootView, switchEmail, switchMessenger,
                                    switchAppPush, switchWebPush, switchSms);
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. getResourceName turns the stored id into
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
