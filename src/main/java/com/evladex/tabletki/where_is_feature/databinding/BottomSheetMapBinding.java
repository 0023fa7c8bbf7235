/*
 * Declares the view references of a map bottom sheet for data binding, plus one Boolean variable,
 * visibleFlag. The constructor stores the views it receives and tells ViewDataBinding there are
 * zero observable fields to track. A subclass supplies setVisibleFlag, which the map binding below
 * implements by storing the flag and scheduling a rebind.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class BottomSheetMapBinding extends ViewDataBinding {

    public final ImageView ivZoom;
    public final FrameLayout frameContainer;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final ConstraintLayout mainLayout;
    /**
     * The bound variable; the subclass reads a null value as false when binding it.
     */
    public Boolean visibleFlag;
    public final ConstraintLayout clMap;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final ShimmerLayout mapSkeleton;

    public BottomSheetMapBinding(Object object, View view, ConstraintLayout mainLayout, ConstraintLayout clMap, FrameLayout frameContainer, ImageView ivZoomIn, ImageView ivZoomOut, ImageView ivZoom, ShimmerLayout mapSkeleton, RecyclerView recyclerView, TextView textView) {
        super(object, view, 0);
        this.mainLayout = mainLayout;
        this.clMap = clMap;
        this.frameContainer = frameContainer;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.ivZoom = ivZoom;
        this.mapSkeleton = mapSkeleton;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * The implementation stores the flag, marks it dirty and requests a rebind.
     */
    public abstract void setVisibleFlag(Boolean visibleFlag);
}
