/*
 * Drives the product preview dialog from three inputs. It switches between a busy layout and the
 * content, and toggles two groups of views on the active flag. Setters store a value, set a dirty
 * bit and request a rebind, while the observed booleans report their own changes through
 * onFieldChange. executeBindings snapshots the bits, derives values only for groups that changed,
 * and writes them to the views. Each group is touched only when its own bit or the full-invalidate
 * bit 0x8 is set.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.CardProductPreview;
import com.evladex.tabletki.core.domain.ImageDomain;

import java.util.List;

public class DialogCardPreviewBindingImpl extends DialogCardPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views found by id land in slots 13 to 15. The constructor casts them to a
        // ProgressBar, a TextView and a Barrier but keeps none of them, since no expression here
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362948, 13);
        sViewsWithIds.put(2131362952, 14);
        sViewsWithIds.put(2131362000, 15);
    }
    /**
     * Bound views without fields in the base class: slots 1 and 2 toggle with busy, slot 3 gets
     * the goods name as formatted text, and slot 8 toggles with active.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView8;

    public DialogCardPreviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots and no included layouts; slots 0 to 12 come from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogCardPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[10]
            );
        Barrier barrier = (Barrier) bindings[15];
        ProgressBar progressBar = (ProgressBar) bindings[13];
        TextView textView = (TextView) bindings[14];
        // Each bound view's tag is cleared once the view has been mapped to its slot.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.imgProduct.setTag(null);
        this.infoProductContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tabsPreview.setTag(null);
        this.nameProduct.setTag(null);
        this.valueProduct.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every group mask (0x9, 0xa, 0xc), so one full invalidate reapplies
            // the active, busy and product bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the three known variable ids to their setters. Any other id leaves every field
        // alone and returns false.
        boolean variableSet = true;
        if (66 == variableId) {
            setActive((ObservableBoolean) variable);
        }
        else if (99 == variableId) {
            setBusy((ObservableBoolean) variable);
        }
        else if (19 == variableId) {
            setProduct((CardProductPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable CardProductPreview Product) {
        // product is held without registration, so only this setter sets bit 0x4.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setActive(@Nullable ObservableBoolean Active) {
        // Subscribes slot 0 to the new ObservableBoolean and drops the previous one. A later set
        // on it then reaches onFieldChange with localFieldId 0.
        updateRegistration(0, Active);
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public final void setBusy(@Nullable ObservableBoolean Busy) {
        // Same registration as active, on slot 1, so busy changes arrive as localFieldId 1.
        updateRegistration(1, Busy);
        this.mBusy = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableBoolean active = (ObservableBoolean) object;
                return onChangeActive(fieldId);
            case 1 :
                return onChangeBusy((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActive(int fieldId) {
        // Only the catch-all field id 0 marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeBusy(ObservableBoolean Busy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean active = mActive;
        ObservableBoolean busy = mBusy;
        CardProductPreview product = mProduct;
        // 0x9: active changed, 0xa: busy changed, 0xc: product changed
        boolean activeValue;
        // A null active reads as false. When the group is clean, that false is never written,
        // because the view updates below test the same 0x9 mask.
        if ((dirtyFlags & 0x9L) != 0 && active != null) {
            activeValue = active.get();
        } else {
            activeValue = false;
        }
        boolean busyValue;
        boolean notBusy;
        if ((dirtyFlags & 0xaL) != 0) {
            if (busy != null) {
                busyValue = busy.get();
            } else {
                busyValue = false;
            }
            // notBusy feeds the slot 2 layout and busyValue the slot 1 layout. With busy null and
            // the group dirty, the pair is false and true.
            notBusy = !busyValue;
        } else {
            busyValue = false;
            notBusy = false;
        }
        long productDirty = dirtyFlags & 0xcL;
        List<ImageDomain> productImages;
        String productGoodsName;
        int hasImages;
        boolean imagesNotEmpty;
        String productProducer;
        // A null product leaves images, producer and name null, and these nulls are still passed
        // to the views below.
        if (productDirty != 0) {
            if (product != null) {
                productImages = product.getImages();
                productProducer = product.getProducer();
                productGoodsName = product.getGoodsName();
            } else {
                productGoodsName = null;
                productImages = null;
                productProducer = null;
            }
            if (productImages != null) {
                hasImages = 1;
            } else {
                hasImages = 0;
            }
            if (productDirty != 0) {
                // The bits 0x10/0x20 and 0x40/0x80 are added only to the local snapshot, never to
                // mDirtyFlags, and steer the steps below.
                dirtyFlags |= hasImages != 0 ? 0x20L : 0x10L;
            }
            // A null list counts as not empty: it gives imagesNotEmpty true and sets 0x80, but
            // hasImages stays 0, so showImage is false and the URL stays null. An empty list gives
            // false and sets 0x40. A list of two images gives true, 0x80 and the first image's
            // URL.
            imagesNotEmpty = !(productImages != null ? productImages.isEmpty() : false);
            if ((dirtyFlags & 0xcL) != 0) {
                if (imagesNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            imagesNotEmpty = false;
            hasImages = 0;
            productGoodsName = null;
            productImages = null;
            productProducer = null;
        }
        String productImageUrl;
        if ((dirtyFlags & 0x80L) != 0) {
            ImageDomain firstImage;
            if (productImages != null) {
                // Reached only when 0x80 is set, which for a non-null list means it has at least
                // one element, so index 0 exists.
                firstImage = productImages.get(0);
            } else {
                firstImage = null;
            }
            if (firstImage != null) {
                // A null first element leaves the URL null while showImage is still true.
                productImageUrl = firstImage.getUrl();
            } else {
                productImageUrl = null;
            }
        } else {
            productImageUrl = null;
        }
        long productFlags = 0xcL & dirtyFlags;
        boolean showImage;
        // showImage needs a list that is both non-null and non-empty.
        if (productFlags != 0 && hasImages != 0) {
            showImage = imagesNotEmpty;
        } else {
            showImage = false;
        }
        // Outside a product update, or with no images, the URL is forced to null before it is
        // handed to the loader with the placeholder drawable.
        if (productFlags == 0 || !imagesNotEmpty) {
            productImageUrl = null;
        }
        // The same activeValue goes to setGoneIf for both buttons, the info container, the tabs
        // and the pager, and to setVisibleOrGone for the slot 8 layout.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtKt.setGoneIf(this.firstButton, activeValue);
            ViewExtKt.setGoneIf(this.secondButton, activeValue);
            ViewExtKt.setGoneIf(this.infoProductContainer, activeValue);
            ViewExtKt.setVisibleOrGone(this.mboundView8, activeValue);
            ViewExtKt.setGoneIf(this.tabsPreview, activeValue);
            ViewExtKt.setGoneIf(this.viewPager, activeValue);
        }
        if (productFlags != 0) {
            // All product views are rewritten together: the image's visibility and load, the slot
            // 3 goods-name text (which passes the same showImage to setGoneIf), and the name and
            // producer labels.
            ViewExtKt.setVisibleOrInvisible(this.imgProduct, showImage);
            ImageViewExtKt.loadBingImage(this.imgProduct, productImageUrl, AppCompatResources.getDrawable(this.imgProduct.getContext(), 2131231484), null, null);
            ViewExtKt.setGoneIf(this.mboundView3, showImage);
            TextViewExtKt.setFormattedText(this.mboundView3, productGoodsName, 0);
            TextViewBindingAdapter.setText(this.nameProduct, productGoodsName);
            TextViewBindingAdapter.setText(this.valueProduct, productProducer);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtKt.setVisibleOrGone(this.mboundView1, busyValue);
            ViewExtKt.setVisibleOrGone(this.mboundView2, notBusy);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
