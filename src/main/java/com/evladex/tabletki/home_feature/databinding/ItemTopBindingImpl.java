/*
 * Binds one ranked row. A TopGood item fills the photo, name, description, quantity and sum, and
 * an integer index fills a badge whose tint depends on the rank. setData sets dirty bit 0x1,
 * setIndex sets 0x2 and invalidateAll sets 0x4, and each asks for a rebind. executeBindings
 * recomputes the item views when 0x1 or 0x4 is set and the badge when 0x2 or 0x4 is set. Bits 0x8
 * to 0x40 are added only to a local copy during a pass, to record which branch of the index and
 * image tests was taken.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.home_feature.BR;
import com.evladex.tabletki.home_feature.R;

@SuppressWarnings("unchecked")
public class ItemTopBindingImpl extends ItemTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barriers get slots 7 and 8. Slots 0 to 6 (root, photo, index, name, description, sum,
     * quantity) are tagged in the layout, which gives nine slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.barrier2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        this.tvQty.setTag(null);
        this.tvSum.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first pass, so both halves
        // of the row are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and the 0x6 masks, so a full invalidate recomputes
                // both the item views and the badge.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts BR.data and BR.index only; any other id returns false, and a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x5 mask includes 0x1 but the 0x6 mask does not, so a new item rebinds the photo
            // and texts without touching the badge.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The 0x6 mask includes 0x2 but the 0x5 mask does not, so changing the index recolors
            // and relabels the badge without reloading the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood data = mData;
        java.lang.Integer index = mIndex;
        java.lang.String dataQtyTitle = null;
        java.lang.String dataImage = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        java.lang.Double dataQtyInternal = null;
        java.lang.Double dataSumInternal = null;
        boolean dataImageJavaLangObjectNull = false;
        boolean dataImageEmpty = false;
        boolean ivPhotoGone = false;
        java.lang.String tvQtyText = null;
        java.lang.String tvSumText = null;
        int indexValue = 0;
        boolean indexInternalLessThanFour = false;
        java.lang.String indexBoxedIndexValue = null;
        int indexInternalLessThanFourTvIndexAndroidColorOrangeTvIndexAndroidColorLight_green = 0;

        // The 0x5 mask means the item changed or the whole row was invalidated. With a null item,
        // all six properties stay null, quantity and sum unbox to 0.0, and a null qtyTitle is
        // appended by string concatenation as the text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.qtyTitle
                dataQtyTitle = data.getQtyTitle();
                // read data.qty
                dataQtyInternal = data.getQty();
                // read data.image
                dataImage = data.getImage();
                // read data.description
                dataDescription = data.getDescription();
                // read data.name
                dataName = data.getName();
                // read data.sum
                dataSumInternal = data.getSum();
            }


                // read data.image == null
                dataImageJavaLangObjectNull = (dataImage) == (null);

            // The branch result is written only to the local copy. 0x20 (image not null) later
            // enables the isEmpty call, and 0x40 skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                if(dataImageJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read doubleToQtyStr(safeUnbox(data.qty)) + @string/space + data.qtyTitle
                tvQtyText = ((com.evladex.tabletki.base.extensions.TextViewExtKt.doubleToQtyStr(androidx.databinding.ViewDataBinding.safeUnbox(dataQtyInternal)) + (tvQty.getResources().getString(R.string.space))) + (dataQtyTitle));
                // read doubleToIntegerStr(safeUnbox(data.sum)) + @string/space + @string/grn
                tvSumText = ((com.evladex.tabletki.base.extensions.TextViewExtKt.doubleToIntegerStr(androidx.databinding.ViewDataBinding.safeUnbox(dataSumInternal)) + (tvSum.getResources().getString(R.string.space))) + (tvSum.getResources().getString(R.string.grn)));
        }
        // The 0x6 mask means the index changed or the row was invalidated. safeUnbox maps a null
        // index to 0, so the badge then reads 0 and takes the orange tint.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index)
                indexValue = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read safeUnbox(index) < 4
                indexInternalLessThanFour = (indexValue) < (4);
                // read String.valueOf(safeUnbox(index))
                indexBoxedIndexValue = java.lang.String.valueOf(indexValue);
            if ((dirtyFlags & 0x6L) != 0) {
                // Rank threshold: index 3 gives the orange color and index 4 gives light_green.
                // The value is compared as given, with no offset.
                if(indexInternalLessThanFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(index) < 4 ? @color/orange : @color/light_green
                indexInternalLessThanFourTvIndexAndroidColorOrangeTvIndexAndroidColorLight_green = ((indexInternalLessThanFour) ? (getColorFromResource(tvIndex, R.color.orange)) : (getColorFromResource(tvIndex, R.color.light_green)));
        }

        // Reached only when data.image was non-null in this pass, so isEmpty never sees null. On
        // an index-only pass this bit is unset and the result is not used.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataImage != null) {
                    // read data.image.isEmpty()
                    dataImageEmpty = dataImage.isEmpty();
                }
        }

        // The photo is gone when the image is null or empty: null gives true directly, "" gives
        // true through isEmpty, and any other string gives false. A null item also leads to gone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.image == null ? true : data.image.isEmpty()
                ivPhotoGone = ((dataImageJavaLangObjectNull) ? (true) : (dataImageEmpty));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.ivPhoto, ivPhotoGone);
            // Visibility is set before the image call. That call receives the same possibly null
            // or empty string and three null extra arguments.
            com.evladex.tabletki.base.extensions.ImageViewExtKt.bingImageUrl(this.ivPhoto, dataImage, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, tvQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, tvSumText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the badge keeps
            // its background without this tint, while its text is still set.
            if (getBuildSdkInt() >= 21) {
                this.tvIndex.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(indexInternalLessThanFourTvIndexAndroidColorOrangeTvIndexAndroidColorLight_green));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, indexBoxedIndexValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(index) < 4 is false
        flag 4 (0x10L): safeUnbox(index) < 4 is true
        flag 5 (0x20L): data.image == null is false
        flag 6 (0x40L): data.image == null is true
    flag mapping end*/
}
