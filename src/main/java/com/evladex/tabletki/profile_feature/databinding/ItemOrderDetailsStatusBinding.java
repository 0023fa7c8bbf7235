/*
 * Declares view references for an order status layout: an action button, an image button, two more
 * images and a status image, a step layout, a seek bar, a constraint layout and five text views.
 * The constructor stores each view it receives. Three extra fields alias existing ones, so
 * btnOrderCode, ivBarcode and sliderRoot are the same objects as iconButton, statusIcon and
 * contentLayout. A concrete subclass supplies the mapped views and the binding logic.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemOrderDetailsStatusBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageButton iconButton;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout stepsLayout;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descriptionText;

    /** The order-code button (opens the code full screen), as the details dialog calls it. */
    public final ImageButton btnOrderCode;
    /** The order-code barcode. */
    public final ImageView ivBarcode;
    /** The status timeline: the seek bar and its end icons, where the ticks of the steps are added. */
    public final ConstraintLayout sliderRoot;

    public ItemOrderDetailsStatusBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageButton iconButton, ImageView statusIcon, LinearLayout stepsLayout, SeekBar progressSeekBar, ConstraintLayout contentLayout, ImageView leadingIcon, ImageView trailingIcon, TextView titleText, TextView dateText, TextView timeText, TextView amountText, TextView descriptionText) {
        // The 0 registers no observable fields, which matches the subclass, whose onFieldChange
        // returns false.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.statusIcon = statusIcon;
        this.stepsLayout = stepsLayout;
        // The seek bar is the only view the subclass changes while executing bindings.
        this.progressSeekBar = progressSeekBar;
        this.contentLayout = contentLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        // Each alias holds the same view as its source field, so a listener or state set through
        // either name affects one object.
        this.btnOrderCode = iconButton;
        this.ivBarcode = statusIcon;
        this.sliderRoot = contentLayout;
    }
}
