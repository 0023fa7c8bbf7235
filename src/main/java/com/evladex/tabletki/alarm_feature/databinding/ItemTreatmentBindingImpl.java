/*
 * Binds one TreatmentWithItems into a treatment list row. setTreatment, or setVariable with id 19,
 * stores the treatment, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes the bits under the lock and, if either is set, follows the treatment
 * to its item, that item's goods and the first image, stopping at the first null. It then loads
 * the image URL into imageView and writes the goods name into nameView. The other three text views
 * are only located and are left for other code to fill.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evladex.tabletki.alarm_feature.R;

public class ItemTreatmentBindingImpl extends ItemTreatmentBinding  {

    /**
     * Ids of the views found by id rather than by binding tag; alarmBell, alarmStats and
     * nextEventTitle are located but not kept in fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarmBell, 3);
        sViewsWithIds.put(R.id.alarmStats, 4);
        sViewsWithIds.put(R.id.nextEventTitle, 5);
        sViewsWithIds.put(R.id.nextEventInfoView, 6);
        sViewsWithIds.put(R.id.statusTitle, 7);
        sViewsWithIds.put(R.id.statusTodayView, 8);
    }

    public ItemTreatmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemTreatmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the tagged image and name views that receive data; statusTitle,
        // statusTodayView and nextEventInfoView become tvLastReception, tvLastReceptionTime and
        // priceView.
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTreatmentBindingImpl(Object bindingComponent, View root, ImageView imageView, TextView tvLastReception, TextView tvLastReceptionTime,
            TextView priceView, TextView nameView) {
        super(bindingComponent, root, imageView, tvLastReception, tvLastReceptionTime, priceView, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes the 0x3 test in executeBindings, so a full pass reads
                // the current treatment.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled; any other id returns false, which tells the caller that the
        // variable does not belong to this binding.
        if (19 == variableId) {
            setTreatment((com.evladex.tabletki.core.domain.TreatmentWithItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTreatment(com.evladex.tabletki.core.domain.TreatmentWithItems Treatment) {
        this.mTreatment = Treatment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // notifyPropertyChanged informs listeners registered on this binding, and requestRebind
        // then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means that a setTreatment arriving during a
            // pass sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain treatmentItem = null;
        com.evladex.tabletki.core.domain.TreatmentWithItems treatment = mTreatment;
        java.lang.String productImageUrl = null;
        com.evladex.tabletki.core.domain.OfflineGoodsDomain productGoods = null;
        java.util.List<com.evladex.tabletki.core.domain.ImageDomain> productGoodsImages = null;
        com.evladex.tabletki.core.domain.ImageDomain productGoodsImages0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each hop is guarded, so any null link leaves the name and URL null; for example,
                // a treatment without an item yields null for both.
                if (treatment != null) {
                    // read treatment.item
                    treatmentItem = treatment.getItem();
                }


                if (treatmentItem != null) {
                    // read treatment.item.goods
                    productGoods = treatmentItem.getGoods();
                }
                if (productGoods != null) {
                    // read treatment.item.goods.images
                    productGoodsImages = productGoods.getImages();
                    // read treatment.item.goods.name
                    productName = productGoods.getName();
                }


                // getFromList returns null for an index past the end, so goods with an empty image
                // list still show their name while the URL stays null.
                if (productGoodsImages != null) {
                    // read treatment.item.goods.images.get(0)
                    productGoodsImages0 = ViewDataBinding.getFromList(productGoodsImages, 0);
                }


                if (productGoodsImages0 != null) {
                    // read treatment.item.goods.images.get(0).url
                    productImageUrl = productGoodsImages0.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both bits, so after setTreatment(null) both views receive null values.
            com.evladex.tabletki.base.extensions.ImageViewExtKt.loadBingImage(this.imageView, productImageUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productName);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): treatment
        flag 1 (0x2L): null
    flag mapping end*/
}
