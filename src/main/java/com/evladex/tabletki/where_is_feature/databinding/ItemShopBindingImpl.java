/*
 * Binds one shop row's views to nine variables: a Card, seven Booleans and two ObservableBooleans.
 * Each setter stores its value, sets one bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, derives visibility, colors, texts and
 * drawables, and writes only to the views whose masks match. The two observables are registered in
 * listener slots 0 and 1, so their own changes come back through onFieldChange as bits 0x1 and
 * 0x2. invalidateAll sets bit 0x200, which every mask includes, so the first pass writes every
 * view.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.Card;
import com.evladex.tabletki.core.domain.MobilePharmacyDomain;

/**
 * Adds to ItemShopBinding the views the parent does not expose, and the flag logic that ties each
 * variable to the views it affects.
 */
public class ItemShopBindingImpl extends ItemShopBinding {

  /**
   * Keys are view IDs and values are indexes into the 45-slot array that mapBindings fills. Views
   * written by binding expressions get slots 0-28 from their layout tags, which the constructor
   * clears afterwards. These entries place the remaining id-only views in slots 29-44.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Taken from slot 16. It is shown only when neither expandable nor isReservable is true.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Taken from slot 22. It is visible only when showDeliveryServices is true.
   */
  public final HorizontalScrollView scrollView;

  /**
   * Taken from slot 24. It is gone whenever isCompactMode is true.
   */
  public final View firstSeparator;

  /**
   * Visible only when isCompactMode and isReservable are both true.
   */
  public final View secondSeparator;

  /**
   * In compact mode with isReservable false, it shows exactly when tvCall is hidden because the
   * card is not reservable. In every other case it is hidden.
   */
  public final View thirdSeparator;

  // Bits 0x1-0x100 mark changed variables, 0x200 a full rebind.
  public long dirtyFlags;

  static {
    // The first five entries put views into slots 29-33. The constructor passes slots 29 and 33 on
    // to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362746, 29);
    sViewsWithIds.put(2131362663, 30);
    sViewsWithIds.put(2131362676, 31);
    sViewsWithIds.put(2131362000, 32);
    sViewsWithIds.put(2131362702, 33);
    // The row's views its holder looks up by name (distance, map link, list, waiting order, info,
    // expand, location and reserve buttons, the three hint actions).
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvDistance, 34);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvShowOnMap, 35);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvListOf, 36);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.tvWaitingOrder, 37);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.ivInfo, 38);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.btnExpand, 39);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.btnLocation, 40);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.btnReserve, 41);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.shopActionPrimary, 42);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.shopActionSecondary, 43);
    sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.shopActionTertiary, 44);
  }

  /**
   * mapBindings walks the view tree under root and fills a 45-element array. The size must exceed
   * the highest slot used, which is 44.
   */
  public ItemShopBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45,
        null, sViewsWithIds));
  }

  /**
   * Hands the views to the parent strictly by slot index, in the parent constructor's parameter
   * order. A wrong index would cast the wrong view and throw ClassCastException.
   */
  private ItemShopBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageButton) bindings[39]
        , (android.widget.ImageButton) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[44]
    );
    // Everything counts as dirty until invalidateAll, at the end of this constructor, narrows the
    // flags to the full-rebind bit 0x200.
    this.dirtyFlags = -1L;
    this.clBranchInfo.setTag(null);
    this.tvCall.setTag(null);
    this.ibCompare.setTag(null);
    this.ivFastOffer.setTag(null);
    this.ivInCart.setTag(null);
    this.highlightView.setTag(null);
    this.ivMobilePharmacy.setTag(null);
    this.ivWithGenerator.setTag(null);
    this.tvDetails.setTag(null);
    this.cardShop.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
    this.constraintLayout.setTag(null);
    this.scrollView = (android.widget.HorizontalScrollView) bindings[22];
    this.scrollView.setTag(null);
    this.firstSeparator = (android.view.View) bindings[24];
    this.firstSeparator.setTag(null);
    this.secondSeparator = (android.view.View) bindings[26];
    this.secondSeparator.setTag(null);
    this.thirdSeparator = (android.view.View) bindings[28];
    this.thirdSeparator.setTag(null);
    this.stateText.setTag(null);
    this.addressText.setTag(null);
    this.addressTextSecondary.setTag(null);
    this.discountView.setTag(null);
    this.tvPrice.setTag(null);
    this.statusText.setTag(null);
    this.hiddenPriceView.setTag(null);
    this.addressLabel.setTag(null);
    this.reserveText.setTag(null);
    this.scheduleText.setTag(null);
    this.tvShopName.setTag(null);
    this.priceView.setTag(null);
    this.responseTimeText.setTag(null);
    this.secondaryView.setTag(null);
    // Links the root view back to this binding so the binding can be looked up from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only this binding's own flags are checked, since it holds no child bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter. It returns false for an unknown id so the caller can
   * try elsewhere. A value of the wrong type fails at the cast with ClassCastException.
   */
  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setShowCallButton((Boolean) variable);
    }
    else if (51 == variableId) {
      setExpandable((Boolean) variable);
    }
    else if (68 == variableId) {
      setIsCompactMode((Boolean) variable);
    }
    else if (53 == variableId) {
      setInCompare((androidx.databinding.ObservableBoolean) variable);
    }
    else if (56 == variableId) {
      setShowDeliveryServices((Boolean) variable);
    }
    else if (61 == variableId) {
      setFavorite((androidx.databinding.ObservableBoolean) variable);
    }
    else if (19 == variableId) {
      setItem((com.evladex.tabletki.core.domain.Card) variable);
    }
    else if (76 == variableId) {
      setIsReservable((Boolean) variable);
    }
    else if (62 == variableId) {
      setShowBadge((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stored as boundHasDiscount and read as hasDiscount. Together with the card's reserveEnabled
   * and showDeliveryServices being false, it decides whether ibCompare is visible.
   */
  @Override
  public final void setShowCallButton(final Boolean HasDiscount) {
    this.boundHasDiscount = HasDiscount;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // requestRebind only schedules executeBindings, so several setters called in a row are merged
    // into one pass.
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  /**
   * Stored as boundOpen. It drives clBranchInfo directly, and it drives constraintLayout and
   * discountView through its negation.
   */
  @Override
  public final void setExpandable(final Boolean Open) {
    this.boundOpen = Open;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  /**
   * Stored as boundShowSecondary. Bit 0x10 feeds the separators, tvCall, tvDetails, secondaryView
   * and hiddenPriceView masks.
   */
  @Override
  public final void setIsCompactMode(final Boolean ShowSecondary) {
    this.boundShowSecondary = ShowSecondary;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  /**
   * updateRegistration listens on the new observable in slot 0 and drops the old one. A later
   * set() on it reaches onFieldChange without this setter being called again.
   */
  @Override
  public final void setInCompare(final ObservableBoolean Highlighted) {
    updateRegistration(0, Highlighted);
    this.boundHighlighted = Highlighted;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  /**
   * Stored as boundChecked. When true it hides the price and label views, shows scrollView, puts a
   * drawable on tvShopName and keeps ibCompare hidden.
   */
  @Override
  public final void setShowDeliveryServices(final Boolean Checked) {
    this.boundChecked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  /**
   * Registered in slot 1. Its value selects the drawable and string on reserveText.
   */
  @Override
  public final void setFavorite(final ObservableBoolean Expanded) {
    updateRegistration(1, Expanded);
    this.boundExpanded = Expanded;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  /**
   * The Card itself is not observed. Changes made inside the same Card show up only after setItem
   * or invalidateAll marks bit 0x40 or 0x200.
   */
  @Override
  public final void setItem(final Card Card) {
    this.boundCard = Card;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  /**
   * Stored as boundActive. It is combined with expandable, isCompactMode and the card's
   * reserveEnabled in several masks.
   */
  @Override
  public final void setIsReservable(final Boolean Active) {
    this.boundActive = Active;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  /**
   * Stored as boundShowDetails. It hides hiddenPriceView whenever it is true.
   */
  @Override
  public final void setShowBadge(final Boolean ShowDetails) {
    this.boundShowDetails = ShowDetails;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The local variable shadows the field. It is snapshotted and the field cleared under the
    // lock, so a setter called during this pass marks a fresh pass. Bits ORed in below exist only
    // in this local copy and steer later branches.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The bound fields are read once, outside the lock. Values set after this point are handled in
    // the next pass.
    java.lang.Boolean hasDiscount = boundHasDiscount;
    java.lang.Boolean open = boundOpen;
    java.lang.Boolean showSecondary = boundShowSecondary;
    androidx.databinding.ObservableBoolean highlighted = boundHighlighted;
    java.lang.Boolean checked = boundChecked;
    androidx.databinding.ObservableBoolean expanded = boundExpanded;
    com.evladex.tabletki.core.domain.Card card = boundCard;
    java.lang.Boolean active = boundActive;
    java.lang.Boolean showDetails = boundShowDetails;

    // Each mask lists the variable bits a derived value depends on, plus 0x200. Here 0x264 covers
    // full rebind, item, showDeliveryServices and showCallButton. safeUnbox turns a null Boolean
    // into false. The bit set when the value is true later makes the card's reserveEnabled be
    // read.
    long hasDiscountMask = dirtyFlags & 0x264L;
    boolean actionVisible = false;
    boolean hasDiscountValue;
    if (hasDiscountMask != 0L) {
      hasDiscountValue = ViewDataBinding.safeUnbox(hasDiscount);
      if (hasDiscountMask != 0L) {
        dirtyFlags |= hasDiscountValue ? 140737488355328L : 70368744177664L;
      }
    } else {
      hasDiscountValue = false;
    }

    // notOpen is true for a false or null expandable. The two bits chosen here split the later
    // constraintLayout and discountView decisions.
    long openMask = dirtyFlags & 0x288L;
    boolean notOpen;
    if (openMask != 0L) {
      notOpen = !ViewDataBinding.safeUnbox(open);
      if (openMask != 0L) {
        if (notOpen) {
          dirtyFlags |= 0x200000000000000L;
        } else {
          dirtyFlags |= 0x100000000000000L;
        }
      }
    } else {
      notOpen = false;
    }

    // When compact mode is on, bit 0x80000 makes isReservable be re-read further down, for the
    // secondaryInactive decision.
    long showSecondaryMask = dirtyFlags & 0x2d0L;
    boolean showSecondaryValue;
    if (showSecondaryMask != 0L) {
      showSecondaryValue = ViewDataBinding.safeUnbox(showSecondary);
      if (showSecondaryMask != 0L) {
        if (showSecondaryValue) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      // Mask 0x290 is full rebind, isReservable and isCompactMode, the inputs of secondSeparator.
      if ((dirtyFlags & 0x290L) != 0L) {
        if (showSecondaryValue) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
    } else {
      showSecondaryValue = false;
    }

    // A null observable counts as not highlighted. The value picks one of two color resources for
    // ibCompare's tint.
    long highlightedMask = dirtyFlags & 0x201L;
    int expandButtonColor;
    boolean highlightedValue;
    if (highlightedMask != 0L) {
      if (highlighted != null) {
        highlightedValue = highlighted.get();
      } else {
        highlightedValue = false;
      }
      if (highlightedMask != 0L) {
        dirtyFlags |= highlightedValue ? 32768L : 16384L;
      }
      if (highlightedValue) {
        expandButtonColor = ViewDataBinding.getColorFromResource(this.ibCompare, 2131099727);
      } else {
        expandButtonColor = ViewDataBinding.getColorFromResource(this.ibCompare, 2131099842);
      }
    } else {
      expandButtonColor = 0;
      highlightedValue = false;
    }

    // A null Boolean gives false and no drawable. The flag bits set here later allow checked to be
    // re-read for ibCompare.
    long checkedMask = dirtyFlags & 0x220L;
    Drawable checkedDrawable;
    boolean checkedValue;
    if (checkedMask != 0L) {
      checkedValue = ViewDataBinding.safeUnbox(checked);
      if (checkedMask != 0L) {
        if (checkedValue) {
          dirtyFlags |= 0x80000000000000L;
        } else {
          dirtyFlags |= 0x40000000000000L;
        }
      }
      if (checkedValue) {
        checkedDrawable = AppCompatResources.getDrawable(this.tvShopName.getContext(), 2131231304);
      } else {
        checkedDrawable = null;
      }
    } else {
      checkedValue = false;
      checkedDrawable = null;
    }

    // The observable from setFavorite is null-checked like the highlighted one. Its value picks
    // both the start drawable and the string resource for reserveText.
    long expandedMask = dirtyFlags & 0x202L;
    String reserveString;
    Drawable reserveDrawable;
    if (expandedMask != 0L) {
      boolean expandedValue;
      if (expanded != null) {
        expandedValue = expanded.get();
      } else {
        expandedValue = false;
      }
      if (expandedMask != 0L) {
        dirtyFlags |= expandedValue ? 9007199254872064L : 4503599627436032L;
      }
      if (expandedValue) {
        reserveDrawable = AppCompatResources.getDrawable(this.reserveText.getContext(), 2131231258);
      } else {
        reserveDrawable = AppCompatResources.getDrawable(this.reserveText.getContext(), 2131231257);
      }
      reserveString = this.reserveText.getResources().getString(expandedValue ? 2132018297 : 2132018294);
    } else {
      reserveDrawable = null;
      reserveString = null;
    }

    // Every card field falls back to null or false when the Card or its branch is null. For
    // example, a null searchFilterColor unboxes to 0, so searchFilterMatched is false and
    // statusText gets the second color pair.
    long cardMask = dirtyFlags & 0x240L;
    BranchInfoDomain cardBranch;
    Integer branchStateColor;
    String withGenerator;
    boolean stateColorNull;
    boolean hasGenerator;
    boolean showInfo;
    String cardName;
    boolean currentStateNull;
    String workSchedule;
    String averageResponseTime;
    int statusBackgroundColor;
    int statusTextColor;
    boolean mobilePharmacy;
    Boolean cardInCart;
    Drawable actionDrawable;
    int actionTextColor;
    boolean branchEnabled;
    Drawable actionBackground;
    String currentState;
    String cardAddress;
    if (cardMask != 0L) {
      Integer searchFilterColor;
      Card.ProcessingInfo processingInfo;
      if (card != null) {
        cardBranch = card.getBranch();
        searchFilterColor = card.getSearchFilterColor();
        cardName = card.getName();
        processingInfo = card.getProcessingInfo();
        cardInCart = card.getInCart();
        cardAddress = card.getAddress();
      } else {
        cardBranch = null;
        searchFilterColor = null;
        cardName = null;
        processingInfo = null;
        cardInCart = null;
        cardAddress = null;
      }
      Boolean enabled;
      MobilePharmacyDomain mobilePharmacyDomain;
      if (cardBranch != null) {
        workSchedule = cardBranch.getWorkSchedule();
        currentState = cardBranch.getCurrentState();
        branchStateColor = cardBranch.getStateColor();
        enabled = cardBranch.getEnabled();
        averageResponseTime = cardBranch.getAverageResponseTime();
        withGenerator = cardBranch.getWithGenerator();
        mobilePharmacyDomain = cardBranch.getMobilePharmacy();
      } else {
        workSchedule = null;
        currentState = null;
        branchStateColor = null;
        enabled = null;
        averageResponseTime = null;
        withGenerator = null;
        mobilePharmacyDomain = null;
      }
      // safeUnbox maps a null Integer to 0. So searchFilterColor and showInfo only count as set
      // when they equal exactly 1.
      int searchFilterColorValue = ViewDataBinding.safeUnbox(searchFilterColor);
      Integer showInfoValue = processingInfo != null ? processingInfo.getShowInfo() : null;
      currentStateNull = currentState == null;
      stateColorNull = branchStateColor == null;
      branchEnabled = ViewDataBinding.safeUnbox(enabled);
      hasGenerator = withGenerator != null;
      boolean searchFilterMatched = searchFilterColorValue == 1;
      int showInfoInt = ViewDataBinding.safeUnbox(showInfoValue);
      if (cardMask != 0L) {
        if (stateColorNull) {
          dirtyFlags |= 0x8000000000000L;
        } else {
          dirtyFlags |= 0x4000000000000L;
        }
      }
      if ((dirtyFlags & 0x240L) != 0L) {
        // For a disabled branch, the bits set here include 0x1000000000. That makes the block
        // below read the branch's enabled description for tvCall's hint. An enabled branch instead
        // gets a fixed string resource further down.
        dirtyFlags |= branchEnabled ? 576461439498192896L : 288230719749096448L;
      }
      if ((dirtyFlags & 0x240L) != 0L) {
        if (hasGenerator) {
          dirtyFlags |= 0x800000000L;
        } else {
          dirtyFlags |= 0x400000000L;
        }
      }
      if ((dirtyFlags & 0x240L) != 0L) {
        dirtyFlags |= searchFilterMatched ? 41943040L : 20971520L;
      }
      if (mobilePharmacyDomain != null) {
        mobilePharmacy = mobilePharmacyDomain.isMobilePharmacy();
      } else {
        mobilePharmacy = false;
      }
      // The enabled state of the branch picks tvCall's start drawable, background and text color
      // together. A null enabled counts as disabled.
      if (branchEnabled) {
        actionDrawable = AppCompatResources.getDrawable(this.tvCall.getContext(), 2131231421);
      } else {
        actionDrawable = AppCompatResources.getDrawable(this.tvCall.getContext(), 2131231228);
      }
      if (branchEnabled) {
        actionBackground = AppCompatResources.getDrawable(this.tvCall.getContext(), 2131230887);
      } else {
        actionBackground = AppCompatResources.getDrawable(this.tvCall.getContext(), 2131230956);
      }
      if (branchEnabled) {
        actionTextColor = ViewDataBinding.getColorFromResource(this.tvCall, 2131099833);
      } else {
        actionTextColor = ViewDataBinding.getColorFromResource(this.tvCall, 2131100536);
      }
      statusBackgroundColor = ViewDataBinding.getColorFromResource(this.statusText, searchFilterMatched ? 2131099834 : 2131100592);
      statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, searchFilterMatched ? 2131099842 : 2131099828);
      // When showInfo is true, the bit ORed below makes the card's reserveEnabled be read for
      // ivFastOffer.
      showInfo = showInfoInt == 1;
      if ((dirtyFlags & 0x240L) != 0L) {
        dirtyFlags |= showInfo ? 562949953421312L : 281474976710656L;
      }
    } else {
      actionTextColor = 0;
      branchEnabled = false;
      showInfo = false;
      statusBackgroundColor = 0;
      statusTextColor = 0;
      mobilePharmacy = false;
      stateColorNull = false;
      hasGenerator = false;
      currentStateNull = false;
      cardInCart = null;
      actionDrawable = null;
      actionBackground = null;
      cardBranch = null;
      cardAddress = null;
      currentState = null;
      branchStateColor = null;
      withGenerator = null;
      workSchedule = null;
      averageResponseTime = null;
      cardName = null;
    }

    // Mask 0x2c8 is full rebind, item, isReservable and expandable. When the value is true, bit
    // 0x2000000000000000 makes expandable be re-read just below.
    long activeMask = dirtyFlags & 0x2c8L;
    boolean isActive;
    boolean activeValue;
    if (activeMask != 0L) {
      activeValue = ViewDataBinding.safeUnbox(active);
      isActive = activeValue;
      if (activeMask != 0L) {
        if (isActive) {
          dirtyFlags |= 0x2000000000000000L;
        } else {
          dirtyFlags |= 0x1000000000000000L;
        }
      }
    } else {
      activeValue = false;
      isActive = false;
    }

    // When showBadge is false, bit 0x40000000000 makes isCompactMode be re-read.
    // detailsOrSecondary then falls back to it.
    long showDetailsMask = dirtyFlags & 0x350L;
    boolean showDetailsValue;
    if (showDetailsMask != 0L) {
      showDetailsValue = ViewDataBinding.safeUnbox(showDetails);
      if (showDetailsMask != 0L) {
        if (showDetailsValue) {
          dirtyFlags |= 0x80000000000L;
        } else {
          dirtyFlags |= 0x40000000000L;
        }
      }
    } else {
      showDetailsValue = false;
    }

    // This re-reads expandable with the same rule as the earlier block, so notOpen is set whenever
    // isReservable is true.
    if ((dirtyFlags & 0x2000000000000000L) != 0L) {
      notOpen = !ViewDataBinding.safeUnbox(open);
      if ((dirtyFlags & 0x288L) != 0L) {
        if (notOpen) {
          dirtyFlags |= 0x200000000000000L;
        } else {
          dirtyFlags |= 0x100000000000000L;
        }
      }
    }

    if ((dirtyFlags & 0x40000000000L) != 0L) {
      showSecondaryValue = ViewDataBinding.safeUnbox(showSecondary);
      if ((dirtyFlags & 0x2d0L) != 0L) {
        if (showSecondaryValue) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x290L) != 0L) {
        if (showSecondaryValue) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
    }

    boolean stateColorZero;
    boolean reserveEnabled;
    int stateColorValue;
    String enabledDescription;
    // The state color is unboxed only when the branch's color is non-null. 0 and 2 get their own
    // colors further down, and any other value shares the color used for null.
    if ((dirtyFlags & 0x6801000000000L) != 0L) {
      if ((dirtyFlags & 0x4001000000000L) != 0L) {
        if (card != null) {
          cardBranch = card.getBranch();
        }
        long stateColorMask = dirtyFlags & 0x4000000000000L;
        if (stateColorMask != 0L) {
          stateColorValue = ViewDataBinding.safeUnbox(cardBranch != null ? cardBranch.getStateColor() : branchStateColor);
          stateColorZero = stateColorValue == 0;
          if (stateColorMask != 0L) {
            if (stateColorZero) {
              dirtyFlags |= 0x20000000000L;
            } else {
              dirtyFlags |= 0x10000000000L;
            }
          }
        } else {
          stateColorValue = 0;
          stateColorZero = false;
        }
        // The description is read only for a disabled branch with a non-null branch. Otherwise it
        // stays null until the enabled case replaces it.
        if ((dirtyFlags & 0x1000000000L) != 0L && cardBranch != null) {
          enabledDescription = cardBranch.getEnabledDescription();
        } else {
          enabledDescription = null;
        }
      } else {
        stateColorValue = 0;
        stateColorZero = false;
        enabledDescription = null;
      }
      // reserveEnabled is read only when showCallButton or showInfo set its request bit. Otherwise
      // it stays false.
      if ((dirtyFlags & 0x2800000000000L) != 0L && card != null) {
        reserveEnabled = card.getReserveEnabled();
      } else {
        reserveEnabled = false;
      }
    } else {
      stateColorValue = 0;
      stateColorZero = false;
      reserveEnabled = false;
      enabledDescription = null;
    }

    // The generator icon shows only for a non-null, non-empty withGenerator string. An empty
    // string keeps it hidden.
    boolean generatorVisible = (dirtyFlags & 0x800000000L) != 0L ? !(withGenerator != null ? withGenerator.isEmpty() : false) : false;
    boolean firstIconVisible;
    if ((dirtyFlags & 0x240L) != 0L) {
      if (!hasGenerator) {
        generatorVisible = false;
      }
      if (branchEnabled) {
        enabledDescription = this.tvCall.getResources().getString(2132018310);
      }
      // ivFastOffer needs both showInfo equal to 1 and the card's reserveEnabled.
      firstIconVisible = showInfo ? reserveEnabled : false;
    } else {
      firstIconVisible = false;
      generatorVisible = false;
      enabledDescription = null;
    }

    // showBadge or compact mode forces hiddenPriceView gone. Only when both are false does bit
    // 0x1000 make the card's hidePrice be read and decide instead.
    long detailsMask = dirtyFlags & 0x350L;
    boolean detailsOrSecondary;
    if (detailsMask != 0L) {
      if (showDetailsValue) {
        detailsOrSecondary = true;
      } else {
        detailsOrSecondary = showSecondaryValue;
      }
      if (detailsMask != 0L) {
        if (detailsOrSecondary) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
    } else {
      detailsOrSecondary = false;
    }

    // discountReserve is showCallButton and reserveEnabled. When true, bit 0x80000000 lets
    // ibCompare's visibility be computed from checked.
    long reserveMask = dirtyFlags & 0x264L;
    boolean discountReserve;
    if (reserveMask != 0L) {
      if (hasDiscountValue) {
        discountReserve = reserveEnabled;
      } else {
        discountReserve = false;
      }
      if (reserveMask != 0L) {
        if (discountReserve) {
          dirtyFlags |= 0x80000000L;
        } else {
          dirtyFlags |= 0x40000000L;
        }
      }
    } else {
      discountReserve = false;
    }

    // isReservable true with expandable false gives activeAndNotOpen. discountView needs this plus
    // a non-null current state.
    long currentStateMask = dirtyFlags & 0x2c8L;
    boolean activeAndNotOpen;
    if (currentStateMask != 0L) {
      if (isActive) {
        activeAndNotOpen = notOpen;
      } else {
        activeAndNotOpen = false;
      }
      if (currentStateMask != 0L) {
        if (activeAndNotOpen) {
          dirtyFlags |= 0x200000000000L;
        } else {
          dirtyFlags |= 0x100000000000L;
        }
      }
    } else {
      activeAndNotOpen = false;
    }

    boolean expandButtonVisible;
    if ((dirtyFlags & 0x80000000L) != 0L) {
      checkedValue = ViewDataBinding.safeUnbox(checked);
      if ((dirtyFlags & 0x220L) != 0L) {
        if (checkedValue) {
          dirtyFlags |= 0x80000000000000L;
        } else {
          dirtyFlags |= 0x40000000000000L;
        }
      }
      expandButtonVisible = !checkedValue;
    } else {
      expandButtonVisible = false;
    }

    // A state color of exactly 2 picks its own color resource for addressTextSecondary. Other
    // non-zero values use the same resource as a null color.
    long stateColorCheckMask = dirtyFlags & 0x10000000000L;
    int stateTextColor;
    if (stateColorCheckMask != 0L) {
      boolean stateColorTwo = stateColorValue == 2;
      if (stateColorCheckMask != 0L) {
        dirtyFlags |= stateColorTwo ? 2097152L : 1048576L;
      }
      stateTextColor = ViewDataBinding.getColorFromResource(this.addressTextSecondary, stateColorTwo ? 2131100520 : 2131099686);
    } else {
      stateTextColor = 0;
    }

    boolean hidePrice;
    boolean discountVisible;
    // The branch is fetched again here because this block can run without the card block having
    // set cardBranch.
    if ((dirtyFlags & 0x200000001000L) != 0L) {
      if ((dirtyFlags & 0x200000000000L) != 0L) {
        if (card != null) {
          cardBranch = card.getBranch();
        }
        if (cardBranch != null) {
          currentState = cardBranch.getCurrentState();
        }
        discountVisible = currentState != null;
      } else {
        discountVisible = false;
      }
      if ((dirtyFlags & 0x1000L) != 0L && card != null) {
        hidePrice = card.getHidePrice();
      } else {
        hidePrice = false;
      }
    } else {
      discountVisible = false;
      hidePrice = false;
    }

    // Re-reads isReservable for two cases. In compact mode, secondaryInactive means not
    // reservable. With expandable false, constraintLayout needs not reservable too.
    boolean secondaryInactive;
    boolean layoutVisible;
    if ((dirtyFlags & 0x200000008080000L) != 0L) {
      activeValue = ViewDataBinding.safeUnbox(active);
      if ((dirtyFlags & 0x80000L) != 0L) {
        secondaryInactive = !activeValue;
      } else {
        secondaryInactive = false;
      }
      layoutVisible = (dirtyFlags & 0x200000000000000L) != 0L && !activeValue;
    } else {
      layoutVisible = false;
      secondaryInactive = false;
    }

    boolean hidePriceGone;
    if ((dirtyFlags & 0x350L) != 0L) {
      hidePriceGone = detailsOrSecondary ? true : hidePrice;
    } else {
      hidePriceGone = false;
    }

    // Outside compact mode secondaryInactive is forced false. Its true bit, 0x200000000, later
    // makes reserveEnabled be read for tvCall.
    long secondaryMask = dirtyFlags & 0x2d0L;
    if (secondaryMask != 0L) {
      if (!showSecondaryValue) {
        secondaryInactive = false;
      }
      if (secondaryMask != 0L) {
        if (secondaryInactive) {
          dirtyFlags |= 0x220000000L;
        } else {
          dirtyFlags |= 0x110000000L;
        }
      }
    } else {
      secondaryInactive = false;
    }

    // From here on, activeValue means compact and reservable, which is what secondSeparator shows.
    long separatorMask = dirtyFlags & 0x290L;
    if (separatorMask == 0L || !showSecondaryValue) {
      activeValue = false;
    }

    long expandButtonMask = dirtyFlags & 0x264L;
    if (expandButtonMask == 0L || !discountReserve) {
      expandButtonVisible = false;
    }

    // A state color of 0 overrides the default with its own resource. Without bit 0x4000000000000,
    // meaning the color is null or not recomputed, the value resets to 0 before the null case
    // below.
    if ((dirtyFlags & 0x4000000000000L) != 0L) {
      if (stateColorZero) {
        stateTextColor = ViewDataBinding.getColorFromResource(this.addressTextSecondary, 2131100536);
      }
    } else {
      stateTextColor = 0;
    }

    long discountMask = dirtyFlags & 0x2c8L;
    // discountView is shown only when isReservable is true, expandable is false and currentState
    // is non-null.
    if (discountMask == 0L || !activeAndNotOpen) {
      discountVisible = false;
    }

    long layoutMask = dirtyFlags & 0x288L;
    // For example, expandable false and isReservable false show constraintLayout. Setting
    // isReservable to true hides it and may show discountView instead.
    if (layoutMask == 0L || !notOpen) {
      layoutVisible = false;
    }

    long cardBindMask = dirtyFlags & 0x240L;
    // A null state color gets the default resource. When the card is not part of this pass, the
    // color stays 0 and is not written, since the card writes below share this mask.
    if (cardBindMask != 0L) {
      if (stateColorNull) {
        stateTextColor = ViewDataBinding.getColorFromResource(this.addressTextSecondary, 2131099686);
      }
    } else {
      stateTextColor = 0;
    }

    boolean reserveDisabled;
    if ((dirtyFlags & 0x220000000L) != 0L) {
      if (card != null) {
        reserveEnabled = card.getReserveEnabled();
      }
      if ((dirtyFlags & 0x200000000L) != 0L) {
        reserveDisabled = !reserveEnabled;
      } else {
        reserveDisabled = false;
      }
    } else {
      reserveDisabled = false;
    }

    // Resolved in compact mode with isReservable false. tvCall shows when the card is reservable,
    // and thirdSeparator shows when it is not. Outside that case both are hidden.
    long actionMask = dirtyFlags & 0x2d0L;
    boolean separatorVisible;
    if (actionMask != 0L) {
      if (!secondaryInactive) {
        reserveEnabled = false;
      }
      if (secondaryInactive) {
        actionVisible = reserveDisabled;
      }
      separatorVisible = actionVisible;
      actionVisible = reserveEnabled;
    } else {
      separatorVisible = false;
    }

    // Mask 0x208 is full rebind plus expandable. A null expandable hides clBranchInfo.
    if ((dirtyFlags & 0x208L) != 0L) {
      ViewExtKt.setVisible(this.clBranchInfo, ViewDataBinding.safeUnbox(open));
    }
    if (actionMask != 0L) {
      ViewExtKt.setVisible(this.tvCall, actionVisible);
      ViewExtKt.setVisible(this.thirdSeparator, separatorVisible);
    }
    // All views fed from the card, plus statusText's background tint, are written together. The
    // tint call needs API 21 or higher, hence the check.
    if (cardBindMask != 0L) {
      ViewBindingAdapter.setBackground(this.tvCall, actionBackground);
      this.tvCall.setEnabled(branchEnabled);
      this.tvCall.setHint(enabledDescription);
      TextViewExtKt.setDrawableStartTinted(this.tvCall, actionDrawable, null, actionTextColor);
      ViewExtKt.setVisible(this.ivFastOffer, firstIconVisible);
      ViewExtKt.setVisible(this.ivInCart, ViewDataBinding.safeUnbox(cardInCart));
      ViewExtKt.setVisible(this.ivMobilePharmacy, mobilePharmacy);
      ViewExtKt.setVisible(this.ivWithGenerator, generatorVisible);
      TextViewBindingAdapter.setText(this.stateText, cardAddress);
      TextViewBindingAdapter.setText(this.addressText, cardAddress);
      ViewExtKt.setGone(this.addressTextSecondary, currentStateNull);
      TextViewBindingAdapter.setText(this.addressTextSecondary, currentState);
      this.addressTextSecondary.setTextColor(stateTextColor);
      this.statusText.setTextColor(statusTextColor);
      TextViewBindingAdapter.setText(this.scheduleText, workSchedule);
      TextViewBindingAdapter.setText(this.tvShopName, cardName);
      TextViewBindingAdapter.setText(this.responseTimeText, averageResponseTime);
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(statusBackgroundColor));
      }
    }
    // ibCompare's activated state and tint follow the highlighted value. Its visibility is set
    // separately from the discount/reserve/checked chain.
    if ((dirtyFlags & 0x201L) != 0L) {
      ViewExtKt.setActivatedState(this.ibCompare, highlightedValue);
      ImageViewExtKt.setTint(this.ibCompare, expandButtonColor);
    }
    if (expandButtonMask != 0L) {
      ViewExtKt.setVisible(this.ibCompare, expandButtonVisible);
    }
    // These tints and the price drawable depend on no variable. They are applied only on a full
    // rebind.
    if ((0x200L & dirtyFlags) != 0L) {
      ImageViewExtKt.setTint(this.ivFastOffer, ViewDataBinding.getColorFromResource(this.ivFastOffer, 2131100512));
      ImageViewExtKt.setTint(this.ivMobilePharmacy, ViewDataBinding.getColorFromResource(this.ivMobilePharmacy, 2131100512));
      ImageViewExtKt.setTint(this.ivWithGenerator, ViewDataBinding.getColorFromResource(this.ivWithGenerator, 2131100512));
      Drawable priceDrawable = AppCompatResources.getDrawable(this.tvPrice.getContext(), 2131231278);
      GeneratedCodeSteps.setTintedDrawables(this.tvPrice, 2131099833, this.tvPrice, priceDrawable, null);
    }
    // Several of these views take checkedValue, a primitive, while scrollView unboxes checked
    // again. Both give false for null.
    if ((dirtyFlags & 0x220L) != 0L) {
      ViewExtKt.setGone(this.highlightView, checkedValue);
      ViewExtKt.setVisible(this.scrollView, ViewDataBinding.safeUnbox(checked));
      ViewExtKt.setGone(this.tvPrice, checkedValue);
      ViewExtKt.setGone(this.addressLabel, checkedValue);
      TextViewExtKt.setDrawables(this.tvShopName, null, checkedDrawable, null);
      ViewExtKt.setGone(this.priceView, checkedValue);
    }
    // Compact mode hides the details text, the first separator and the secondary view together.
    if ((0x210L & dirtyFlags) != 0L) {
      ViewExtKt.setGone(this.tvDetails, showSecondaryValue);
      ViewExtKt.setGone(this.firstSeparator, showSecondaryValue);
      ViewExtKt.setGone(this.secondaryView, showSecondaryValue);
    }
    if (layoutMask != 0L) {
      ViewExtKt.setVisible(this.constraintLayout, layoutVisible);
    }
    if (separatorMask != 0L) {
      ViewExtKt.setVisible(this.secondSeparator, activeValue);
    }
    if (discountMask != 0L) {
      ViewExtKt.setVisible(this.discountView, discountVisible);
    }
    if ((dirtyFlags & 0x350L) != 0L) {
      ViewExtKt.setGone(this.hiddenPriceView, hidePriceGone);
    }
    // Written only when the favorite observable or a full rebind is dirty. A null observable shows
    // the false-state drawable and string.
    if ((dirtyFlags & 0x202L) != 0L) {
      TextViewBindingAdapter.setDrawableStart(this.reserveText, reserveDrawable);
      TextViewBindingAdapter.setText(this.reserveText, reserveString);
    }
  }

  /**
   * The flags are replaced rather than ORed. Every mask includes 0x200, so the next pass rewrites
   * every view.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 512L;
    }
    requestRebind();
  }

  /**
   * Field id 0 is the whole-object change an ObservableBoolean reports on set(). Only that marks
   * inCompare dirty and asks for a rebind.
   */
  public final boolean onChangeHighlighted(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Listener slot 0 is the inCompare observable and slot 1 the favorite one, matching the
   * updateRegistration calls. Returning true makes the framework schedule executeBindings.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    return onChangeHighlighted(fieldId);
  }
}
