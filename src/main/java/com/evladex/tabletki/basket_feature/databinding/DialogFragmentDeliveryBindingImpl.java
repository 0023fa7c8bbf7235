/*
 * Connects a DeliveryViewModel and a BasketDomain to the delivery dialog's views and rewrites only
 * the views whose inputs changed. create maps the inflated layout to an array of views, clears
 * their tags and requests a full first pass. Setters and observable callbacks set bits in
 * mDirtyFlags under the object lock and schedule a rebind. executeBindings takes and clears those
 * bits, re-registers the five view-model observables in slots 0 to 4, and computes the button
 * state, checkbox visibility, title, label and summed price from the current values.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import Strings.TextJoiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.delivery.DeliveryViewModel;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.InfoLabelsDomain;
import com.evladex.tabletki.core.domain.LabelDomain;

import java.util.List;

public class DialogFragmentDeliveryBindingImpl extends DialogFragmentDeliveryBinding {

  /**
   * Maps view ids to slots 6 to 15 of the array built in create. create reads slots 6, 9, 11 and
   * 12 from it, while slots 1 to 5 hold the bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362851, 6);
    sViewsWithIds.put(2131362508, 7);
    sViewsWithIds.put(2131363471, 8);
    sViewsWithIds.put(2131362618, 9);
    sViewsWithIds.put(2131363202, 10);
    sViewsWithIds.put(2131362970, 11);
    sViewsWithIds.put(2131362218, 12);
    sViewsWithIds.put(2131363292, 13);
    sViewsWithIds.put(2131363481, 14);
    sViewsWithIds.put(2131362939, 15);
  }

  public DialogFragmentDeliveryBindingImpl(Object bindingComponent, View root, Button button,
      CheckBox checkBox, ConstraintLayout constraintLayout, ImageButton imageButton,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView titleTextView,
      TextView labelTextView, TextView priceTextView) {
    super(bindingComponent, root, button, checkBox, constraintLayout, imageButton, nestedScrollView,
        recyclerView, titleTextView, labelTextView, priceTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the all bit is set, and it belongs to every mask in executeBindings, so every view
        // is written on the next pass.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The view model arrives under id 119 and the basket under id 19. The method returns false for
    // any other id.
    if (119 == variableId) {
      setViewModel((DeliveryViewModel) variable);
    }
    else if (19 == variableId) {
      setBasket((BasketDomain) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(DeliveryViewModel ViewModel) {
    // Bit 0x20 belongs to masks 0xa1, 0xa2, 0xa4, 0xb0 and 0xe8, so a new model re-registers all
    // five observables and rewrites their views.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public final void setBasket(BasketDomain Basket) {
    // Bit 0x40 belongs to masks 0xc0 and 0xe8, covering the label, both visibilities and the price
    // text.
    this.mBasket = Basket;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch key is the slot passed to updateRegistration. Only fieldId 0, a change of the
    // whole value, marks a bit and returns true to request a rebind.
    switch (localFieldId) {
      case 0 : {
        ObservableInt paymentTitleResId = (ObservableInt) object;
        return onChangeViewModelPaymentTitleResId(fieldId);
      }
      case 1 : {
        ObservableBoolean loading = (ObservableBoolean) object;
        return onChangeViewModelLoading(fieldId);
      }
      case 2 : {
        ObservableString costDescription = (ObservableString) object;
        return onChangeViewModelCostDescription(fieldId);
      }
      case 3 : {
        ObservableDouble deliveryCost = (ObservableDouble) object;
        return onChangeViewModelDeliveryCost(fieldId);
      }
      case 4 : {
        ObservableBoolean showUserAgreement = (ObservableBoolean) object;
        // Bit 0x10 matches only mask 0xb0, so only the checkbox visibility is redone.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelPaymentTitleResId(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // The loading bit reaches only mask 0xa2, the button's enabled state.
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelCostDescription(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // The cost-description bit reaches only mask 0xa4, the title text.
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelDeliveryCost(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // The delivery-cost bit matches mask 0xe8 but not 0xc0, so the price text changes while
        // price visibility does not.
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags inside the lock means bits set by a concurrent change survive
    // for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryViewModel viewModel = mViewModel;
    BasketDomain basket = mBasket;
    // Defaults for the view-model values. They apply when the view model or one of its observables
    // is null, and are written only where the matching mask is set.
    int viewModelPaymentTitleResIdGet = 0;
    boolean viewModelLoadingGet1 = false;
    String viewModelCostDescriptionGet = null;
    double viewModelDeliveryCostGet = 0;
    boolean viewModelShowUserAgreementGet = false;

    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xa1L) != 0) {
          ObservableInt viewModelPaymentTitleResId = null;
          if (viewModel != null) {
            // read viewModel.getPaymentTitleResId()
            viewModelPaymentTitleResId = viewModel.getPaymentTitleResId();
          }
          // Registering in slot 0 sends later changes to onFieldChange case 0. A null observable
          // removes the previous registration.
          updateRegistration(0, viewModelPaymentTitleResId);
          if (viewModelPaymentTitleResId != null) {
            // read viewModel.getPaymentTitleResId().get()
            viewModelPaymentTitleResIdGet = viewModelPaymentTitleResId.get();
          }
      }
      if ((dirtyFlags & 0xa2L) != 0) {
          ObservableBoolean viewModelLoading = null;
          if (viewModel != null) {
            // read viewModel.getLoading()
            viewModelLoading = viewModel.getLoading();
          }
          updateRegistration(1, viewModelLoading);
          // Loading defaults to false, so without a view model the button's enabled input becomes
          // true.
          boolean viewModelLoadingGet = false;
          if (viewModelLoading != null) {
            // read viewModel.getLoading().get()
            viewModelLoadingGet = viewModelLoading.get();
          }
          // read !viewModel.getLoading().get()
          viewModelLoadingGet1 = !viewModelLoadingGet;
      }
      if ((dirtyFlags & 0xa4L) != 0) {
          ObservableField viewModelCostDescription = null;
          if (viewModel != null) {
            // read viewModel.getCostDescription()
            viewModelCostDescription = viewModel.getCostDescription();
          }
          updateRegistration(2, viewModelCostDescription);
          if (viewModelCostDescription != null) {
            // read viewModel.getCostDescription().get()
            viewModelCostDescriptionGet = (String) viewModelCostDescription.get();
          }
      }
      // The price sum uses this value, so it is read under the same 0xe8 mask as the basket price.
      if ((dirtyFlags & 0xe8L) != 0) {
          ObservableDouble viewModelDeliveryCost = null;
          if (viewModel != null) {
            // read viewModel.getDeliveryCost()
            viewModelDeliveryCost = viewModel.getDeliveryCost();
          }
          updateRegistration(3, viewModelDeliveryCost);
          if (viewModelDeliveryCost != null) {
            // read viewModel.getDeliveryCost().get()
            viewModelDeliveryCostGet = viewModelDeliveryCost.get();
          }
      }
      if ((dirtyFlags & 0xb0L) != 0) {
          ObservableBoolean viewModelShowUserAgreement = null;
          if (viewModel != null) {
            // read viewModel.getShowUserAgreement()
            viewModelShowUserAgreement = viewModel.getShowUserAgreement();
          }
          updateRegistration(4, viewModelShowUserAgreement);
          if (viewModelShowUserAgreement != null) {
            // read viewModel.getShowUserAgreement().get()
            viewModelShowUserAgreementGet = viewModelShowUserAgreement.get();
          }
      }
    }

    boolean infoLabelsNull = false;
    boolean labelsEmpty = false;
    boolean basketPriceZero = false;
    String priceText = null;
    List<LabelDomain> labels = null;
    // The outer mask covers every input of the price text. The inner 0xc0 part reads labels only
    // on a basket or full change.
    if ((dirtyFlags & 0xe8L) != 0) {
        if ((dirtyFlags & 0xc0L) != 0) {
          InfoLabelsDomain infoLabels = null;
          if (basket != null) {
            // read basket.getInfoLabels()
            infoLabels = basket.getInfoLabels();
          }
          if (infoLabels != null) {
            // read basket.getInfoLabels().getLabels()
            labels = infoLabels.getLabels();
          }
          // Bits 0x400 and 0x800 go only into the local flags and are not checked again in this
          // method.
          infoLabelsNull = infoLabels == null;
          if (infoLabelsNull) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
          // labelsEmpty stays false for a null basket, null info labels or a null list.
          if (labels != null) {
            labelsEmpty = labels.isEmpty();
          }
          // Already true inside this 0xc0 block. An empty list picks 0x200, and anything else
          // picks 0x100.
          if ((dirtyFlags & 0xc0L) != 0) {
            if (labelsEmpty) {
              dirtyFlags |= 0x200L;
            }
            else {
              dirtyFlags |= 0x100L;
            }
          }
        }
        double basketPrice = 0;
        if (basket != null) {
          // read basket.getPrice()
          basketPrice = basket.getPrice();
        }
        // Example: a basket price of 0.0, or a null basket, on a basket change hides the price
        // view. A delivery-cost change alone does not touch visibility.
        basketPriceZero = (dirtyFlags & 0xc0L) != 0 && basketPrice == 0.0;

        // Example: basket 150.0 plus delivery 49.5 gives formatPrice(199.5), then GeneratedCodeSteps.appendString applies
        // two resource ids in turn.
        StringBuilder totalBuilder = TextJoiner.newBuilder(TextViewExtKt.formatPrice(basketPrice + viewModelDeliveryCostGet));
        StringBuilder totalWithSuffixBuilder = TextJoiner.newBuilder(com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132018382, totalBuilder));
        priceText = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132017777, totalWithSuffixBuilder);
    }

    long basketDirtyFlags = dirtyFlags & 0xc0L;
    // Hidden when info labels are null or the list is empty. Present info labels with a null list
    // keep the label shown.
    boolean hideLabel = basketDirtyFlags != 0 ? (infoLabelsNull ? true : labelsEmpty) : false;
    String firstLabelText = null;
    if ((dirtyFlags & 0x100L) != 0) {
        LabelDomain firstLabel = null;
        // Under 0x100 the list is either null or non-empty, so get(0) cannot hit an empty list.
        if (labels != null) {
          // read basket.getInfoLabels().getLabels().get(0)
          firstLabel = labels.get(0);
        }
        if (firstLabel != null) {
          // read basket.getInfoLabels().getLabels().get(0).getText()
          firstLabelText = firstLabel.getText();
        }
    }
    // Example: labels [A] gives A's text, and [] gives resource 2132018382. Missing info labels
    // give null.
    String labelText = basketDirtyFlags != 0 ? (labelsEmpty ? this.labelTextView.getResources().getString(2132018382) : firstLabelText) : null;

    if ((dirtyFlags & 0xa2L) != 0) {
      ViewExtKt.setEnabledState(this.button, viewModelLoadingGet1);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      // The int from the view model is treated as a string resource id.
      this.button.setText(viewModelPaymentTitleResIdGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      ViewExtKt.setVisible(this.checkBox, viewModelShowUserAgreementGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      TextViewBindingAdapter.setText(this.titleTextView, viewModelCostDescriptionGet);
    }
    // Label visibility, label text and price visibility come only from the basket, so they update
    // only on a basket or full change.
    if (basketDirtyFlags != 0) {
      ViewExtKt.setGone(this.labelTextView, hideLabel);
      TextViewBindingAdapter.setText(this.labelTextView, labelText);
      ViewExtKt.setGone(this.priceTextView, basketPriceZero);
    }
    if ((dirtyFlags & 0xe8L) != 0) {
      TextViewBindingAdapter.setText(this.priceTextView, priceText);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel.getPaymentTitleResId()
      flag 1 (0x2L): viewModel.getLoading()
      flag 2 (0x4L): viewModel.getCostDescription()
      flag 3 (0x8L): viewModel.getDeliveryCost()
      flag 4 (0x10L): viewModel.getShowUserAgreement()
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): basket
      flag 7 (0x80L): all
      flag 8 (0x100L): labels not empty
      flag 9 (0x200L): labels empty
      flag 10 (0x400L): basket.getInfoLabels() != null
      flag 11 (0x800L): basket.getInfoLabels() == null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogFragmentDeliveryBindingImpl create(DataBindingComponent component, View view) {
        // Sixteen slots: the root at 0, the five bound views at 1 to 5 found by their binding
        // tags, and the ten ids of sViewsWithIds at 6 to 15.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds);
        DialogFragmentDeliveryBindingImpl binding = new DialogFragmentDeliveryBindingImpl(component, view,
                (Button) bindings[5], (CheckBox) bindings[1], (ConstraintLayout) bindings[12], (ImageButton) bindings[9],
                (NestedScrollView) bindings[6], (RecyclerView) bindings[11], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        // The bound views and the root were located through their tags, and those tags are cleared
        // once the array is built.
        binding.button.setTag(null);
        binding.checkBox.setTag(null);
        ((View) bindings[0]).setTag(null);
        binding.titleTextView.setTag(null);
        binding.labelTextView.setTag(null);
        binding.priceTextView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the all bit so
        // the first pass binds every view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
