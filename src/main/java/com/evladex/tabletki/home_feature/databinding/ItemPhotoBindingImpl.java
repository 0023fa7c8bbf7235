/*
 * Shows either a photo or a text, depending on the image url, and renders the text as HTML. The
 * url is stored directly by setVariable, while the text has its own setter; both set a dirty bit
 * and request a rebind. executeBindings works out both gone states from the url and then loads the
 * image, including when the url is null.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    /**
     * Bits: 0x1 image url, 0x2 text, 0x4 rebind everything. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public ItemPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three binding views: the root layout at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout is only untagged and is not kept in a field; the text view is kept
        // because executeBindings writes to it.
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both the 0x5 (url) and 0x6 (text) masks, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 115 stores the url inline instead of through a setter, with the same dirty bit,
        // notification and rebind steps. Unknown ids return false.
        if (115 == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(115);
            super.requestRebind();
        } else if (83 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The text is only stored here; it is rendered as HTML during executeBindings.
     */
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ImageUrl = mImageUrl;
        java.lang.String Text = mText;
        boolean ImageGone = true;
        boolean ImageUrlNull = false;
        boolean ImageUrlNotNull = false;
        boolean ImageUrlEmpty = false;
        boolean TextGone = false;

        // The local bits 0x8 to 0x40 record whether the url is null; the next block tests 0x30, so
        // isEmpty is read only for a non-null url.
        if ((dirtyFlags & 0x5L) != 0) {
            // read imageUrl == null
            ImageUrlNull = (ImageUrl) == (null);
            // read imageUrl != null
            ImageUrlNotNull = (ImageUrl) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (ImageUrlNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ImageUrlNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read imageUrl.isEmpty()
            if (ImageUrl != null) {
                ImageUrlEmpty = ImageUrl.isEmpty();
            } else {
                ImageUrlEmpty = false;
            }
            // 0x10 means the url is non-null, so for a non-empty url the text is hidden.
            TextGone = (dirtyFlags & 0x10L) != 0 ? !ImageUrlEmpty : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the text is hidden when an image url is present, the image when it is missing
            if (!ImageUrlNotNull) {
                TextGone = false;
            }
            // Worked cases: a null url leaves ImageGone true and TextGone false; "" gives
            // ImageGone true and TextGone false; any other string gives ImageGone false and
            // TextGone true.
            if (!ImageUrlNull) {
                ImageGone = ImageUrlEmpty;
            }
        } else {
            TextGone = false;
            ImageGone = false;
        }
        // Gone states and image loading run only on a url or full rebind. loadImage is called even
        // for a null or empty url, with null for its other three arguments.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtKt.setGone(this.imageView, ImageGone);
            ImageViewExtKt.loadImage(this.imageView, ImageUrl, null, null, null);
            ViewExtKt.setGone(this.textView, TextGone);
        }
        // The text is re-rendered only on a text or full rebind, and a url change leaves it as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewExtKt.setHtmlText(this.textView, Text, 0);
        }
    }
}
