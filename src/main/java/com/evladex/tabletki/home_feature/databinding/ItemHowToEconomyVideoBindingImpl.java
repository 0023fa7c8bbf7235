/*
 * Binds a video item row. Clicks on the root ConstraintLayout pass the video's URL to the handler,
 * and the video's getTitle resource is set on the duration text view. setVariable routes id 38 to
 * the handler and id 19 to setVideo, each setting its own dirty bit and requesting a rebind.
 * executeBindings attaches the click listener only on a full rebind (bit 0x4), because mCallback12
 * reads the handler and video at click time. It sets the text whenever the video bit or the
 * full-rebind bit is set.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler;
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

public class ItemHowToEconomyVideoBindingImpl extends ItemHowToEconomyVideoBinding implements OnClickListener.Listener {

    /**
     * Maps three view ids to binding slots 2, 3 and 4, so mapBindings places those views, which
     * carry no binding expressions, at those array indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362548, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131362642, 4);
    }
    // 0x1: handler, 0x2: video, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback12;

    public ItemHowToEconomyVideoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots in total: root at 0, duration view at 1, and the id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHowToEconomyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ImageView imageView = (ImageView) bindings[2];
        ImageView iconView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // The listener is created once and reused on every bind. Source id 1 is what it passes
        // back to _internalCallbackOnClick.
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the fields at click time, so a handler or video set after the last bind is still
        // used. If either is null, the click does nothing.
        HowToEconomyHandler handler = mHandler;
        HowToEconomyItem.Video video = mVideo;
        if (handler != null && video != null) {
            handler.onVideoClick(video.getUrl());
        }
    }
    public final void setVideo(HowToEconomyItem.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HowToEconomyItem.Video video = mVideo;
        int videoTitleResInt0Int = 0;

        // Mask 0x6 is the video bit plus full rebind. A handler change alone (0x1) matches no
        // mask, so it updates no view and takes effect only on the next click.
        if ((dirtyFlags & 0x6L) != 0 && video != null) {
            // read video.titleRes
            videoTitleResInt0Int = video.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.durationView.setText(videoTitleResInt0Int);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reattaches the click listener, and it also satisfies
                // the text mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handler is stored inline, while id 19 goes through setVideo; any other id returns false.
        if (38 == variableId) {
            this.mHandler = (HowToEconomyHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else if (19 == variableId) {
            setVideo((HowToEconomyItem.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
