/*
 * Abstract base for the promotion card binding. It holds seven views from item_promotion as final
 * fields, plus the three bound variables (promotion data, badge text, selected flag) whose setters
 * the concrete class implements. The static helpers inflate or bind through the default binding
 * component and cast the result to this type.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.core.domain.PromotionDomain;

/** Binding for the promotion card item. */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A plain value rather than an observable: changes inside it reach the views only when
   * setPromotion is called again.
   */
  public PromotionDomain mPromotion;

  /**
   * Observable badge text, so the concrete class can rebind the badge when the content changes
   * without the setter being called again.
   */
  public ObservableString mBadgeText;

  /**
   * Observable selected state, which drives the status text in the concrete class.
   */
  public ObservableBoolean mSelectedFlag;

  public final ConstraintLayout containerLayout;

  public final CardView cardView;

  public final ImageView mobileImage;

  public final ImageView selfmedicationImage;

  public final TextView descriptionView;

  public final TextView statusView;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPromotionBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout,
      CardView cardView, ImageView mobileImage,
      ImageView selfmedicationImage, TextView descriptionView,
      TextView statusView, TextView titleView) {
    // The 2 is the number of observable local fields, matching registration slots 0 (badge text)
    // and 1 (selected flag) in the concrete class.
    super(_bindingComponent, _root, 2);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.mobileImage = mobileImage;
    this.selfmedicationImage = selfmedicationImage;
    this.descriptionView = descriptionView;
    this.statusView = statusView;
    this.titleView = titleView;
  }
  /**
   * The concrete setters for the two observables also move the change listener onto the newly
   * passed object.
   */
  public abstract void setSelectedFlag(ObservableBoolean selectedFlag);
  public abstract void setBadgeText(ObservableString badgeText);
  public abstract void setPromotion(PromotionDomain promotion);

    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached; the caller adds the card itself.
        return inflate(inflater, null, false);
    }

    public static ItemPromotionBinding bind(@NonNull View view) {
        // The layout id lets the library match the view to item_promotion before the cast.
        return (ItemPromotionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_promotion);
    }
}
