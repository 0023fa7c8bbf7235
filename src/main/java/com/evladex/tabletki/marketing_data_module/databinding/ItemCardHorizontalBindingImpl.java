/*
 * Binds one ItemSkuDomain, an authorization Boolean and an ObservableBoolean selection to the
 * views of a horizontal item card. Each setter stores its value, sets its bit in mDirtyFlags and
 * asks for a rebind. invalidateAll sets the full-rebind bit instead. A value change inside the
 * registered ObservableBoolean sets the selection bit through onFieldChange. executeBindings then
 * takes and clears the bits and derives values such as whether there are cards, whether the card
 * is selected and whether the price shows. It writes only to the views whose inputs changed, using
 * bits above 0x10 as scratch marks for the derived branch that applies.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.marketing_data_module.R;

public class ItemCardHorizontalBindingImpl extends ItemCardHorizontalBinding  {

    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the array
     * that mapBindings fills; slots not listed here are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_column, 11);
        sViewsWithIds.put(R.id.top_column_2, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.mid_bottom_column, 14);
        sViewsWithIds.put(R.id.mid_column, 15);
    }
    /**
     * Slot 8 of the layout, a plain View; its visibility follows the price rule and its background
     * tint follows the item's dot colour.
     */
    public final android.view.View mboundView8;
    // dirty bits: 0x1 selectedDay, 0x2 isAuthorized, 0x4 item, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ItemCardHorizontalBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 16 slots, enough for index 15, the highest one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives thirteen views by slot, and this slot order fixes which
        // layout view each base-class field refers to.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that were used to locate these views, so their tags no longer
        // carry that lookup value.
        this.btnAllPrices.setTag(null);
        this.ivDelivery.setTag(null);
        this.iconCenter.setTag(null);
        this.iconTop.setTag(null);
        this.iconEnd.setTag(null);
        this.cardLayout.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.topText.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first pass,
        // which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full bit alone is enough: every view branch
                // in executeBindings also tests 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set by another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for the four ids handled here and false for any other id; each id matches
        // the one the setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setItem((com.evladex.tabletki.core.domain.ItemSkuDomain) variable);
        }
        else if (67 == variableId) {
            setSelectedDay((androidx.databinding.ObservableBoolean) variable);
        }
        else if (64 == variableId) {
            // accepted, but not bound to any view
            java.lang.Boolean isSearch = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.evladex.tabletki.core.domain.ItemSkuDomain Item) {
        // Only the reference is stored and no listener is put on the item, so changes made inside
        // the same ItemSkuDomain object reach the views only after setItem is called again or the
        // binding is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }
    @Override
    public final void setSelectedDay(androidx.databinding.ObservableBoolean SelectedDay) {
        // Registers a change listener on the new ObservableBoolean under local id 0 and drops the
        // one on the previous object, so only the current selection drives rebinds.
        updateRegistration(0, SelectedDay);
        this.mSelectedDay = SelectedDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setIsAuthorized(java.lang.Boolean IsAuthorized) {
        // The authorization flag feeds only the price-visibility rule in executeBindings.
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration this binding makes, in setSelectedDay; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedDay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedDay(androidx.databinding.ObservableBoolean SelectedDay, int fieldId) {
        // fieldId 0 is the whole-object id that an ObservableBoolean sends when its value is set;
        // returning true lets the base class schedule a rebind with the selection bit set.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable once so the whole pass works from one snapshot.
        Boolean isAuthorized = this.mIsAuthorized;
        ItemSkuDomain item = this.mItem;
        ObservableBoolean selectedDay = this.mSelectedDay;
        // Same bit as the deliverable mark set in the item block below.
        long deliveredFlag = 1073741824L;
        String producer;
        boolean addedToFavoriteItems;
        boolean canBeDelivered;
        boolean addedToShoppingList;
        Integer dotColorInt;
        boolean hasProducer;
        int hasCards;
        int noCards;
        String uri;
        String name;
        // Masks: 0x17 means any input changed, 0x14 the item or a full rebind, 0x15 the selection,
        // the item or a full rebind, and 0x11 the selection or a full rebind.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L) {
                // A null item gives null or false for every field, so the views are cleared rather
                // than left showing old values.
                if (item != null) {
                    producer = item.getProducer();
                    addedToFavoriteItems = item.isAddedToFavoriteItems();
                    uri = item.getUri();
                    canBeDelivered = item.getCanBeDelivered();
                    addedToShoppingList = item.isAddedToShoppingList();
                    dotColorInt = item.getDotColorInt();
                    name = item.getName();
                } else {
                    producer = null;
                    addedToFavoriteItems = false;
                    uri = null;
                    canBeDelivered = false;
                    addedToShoppingList = false;
                    dotColorInt = null;
                    name = null;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (canBeDelivered) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // A null or empty producer yields false: null -> false, "" -> false, "Acme" -> true.
                hasProducer = producer != null && !producer.isEmpty();
            } else {
                producer = null;
                addedToFavoriteItems = false;
                uri = null;
                canBeDelivered = false;
                addedToShoppingList = false;
                dotColorInt = null;
                name = null;
                hasProducer = false;
            }
            int cardsCount;
            // The card count is read whenever any input changed, even when only the selection or
            // authorization did, because hasCards feeds the rules for those inputs too.
            if (item != null) {
                cardsCount = item.getCardsCount();
            } else {
                cardsCount = 0;
            }
            if (cardsCount != 0) {
                hasCards = 1;
            } else {
                hasCards = 0;
            }
            // Marks the no-card path (0x2000 and 0x20) or the has-card path (0x4000 and 0x40); the
            // no-card marks later trigger the re-read of canBeDelivered and of the total card
            // count.
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= hasCards != 0 ? 16448L : 8224L;
            }
            if ((dirtyFlags & 0x17L) != 0L) {
                // On the no-card path 0x20000 joins 0x2000 in the 0x22000 mask that re-reads
                // canBeDelivered.
                dirtyFlags |= hasCards != 0 ? 262144L : 131072L;
            }
            long itemFlags = dirtyFlags & 0x14L;
            if (itemFlags != 0L) {
                // noCards is the reverse of hasCards; 0x10000000 marks that the total card count
                // is needed to decide totalCardsOnly.
                if (cardsCount == 0) {
                    noCards = 1;
                } else {
                    noCards = 0;
                }
                if (itemFlags != 0L) {
                    if (noCards != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                noCards = 0;
            }
        } else {
            producer = null;
            uri = null;
            addedToFavoriteItems = false;
            canBeDelivered = false;
            addedToShoppingList = false;
            dotColorInt = null;
            hasProducer = false;
            noCards = 0;
            hasCards = 0;
            name = null;
        }
        long selectedFlags = dirtyFlags & 0x11L;
        boolean selected;
        int iconStartTint;
        boolean notSelected;
        int iconCenterTint;
        // Reads the ObservableBoolean, treating a null one as not selected, and picks each icon
        // tint from one of two colour resources.
        if (selectedFlags != 0L) {
            if (selectedDay != null) {
                selected = selectedDay.get();
            } else {
                selected = false;
            }
            if (selectedFlags != 0L) {
                if (selected) {
                    dirtyFlags |= 0x4010000L;
                } else {
                    dirtyFlags |= 0x2008000L;
                }
            }
            ImageView ivDelivery = this.ivDelivery;
            iconStartTint = selected ? ViewDataBinding.getColorFromResource(ivDelivery, 2131099811)
                    : ViewDataBinding.getColorFromResource(ivDelivery, 2131100512);
            notSelected = !selected;
            iconCenterTint = selected ? ViewDataBinding.getColorFromResource(iconCenter, 2131099811)
                    : ViewDataBinding.getColorFromResource(iconCenter, 2131099842);
        } else {
            iconStartTint = 0;
            notSelected = false;
            iconCenterTint = 0;
            selected = false;
        }
        int cardsCountTotal;
        int totalCardsOnly;
        int cardsAvailable;
        // When the item changes and has no cards, the total count is read: cardsCount 0 with
        // cardsCountTotal 3 gives totalCardsOnly 1 and cardsAvailable 1, while cardsCountTotal 0
        // gives 0 for both.
        if ((0x10000020L & dirtyFlags) != 0L) {
            if (item != null) {
                cardsCountTotal = item.getCardsCountTotal();
            } else {
                cardsCountTotal = 0;
            }
            if ((dirtyFlags & 0x10000000L) != 0L && cardsCountTotal > 0) {
                totalCardsOnly = 1;
            } else {
                totalCardsOnly = 0;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (cardsCountTotal != 0) {
                    cardsAvailable = 1;
                } else {
                    cardsAvailable = 0;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    if (cardsAvailable != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                cardsAvailable = 0;
            }
        } else {
            cardsCountTotal = 0;
            totalCardsOnly = 0;
            cardsAvailable = 0;
        }
        // On the no-card path canBeDelivered is re-read straight from the item, so it is current
        // even when only the selection or authorization changed and the item block was skipped.
        if ((dirtyFlags & 0x22000L) != 0L) {
            if (item != null) {
                canBeDelivered = item.getCanBeDelivered();
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= !canBeDelivered ? 536870912L : deliveredFlag;
            }
        }
        long enabledFlags = dirtyFlags & 0x15L;
        // cardsAvailable ends as true when the item has cards or, having none, when its total
        // count is non-zero; it gates whether the all-prices button can be enabled.
        if (enabledFlags != 0L) {
            if (hasCards != 0) {
                cardsAvailable = 1;
            }
            if (enabledFlags != 0L) {
                dirtyFlags |= cardsAvailable != 0 ? 256L : 128L;
            }
        } else {
            cardsAvailable = 0;
        }
        long cardsOrDeliveryFlags = dirtyFlags & 0x17L;
        boolean cardsOrDelivery;
        // cardsOrDelivery is hasCards or canBeDelivered; it decides both the price rule and the
        // button label.
        if (cardsOrDeliveryFlags != 0L) {
            if (hasCards != 0) {
                cardsOrDelivery = true;
            } else {
                cardsOrDelivery = canBeDelivered;
            }
            if (cardsOrDeliveryFlags != 0L) {
                if (cardsOrDelivery) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (cardsOrDelivery) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            cardsOrDelivery = false;
        }
        long totalCardsFlags = dirtyFlags & 0x14L;
        // totalCardsOnly stays set only when the item has no cards of its own.
        if (totalCardsFlags != 0L) {
            if (noCards == 0) {
                totalCardsOnly = 0;
            }
            if (totalCardsFlags != 0L) {
                if (totalCardsOnly != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            totalCardsOnly = 0;
        }
        boolean showPrice;
        // safeUnbox turns a null authorization into false, so an unset flag counts as not
        // authorized and lets the price show; the price rule is finished further down.
        if ((dirtyFlags & 0x400L) != 0L) {
            showPrice = !ViewDataBinding.safeUnbox(isAuthorized);
        } else {
            showPrice = false;
        }
        // buttonActive starts as "not deliverable" when totalCardsOnly holds; it is forced to
        // false further down otherwise.
        boolean buttonActive = (dirtyFlags & 0x100000L) != 0L ? !canBeDelivered : false;
        long labelFlags = dirtyFlags & 0x80000000L;
        String buttonText;
        // Label for items with neither cards nor delivery: one string resource when the total
        // count is non-zero and another when it is zero; items with cards or delivery get a third
        // string further down.
        if (labelFlags != 0L) {
            int hasCardsTotal;
            if ((item != null ? item.getCardsCountTotal() : cardsCountTotal) != 0) {
                hasCardsTotal = 1;
            } else {
                hasCardsTotal = 0;
            }
            if (labelFlags != 0L) {
                if (hasCardsTotal != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            Resources resources;
            int textRes;
            if (hasCardsTotal != 0) {
                resources = btnAllPrices.getResources();
                textRes = 2132018194;
            } else {
                resources = btnAllPrices.getResources();
                textRes = 2132018071;
            }
            buttonText = resources.getString(textRes);
        } else {
            buttonText = null;
        }
        // Re-reads the selection when the item is deliverable or cards are available. An item-only
        // change skips the selection block, which would otherwise leave notSelected false for the
        // button and timer rules.
        if ((dirtyFlags & 0x40000100L) != 0L) {
            if (selectedDay != null) {
                selected = selectedDay.get();
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x4010000L;
                } else {
                    dirtyFlags |= 0x2008000L;
                }
            }
            notSelected = !selected;
        }
        long alphaFlags = dirtyFlags & 0x15L;
        float buttonAlpha;
        boolean buttonEnabled;
        // The button is enabled only when cards are available and the card is not selected, and is
        // drawn at alpha 1.0 when enabled and 0.3 when not; for example, cards available and
        // selected gives disabled at 0.3.
        if (alphaFlags != 0L) {
            if (cardsAvailable != 0) {
                buttonEnabled = notSelected;
            } else {
                buttonEnabled = false;
            }
            if (alphaFlags != 0L) {
                dirtyFlags |= buttonEnabled ? 16777216L : 8388608L;
            }
            buttonAlpha = buttonEnabled ? 1.0F : 0.3F;
        } else {
            buttonAlpha = 0.0F;
            buttonEnabled = false;
        }
        long priceFlags = dirtyFlags & 0x17L;
        // After this step showPrice is cardsOrDelivery and not authorized.
        if (priceFlags != 0L) {
            if (!cardsOrDelivery) {
                showPrice = false;
            }
            if (priceFlags != 0L) {
                if (showPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showPrice = false;
        }
        // With neither the item nor a full rebind pending, the label and active state are reset
        // here, but the views that use them are not written on that pass.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (totalCardsOnly == 0) {
                buttonActive = false;
            }
            if (cardsOrDelivery) {
                buttonText = btnAllPrices.getResources().getString(2132018195);
            }
        } else {
            buttonText = null;
            buttonActive = false;
        }
        // timerVisible is hasCards, or deliverable with no cards and not selected; it drives the
        // visibility of titleText.
        boolean timerVisible = (dirtyFlags & 0x2000L) != 0L && canBeDelivered ? notSelected : false;
        if ((dirtyFlags & 0x15L) != 0L) {
            if (hasCards != 0) {
                timerVisible = true;
            }
        } else {
            timerVisible = false;
        }
        // Re-reads the selection when the price may show, for the same reason as the earlier
        // re-read.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (selectedDay != null) {
                selected = selectedDay.get();
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x4010000L;
                } else {
                    dirtyFlags |= 0x2008000L;
                }
            }
            notSelected = !selected;
        }
        long priceVisibilityFlags = dirtyFlags & 0x17L;
        boolean priceVisible;
        // Price views show only when showPrice holds and the card is not selected; for example,
        // not authorized, deliverable and unselected shows them, and then selecting the card hides
        // them.
        if (priceVisibilityFlags != 0L && showPrice) {
            priceVisible = notSelected;
        } else {
            priceVisible = false;
        }
        // Views are written in groups, each guarded by the inputs it depends on, so a selection
        // change does not reload the image or reset the texts.
        if ((dirtyFlags & 0x15L) != 0L) {
            btnAllPrices.setEnabled(buttonEnabled);
            ViewExtKt.setVisible(titleText, timerVisible);
            // setAlpha needs API 11 and tint lists need API 21; on older builds those properties
            // are left as they are.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnAllPrices.setAlpha(buttonAlpha);
            }
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewExtKt.setActive(btnAllPrices, buttonActive);
            TextViewBindingAdapter.setText(btnAllPrices, buttonText);
            ViewExtKt.setShown(this.ivDelivery, canBeDelivered);
            ViewExtKt.setVisible(iconCenter, addedToFavoriteItems);
            ViewExtKt.setActive(iconCenter, addedToFavoriteItems);
            ImageView iconTop = this.iconTop;
            // Loads the item's image uri with a placeholder drawable from resources; a null uri is
            // passed on as it is.
            ImageViewExtKt.loadImage(iconTop, uri, AppCompatResources.getDrawable(iconTop.getContext(), 2131231484), Boolean.TRUE, null);
            ViewExtKt.setVisible(iconEnd, addedToShoppingList);
            ViewExtKt.setActive(iconEnd, addedToShoppingList);
            TextViewBindingAdapter.setText(valueText, name);
            ViewExtKt.setVisible(topText, hasProducer);
            TextViewBindingAdapter.setText(topText, producer);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // A null dot colour unboxes to 0 before it becomes the tint list.
                mboundView8.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(dotColorInt)));
            }
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewExtKt.setInteractive(this.ivDelivery, notSelected);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivDelivery.setImageTintList(Converters.convertColorToColorStateList(iconStartTint));
                iconCenter.setImageTintList(Converters.convertColorToColorStateList(iconCenterTint));
            }
        }
        // Interaction on the favourite and shopping-list icons is switched off only on a full
        // rebind; later passes leave it alone.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewExtKt.setInteractive(iconCenter, false);
            ViewExtKt.setInteractive(iconEnd, false);
        }
        // Uses the mask taken before the last re-read; it is non-zero whenever any input changed.
        if (priceVisibilityFlags != 0L) {
            ViewExtKt.setVisible(mboundView8, priceVisible);
            ViewExtKt.setVisible(this.subtitleText, priceVisible);
        }
    }

}
