package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base for the map bottom sheet. The 0 passed to super means it watches no observable fields.
 */
public abstract class BottomSheetMapBinding extends ViewDataBinding {

    public final ImageView imageCenter;
    public final FrameLayout frameContainer;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ConstraintLayout mainLayout;
    public Boolean visibleFlag;
    public final ConstraintLayout secondaryLayout;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final ShimmerLayout shimmerView;

    /**
     * Constructor order differs from field declaration order; subclasses must pass views in this
     * parameter order.
     */
    public BottomSheetMapBinding(Object object, View view, ConstraintLayout mainLayout, ConstraintLayout secondaryLayout, FrameLayout frameContainer, ImageView imageLeft, ImageView imageRight, ImageView imageCenter, ShimmerLayout shimmerView, RecyclerView recyclerView, TextView textView) {
        super(object, view, 0);
        this.mainLayout = mainLayout;
        this.secondaryLayout = secondaryLayout;
        this.frameContainer = frameContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.shimmerView = shimmerView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * A true flag hides mainLayout; false or null leaves it shown.
     */
    public abstract void setVisibleFlag(Boolean visibleFlag);
}
