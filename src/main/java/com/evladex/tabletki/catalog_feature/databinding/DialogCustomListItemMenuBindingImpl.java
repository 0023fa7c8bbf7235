/*
 * Binds a list item's menu dialog to three variables: an ItemSkuDomain item, a Boolean disabled
 * flag and an ObservableBoolean favorite flag. Each setter stores its value, marks a bit in
 * mDirtyFlags and requests a rebind. Changes inside the registered ObservableBoolean arrive
 * through onFieldChange and mark the same bit. executeBindings takes and clears the bits under the
 * lock, then derives texts, visibility, enabled states and alpha values. It writes only the groups
 * of views whose inputs changed; invalidateAll, which create calls, sets the bit that every
 * group's mask includes, so the first pass fills all views.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.core.domain.WaitingItemDomain;

public class DialogCustomListItemMenuBindingImpl extends DialogCustomListItemMenuBinding  {

    /**
     * Maps two view ids to binding slots 13 and 14, so mapBindings finds those views by id;
     * neither slot is passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362238, 13);
        sViewsWithIds.put(2131363500, 14);
    }

    /**
     * Pending-change bits, guarded by synchronizing on this: 0x1 isFavorite, 0x2 item, 0x4
     * disabled, 0x8 full rebind. executeBindings copies them into a local value and adds higher
     * bits there only to pick branches.
     */
    public long mDirtyFlags;

    public DialogCustomListItemMenuBindingImpl(Object bindingComponent, View root, ImageView imageView,
            TextView addButton, TextView favoriteButton, TextView titleView, TextView badgeView,
            TextView subtitleView, TextView priceView, TextView detailsView, TextView producerView,
            TextView deleteButton, TextView shareButton, TextView nameView) {
        super(bindingComponent, root, imageView, addButton, favoriteButton, titleView, badgeView, subtitleView,
                priceView, detailsView, producerView, deleteButton, shareButton, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask that executeBindings tests (0x8, 9, 0xa,
                // 0xc, 0xe) contains 0x8, so this bit alone recomputes every view, including the
                // drawables that are set only under 0x8.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes variable ids 19, 67 and 48 to the matching setter; any other id returns false
        // without touching the binding, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((ItemSkuDomain) variable);
        }
        else if (67 == variableId) {
            setDisabled((Boolean) variable);
        }
        else if (48 == variableId) {
            setIsFavorite((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ItemSkuDomain Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives the item views (mask 0xa) and also the price view (mask 0xe), because
            // the cards count comes from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setIsFavorite(ObservableBoolean IsFavorite) {
        // Moves the change listener in slot 0 to the new observable, so later changes to its value
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, IsFavorite);
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setDisabled(Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            // Bit 0x4 feeds both the button group (mask 0xc) and the price view (mask 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setIsFavorite; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFavorite(ObservableBoolean IsFavorite, int fieldId) {
        // Only fieldId 0, the observable's own value change, marks bit 0x1; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemSkuDomain item = mItem;
        Boolean disabled = mDisabled;
        ObservableBoolean isFavorite = mIsFavorite;
        long itemDirtyFlags = dirtyFlags & 0xaL;
        String itemProducer;
        boolean itemCanBeDelivered;
        boolean hasWaitingItem;
        String titleText;
        boolean itemAddedToFavoriteItems;
        String itemUri;
        String itemName;
        if (itemDirtyFlags != 0L) {
            WaitingItemDomain itemWaitingItem;
            // A null item yields null texts, false flags and no waiting item, so the badge and
            // delivery subtitle are hidden and the title takes the non-favorite string.
            if (item != null) {
                itemProducer = item.getProducer();
                itemWaitingItem = item.getWaitingItem();
                itemAddedToFavoriteItems = item.isAddedToFavoriteItems();
                itemUri = item.getUri();
                itemCanBeDelivered = item.getCanBeDelivered();
                itemName = item.getName();
            } else {
                itemProducer = null;
                itemWaitingItem = null;
                itemAddedToFavoriteItems = false;
                itemUri = null;
                itemCanBeDelivered = false;
                itemName = null;
            }
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= itemAddedToFavoriteItems ? 8192L : 4096L;
            }
            hasWaitingItem = itemWaitingItem != null;
            // The title text is one of two string resources, picked by whether the item is already
            // among favorite items.
            titleText = itemAddedToFavoriteItems ? this.titleView.getResources().getString(2132018254)
                    : this.titleView.getResources().getString(2132017202);
        } else {
            hasWaitingItem = false;
            titleText = null;
            itemProducer = null;
            itemAddedToFavoriteItems = false;
            itemCanBeDelivered = false;
            itemUri = null;
            itemName = null;
        }
        long disabledDirtyFlags = dirtyFlags & 0xeL;
        float defaultAlpha = 1.0F;
        boolean disabledValue;
        boolean notDisabled;
        boolean buttonsEnabled;
        float buttonsAlpha;
        if (disabledDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset disabled flag leaves the
            // buttons enabled at alpha 1.0.
            disabledValue = ViewDataBinding.safeUnbox(disabled);
            if (disabledDirtyFlags != 0L) {
                if (disabledValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= disabledValue ? 2048L : 1024L;
            }
            notDisabled = !disabledValue;
            if ((dirtyFlags & 0xeL) != 0L) {
                // 0x20 marks not disabled and 0x10 disabled; the cards step below reads 0x20 and
                // 0x100 to decide whether it needs the item's cards count.
                if (notDisabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            long disabledOnlyDirtyFlags = dirtyFlags & 0xcL;
            // Buttons are enabled exactly when not disabled; the value is applied only under mask
            // 0xc, so the false fallback never reaches a view.
            buttonsEnabled = disabledOnlyDirtyFlags != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(notDisabled)) : false;
            // Alpha is 0.3 when disabled and 1.0 otherwise; the 0.0 fallback only fills passes
            // that skip the button group.
            buttonsAlpha = disabledOnlyDirtyFlags != 0L ? disabledValue ? 0.3F : 1.0F : 0.0F;
        } else {
            buttonsAlpha = 0.0F;
            disabledValue = false;
            notDisabled = false;
            buttonsEnabled = false;
        }
        long isFavoriteDirtyFlags = dirtyFlags & 9L;
        boolean isFavoriteGet;
        String favoriteText;
        if (isFavoriteDirtyFlags != 0L) {
            if (isFavorite != null) {
                isFavoriteGet = isFavorite.get();
            } else {
                isFavoriteGet = false;
            }
            if (isFavoriteDirtyFlags != 0L) {
                dirtyFlags |= isFavoriteGet ? 128L : 64L;
            }
            favoriteText = isFavoriteGet ? this.favoriteButton.getResources().getString(2132017208)
                    : this.favoriteButton.getResources().getString(2132017204);
        } else {
            isFavoriteGet = false;
            favoriteText = null;
        }
        boolean hasCards;
        boolean dimPriceView;
        // The cards count is read only when this pass marked not disabled (0x20 or 0x100); a null
        // item counts as zero cards.
        if ((dirtyFlags & 0x120L) != 0L) {
            int cardsCountTotal;
            if (item != null) {
                cardsCountTotal = item.getCardsCountTotal();
            } else {
                cardsCountTotal = 0;
            }
            // Example: not disabled with 3 cards gives hasCards true and dimPriceView false; not
            // disabled with 0 cards gives hasCards false and dimPriceView true.
            hasCards = (dirtyFlags & 0x20L) != 0L && cardsCountTotal > 0;
            dimPriceView = (dirtyFlags & 0x100L) != 0L && cardsCountTotal < 1;
        } else {
            dimPriceView = false;
            hasCards = false;
        }
        // The price view is active only while not disabled and there are cards to show
        long priceDirtyFlags = dirtyFlags & 0xeL;
        boolean priceViewEnabled;
        float priceViewAlpha;
        if (priceDirtyFlags != 0L) {
            // Enabled needs both not disabled and at least one card.
            priceViewEnabled = notDisabled ? hasCards : false;
            // Being disabled dims the price view whatever the cards count, so disabled with 3
            // cards still gives alpha 0.3.
            if (disabledValue) {
                dimPriceView = true;
            }
            if (priceDirtyFlags != 0L) {
                dirtyFlags |= dimPriceView ? 32768L : 16384L;
            }
            priceViewAlpha = dimPriceView ? 0.3F : defaultAlpha;
        } else {
            priceViewAlpha = 0.0F;
            priceViewEnabled = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Loads the image from the item's uri, passing null for the other three arguments.
            ImageViewExtKt.loadBingImage(this.imageView, itemUri, null, null, null);
            // Selected state and text of the title follow the same favorite-items flag, so both
            // change together.
            ViewExtKt.setSelectedState(this.titleView, itemAddedToFavoriteItems);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ViewExtKt.setVisibleOrGone(this.badgeView, hasWaitingItem);
            ViewExtKt.setVisibleOrGone(this.subtitleView, itemCanBeDelivered);
            TextViewBindingAdapter.setText(this.producerView, itemProducer);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same enabled value and alpha go to seven views. priceView is handled on its own
            // because it also depends on the cards count, and detailsView, producerView and
            // nameView are left out of this group.
            this.addButton.setEnabled(buttonsEnabled);
            this.favoriteButton.setEnabled(buttonsEnabled);
            this.titleView.setEnabled(buttonsEnabled);
            this.badgeView.setEnabled(buttonsEnabled);
            this.subtitleView.setEnabled(buttonsEnabled);
            this.deleteButton.setEnabled(buttonsEnabled);
            this.shareButton.setEnabled(buttonsEnabled);
            // setAlpha exists only from API 11, hence the check.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.addButton.setAlpha(buttonsAlpha);
                    this.favoriteButton.setAlpha(buttonsAlpha);
                    this.titleView.setAlpha(buttonsAlpha);
                    this.badgeView.setAlpha(buttonsAlpha);
                    this.subtitleView.setAlpha(buttonsAlpha);
                    this.deleteButton.setAlpha(buttonsAlpha);
                    this.shareButton.setAlpha(buttonsAlpha);
            }
        }
        // Runs only on a full rebind: each drawable is looked up and applied with the same color
        // resource id, as none of this depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView addButton = this.addButton;
            Drawable addButtonDrawable = AppCompatResources.getDrawable(addButton.getContext(), 2131231219);
            GeneratedCodeSteps.setTintedDrawables(this.addButton, 2131099842, addButton, addButtonDrawable, null);
            TextView titleView = this.titleView;
            Drawable titleViewDrawable = AppCompatResources.getDrawable(titleView.getContext(), 2131231593);
            GeneratedCodeSteps.setTintedDrawables(this.titleView, 2131099842, titleView, titleViewDrawable, null);
            // The badge is always put in selected state, whatever the item holds.
            ViewExtKt.setSelectedState(this.badgeView, true);
            TextView badgeView = this.badgeView;
            Drawable badgeViewDrawable = AppCompatResources.getDrawable(badgeView.getContext(), 2131231593);
            GeneratedCodeSteps.setTintedDrawables(this.badgeView, 2131099842, badgeView, badgeViewDrawable, null);
            TextView subtitleView = this.subtitleView;
            Drawable subtitleViewDrawable = AppCompatResources.getDrawable(subtitleView.getContext(), 2131231235);
            GeneratedCodeSteps.setTintedDrawables(this.subtitleView, 2131099842, subtitleView, subtitleViewDrawable, null);
            TextView priceView = this.priceView;
            Drawable priceViewDrawable = AppCompatResources.getDrawable(priceView.getContext(), 2131231423);
            GeneratedCodeSteps.setTintedDrawables(this.priceView, 2131099842, priceView, priceViewDrawable, null);
            TextView detailsView = this.detailsView;
            Drawable detailsViewDrawable = AppCompatResources.getDrawable(detailsView.getContext(), 2131231309);
            GeneratedCodeSteps.setTintedDrawables(this.detailsView, 2131099842, detailsView, detailsViewDrawable, null);
            TextView shareButton = this.shareButton;
            Drawable shareButtonDrawable = AppCompatResources.getDrawable(shareButton.getContext(), 2131231443);
            GeneratedCodeSteps.setTintedDrawables(this.shareButton, 2131099842, shareButton, shareButtonDrawable, null);
        }
        if ((dirtyFlags & 9L) != 0) {
            // The favorite button follows the ObservableBoolean, not the item's own favorite flag
            // that drives the title.
            ViewExtKt.setSelectedState(this.favoriteButton, isFavoriteGet);
            TextViewBindingAdapter.setText(this.favoriteButton, favoriteText);
        }
        // Mask 0xe covers item, disabled and full rebind, the inputs of the price view's enabled
        // state and alpha.
        if ((dirtyFlags & 0xeL) != 0) {
            this.priceView.setEnabled(priceViewEnabled);
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.priceView.setAlpha(priceViewAlpha);
            }
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static DialogCustomListItemMenuBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds);
        DialogCustomListItemMenuBindingImpl binding = new DialogCustomListItemMenuBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        // Clears the tags of the root and the twelve bound views in slots 0 to 12; slots 13 and 14
        // were found through sViewsWithIds.
        for (int i = 0; i <= 12; i++) {
            ((View) bindings[i]).setTag(null);
        }
        binding.setRootTag(view);
        // Sets bit 0x8 so the first executeBindings fills every view.
        binding.invalidateAll();
        return binding;
    }
}
