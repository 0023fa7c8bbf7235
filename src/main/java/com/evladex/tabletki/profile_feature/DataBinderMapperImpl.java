package com.evladex.tabletki.profile_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.base.custom_views.SocialButton;
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.databinding.ItemMenuBinding;
import com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView;
import com.evladex.tabletki.profile_feature.databinding.DialogAddToCustomListBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogCreateNewListBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentAuthorizationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentCancelReservationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentConfirmEmailBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentRepeatReservationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentUpdateEmailBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogFragmnetPasswordDevBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogLogOutBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogOrderDetailsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogOrderReviewBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogSettingDefaultBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.DialogThankForReviewBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentAuthorizationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentAuthorizationMainBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentDeleteProfileBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentDevelopingBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentMyProductsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentProfileBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentProfileMainBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentReservationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentSettingsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticTopBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsByMonthBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsCostsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListMenuBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemEnablePushesBinding;
import com.evladex.tabletki.profile_feature.databinding.ItemOrderDetailsProductsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemOrderDetailsStatusBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemOrderDetailsStoreBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemOrderReviewBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemReservationDetailsBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemReservationProductCardBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemReservationSkeletonBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemStatusCancelViewBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemTextProfileBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemTitleMonthBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ItemTopBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ViewOrderProductBindingImpl;
import com.evladex.tabletki.profile_feature.databinding.ViewOrderRepeatProductBindingImpl;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * Maps this module's layout resource IDs to their binding classes. R.layout IDs are first reduced
 * to the local constants 1 to 43, and each constant selects one case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGADDTOCUSTOMLIST = 1;

  private static final int LAYOUT_DIALOGCREATENEWLIST = 2;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHORIZATION = 3;

  private static final int LAYOUT_DIALOGFRAGMENTCANCELRESERVATION = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMEMAIL = 5;

  private static final int LAYOUT_DIALOGFRAGMENTREPEATRESERVATION = 6;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATEEMAIL = 7;

  private static final int LAYOUT_DIALOGFRAGMNETPASSWORDDEV = 8;

  private static final int LAYOUT_DIALOGLOGOUT = 9;

  private static final int LAYOUT_DIALOGORDERDETAILS = 10;

  private static final int LAYOUT_DIALOGORDERREVIEW = 11;

  private static final int LAYOUT_DIALOGSETTINGDEFAULT = 12;

  private static final int LAYOUT_DIALOGTHANKFORREVIEW = 13;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 14;

  private static final int LAYOUT_FRAGMENTAUTHORIZATIONMAIN = 15;

  private static final int LAYOUT_FRAGMENTCLEARHISTORY = 16;

  private static final int LAYOUT_FRAGMENTDELETEPROFILE = 17;

  private static final int LAYOUT_FRAGMENTDEVELOPING = 18;

  private static final int LAYOUT_FRAGMENTMYPRODUCTS = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTPROFILEMAIN = 21;

  private static final int LAYOUT_FRAGMENTRESERVATION = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTSTATISTICTOP = 24;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 25;

  private static final int LAYOUT_FRAGMENTSTATISTICSBYMONTH = 26;

  private static final int LAYOUT_FRAGMENTSTATISTICSCOSTS = 27;

  private static final int LAYOUT_ITEMCUSTOMLIST = 28;

  private static final int LAYOUT_ITEMCUSTOMLISTMENU = 29;

  private static final int LAYOUT_ITEMORDERDETAILSPRODUCTS = 30;

  private static final int LAYOUT_ITEMORDERDETAILSSTATUS = 31;

  private static final int LAYOUT_ITEMORDERDETAILSSTORE = 32;

  private static final int LAYOUT_ITEMORDERREVIEW = 33;

  private static final int LAYOUT_ITEMRESERVATION = 34;

  private static final int LAYOUT_ITEMRESERVATIONDETAILS = 35;

  private static final int LAYOUT_ITEMRESERVATIONPRODUCTCARD = 36;

  private static final int LAYOUT_ITEMRESERVATIONSKELETON = 37;

  private static final int LAYOUT_ITEMSTATUSCANCELVIEW = 38;

  private static final int LAYOUT_ITEMTEXTPROFILE = 39;

  private static final int LAYOUT_ITEMTITLEMONTH = 40;

  private static final int LAYOUT_ITEMTOP = 41;

  private static final int LAYOUT_VIEWORDERPRODUCT = 42;

  private static final int LAYOUT_VIEWORDERREPEATPRODUCT = 43;

  /**
   * Holds exactly one entry per local constant, which is 43 in all. A layout added without an
   * entry here resolves to 0 and is never bound by this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The keys are R.layout IDs, and the values must be distinct and greater than 0, because 0 is
    // the "not found" result of get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_add_to_custom_list, LAYOUT_DIALOGADDTOCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_create_new_list, LAYOUT_DIALOGCREATENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_authorization, LAYOUT_DIALOGFRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_cancel_reservation, LAYOUT_DIALOGFRAGMENTCANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_confirm_email, LAYOUT_DIALOGFRAGMENTCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_repeat_reservation, LAYOUT_DIALOGFRAGMENTREPEATRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_update_email, LAYOUT_DIALOGFRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragmnet_password_dev, LAYOUT_DIALOGFRAGMNETPASSWORDDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_order_details, LAYOUT_DIALOGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_order_review, LAYOUT_DIALOGORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_setting_default, LAYOUT_DIALOGSETTINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_thank_for_review, LAYOUT_DIALOGTHANKFORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_authorization_main, LAYOUT_FRAGMENTAUTHORIZATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_clear_history, LAYOUT_FRAGMENTCLEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_delete_profile, LAYOUT_FRAGMENTDELETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_developing, LAYOUT_FRAGMENTDEVELOPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_my_products, LAYOUT_FRAGMENTMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_statistic_top, LAYOUT_FRAGMENTSTATISTICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_statistics_by_month, LAYOUT_FRAGMENTSTATISTICSBYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_statistics_costs, LAYOUT_FRAGMENTSTATISTICSCOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_custom_list, LAYOUT_ITEMCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_custom_list_menu, LAYOUT_ITEMCUSTOMLISTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_order_details_products, LAYOUT_ITEMORDERDETAILSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_order_details_status, LAYOUT_ITEMORDERDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_order_details_store, LAYOUT_ITEMORDERDETAILSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_order_review, LAYOUT_ITEMORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_reservation_details, LAYOUT_ITEMRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_reservation_product_card, LAYOUT_ITEMRESERVATIONPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_reservation_skeleton, LAYOUT_ITEMRESERVATIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_status_cancel_view, LAYOUT_ITEMSTATUSCANCELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_text_profile, LAYOUT_ITEMTEXTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_title_month, LAYOUT_ITEMTITLEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_top, LAYOUT_ITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.view_order_product, LAYOUT_VIEWORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.view_order_repeat_product, LAYOUT_VIEWORDERREPEATPRODUCT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Because the local constants start
    // at 1, a result of 0 can only mean the layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive lookup result skips the switch and returns null. That lets the other mappers
    // in the merged chain, listed in collectDependencies, handle the layout instead.
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout file and variant the view was inflated from. It is
      // compared by exact string equality in each case below.
      final Object tag = view.getTag();
      // A view with no tag was not inflated from a binding layout, so it is rejected before any
      // case is tried. An unknown layout with no tag does not throw, because that path never
      // reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDTOCUSTOMLIST: {
          // Only this exact tag is accepted for this layout. Any other non-null tag, such as one
          // from another variant of the same layout, throws IllegalArgumentException rather than
          // returning null.
          if ("layout/dialog_add_to_custom_list_0".equals(tag)) {
            // This constructor takes the view and the component in reverse order from the
            // mapBindings path, and it scans the view hierarchy itself.
            return new DialogAddToCustomListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATENEWLIST: {
          if ("layout/dialog_create_new_list_0".equals(tag)) {
            return new DialogCreateNewListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAUTHORIZATION: {
          if ("layout/dialog_fragment_authorization_0".equals(tag)) {
            // The count passed to mapBindings sets the array size, and index 0 is always the
            // layout root. Here the size is 4, so only indices 0 to 3 are valid. Every cast below
            // must use an index below the count and the view type found at that slot, or it throws
            // at inflation time.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                DialogFragmentAuthorizationBindingImpl.sViewsWithIds);
            DialogFragmentAuthorizationBindingImpl binding = new DialogFragmentAuthorizationBindingImpl(bindingComponent,
                view, (NestedScrollView) bindings[0], (TabLayout) bindings[2], (WrappingViewPager) bindings[3]);
            // -1L sets all 64 bits, so every tracked field starts dirty and the first
            // executeBindings pass writes every expression. This must come before invalidateAll so
            // that no field is skipped on the first pass.
            binding.mDirtyFlags = -1L;
            // Views that carry binding expressions hold a placeholder tag that mapBindings uses to
            // locate them. Clearing the tag afterwards leaves the view's tag free. Only views that
            // actually had such a tag are cleared, which is why the set of setTag(null) calls
            // differs from layout to layout.
            binding.scrollView.setTag(null);
            // Stores this binding on the root view so it can be retrieved from that view later.
            // This runs after the placeholder tags are cleared and before the first rebind is
            // requested.
            binding.setRootTag(view);
            // Schedules a full rebind. Because mDirtyFlags is already all ones, every expression
            // is evaluated on the first pass.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCANCELRESERVATION: {
          if ("layout/dialog_fragment_cancel_reservation_0".equals(tag)) {
            return new DialogFragmentCancelReservationBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_cancel_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONFIRMEMAIL: {
          if ("layout/dialog_fragment_confirm_email_0".equals(tag)) {
            return new DialogFragmentConfirmEmailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREPEATRESERVATION: {
          if ("layout/dialog_fragment_repeat_reservation_0".equals(tag)) {
            // The casts must follow each slot's view type. Slots 1 and 2 are buttons, 3 is an
            // image button, and index 0 is the scroll view root, which becomes scrollView.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                DialogFragmentRepeatReservationBindingImpl.sViewsWithIds);
            DialogFragmentRepeatReservationBindingImpl binding = new DialogFragmentRepeatReservationBindingImpl(
                bindingComponent, view, (Button) bindings[1], (Button) bindings[2], (ImageButton) bindings[3],
                (NestedScrollView) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5]);
            binding.mDirtyFlags = -1L;
            // Only these three views carried placeholder tags, and the layout, image button and
            // text views keep their tags.
            binding.firstButton.setTag(null);
            binding.secondButton.setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_repeat_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUPDATEEMAIL: {
          if ("layout/dialog_fragment_update_email_0".equals(tag)) {
            return new DialogFragmentUpdateEmailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMNETPASSWORDDEV: {
          if ("layout/dialog_fragmnet_password_dev_0".equals(tag)) {
            return new DialogFragmnetPasswordDevBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_fragmnet_password_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_log_out_0".equals(tag)) {
            return new DialogLogOutBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDETAILS: {
          if ("layout/dialog_order_details_0".equals(tag)) {
            return new DialogOrderDetailsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERREVIEW: {
          if ("layout/dialog_order_review_0".equals(tag)) {
            return new DialogOrderReviewBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGDEFAULT: {
          if ("layout/dialog_setting_default_0".equals(tag)) {
            return new DialogSettingDefaultBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHANKFORREVIEW: {
          if ("layout/dialog_thank_for_review_0".equals(tag)) {
            // The count of 2 covers the root at 0 and the button at 1. Only the root has its tag
            // cleared.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                DialogThankForReviewBindingImpl.sViewsWithIds);
            DialogThankForReviewBindingImpl binding = new DialogThankForReviewBindingImpl(bindingComponent, view,
                (Button) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_thank_for_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATIONMAIN: {
          if ("layout/fragment_authorization_main_0".equals(tag)) {
            // The includes table is passed because slot 2 is an included header layout, and
            // mapBindings fills that slot with its binding rather than a view.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8,
                FragmentAuthorizationMainBindingImpl.sIncludes, FragmentAuthorizationMainBindingImpl.sViewsWithIds);
            FragmentAuthorizationMainBindingImpl binding = new FragmentAuthorizationMainBindingImpl(bindingComponent,
                view, (ItemHeaderBinding) bindings[2], (TabLayout) bindings[6], (WrappingViewPager) bindings[7]);
            binding.mDirtyFlags = -1L;
            // Registers the included header binding as a child of this binding, so it is rebound
            // and invalidated along with the parent. Every included binding passed to the
            // constructor gets its own call.
            binding.setContainedBinding(binding.header);
            ((NestedScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_authorization_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARHISTORY: {
          if ("layout/fragment_clear_history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                FragmentClearHistoryBindingImpl.sIncludes, FragmentClearHistoryBindingImpl.sViewsWithIds);
            FragmentClearHistoryBindingImpl binding = new FragmentClearHistoryBindingImpl(bindingComponent, view,
                (Button) bindings[4], (ItemHeaderBinding) bindings[1], (LinearLayout) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_clear_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEPROFILE: {
          if ("layout/fragment_delete_profile_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                FragmentDeleteProfileBindingImpl.sIncludes, FragmentDeleteProfileBindingImpl.sViewsWithIds);
            FragmentDeleteProfileBindingImpl binding = new FragmentDeleteProfileBindingImpl(bindingComponent, view,
                (Button) bindings[5], (Button) bindings[4], (ItemHeaderBinding) bindings[1], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_delete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVELOPING: {
          if ("layout/fragment_developing_0".equals(tag)) {
            return new FragmentDevelopingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_developing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRODUCTS: {
          if ("layout/fragment_my_products_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7,
                FragmentMyProductsBindingImpl.sIncludes, FragmentMyProductsBindingImpl.sViewsWithIds);
            // bindings[1] is passed last as the text view and is cleared below, while bindings[6],
            // the list, keeps its tag. Only views with binding expressions get their tags cleared.
            FragmentMyProductsBindingImpl binding = new FragmentMyProductsBindingImpl(bindingComponent, view,
                (ItemHeaderBinding) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 20,
                FragmentProfileBindingImpl.sIncludes, FragmentProfileBindingImpl.sViewsWithIds);
            // Binds the included view-binding layout manually; every check box must be present.
            ItemEnablePushesBinding enablePushesBinding = null;
            // This slot holds the root of an included layout that uses a view binding, not a data
            // binding, so its children are resolved here by ID rather than through mapBindings. If
            // the slot is null, enablePushesBinding stays null and is passed on as null. If the
            // slot is present but any check box is missing, construction fails.
            if (bindings[9] != null) {
              View pushesView = (View) bindings[9];
              // missingId is set to the next ID before each lookup, so when the chain stops it
              // holds the first check box ID that could not be found. The check boxes are looked
              // up in a fixed order, and all five must be present before the binding object is
              // built.
              int missingId = 2131362188;
              CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(pushesView, 2131362188);
              if (firstCheckBox != null) {
                missingId = 2131362189;
                CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(pushesView, 2131362189);
                if (secondCheckBox != null) {
                  missingId = 2131362191;
                  CheckBox thirdCheckBox = (CheckBox) ViewBindings.findChildViewById(pushesView, 2131362191);
                  if (thirdCheckBox != null) {
                    missingId = 2131362193;
                    CheckBox fourthCheckBox = (CheckBox) ViewBindings.findChildViewById(pushesView, 2131362193);
                    if (fourthCheckBox != null) {
                      missingId = 2131362194;
                      CheckBox fifthCheckBox = (CheckBox) ViewBindings.findChildViewById(pushesView, 2131362194);
                      if (fifthCheckBox != null) {
                        // The included root is cast to LinearLayout. A different root type in that
                        // layout would fail here with a ClassCastException, even when all five
                        // check boxes are found.
                        enablePushesBinding = new ItemEnablePushesBinding((LinearLayout) pushesView, firstCheckBox,
                            secondCheckBox, thirdCheckBox, fourthCheckBox, fifthCheckBox);
                      }
                    }
                  }
                }
              }
              // The binding is null here only when one of the nested lookups failed. The message
              // resolves missingId to its resource name, so a missing second check box is reported
              // by the second ID's name rather than as a generic error.
              if (enablePushesBinding == null) {
                throw new NullPointerException("Missing required view with ID: "
                    .concat(pushesView.getResources().getResourceName(missingId)));
              }
            }
            // The binding indices are not in declaration order: bindings[19] is the first argument
            // and bindings[10] is the header. Each index must match the slot mapBindings filled
            // for that view. With a count of 20, only indices 0 through 19 are valid.
            FragmentProfileBindingImpl binding = new FragmentProfileBindingImpl(bindingComponent, view,
                (Button) bindings[19], (SocialButton) bindings[8], (SocialButton) bindings[7], (Button) bindings[15],
                (CustomEditText) bindings[4], (CustomEditText) bindings[2], (CustomEditText) bindings[3],
                (ItemHeaderBinding) bindings[10], enablePushesBinding, (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[11], (TextView) bindings[5]);
            binding.mDirtyFlags = -1L;
            binding.socialButton.setTag(null);
            binding.secondSocialButton.setTag(null);
            binding.editText.setTag(null);
            binding.secondEditText.setTag(null);
            binding.thirdEditText.setTag(null);
            binding.setContainedBinding(binding.header);
            binding.linearLayout.setTag(null);
            ((NestedScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMAIN: {
          if ("layout/fragment_profile_main_0".equals(tag)) {
            return new FragmentProfileMainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8,
                FragmentReservationBindingImpl.sIncludes, FragmentReservationBindingImpl.sViewsWithIds);
            FragmentReservationBindingImpl binding = new FragmentReservationBindingImpl(bindingComponent, view,
                (ImageButton) bindings[7], (ItemHeaderBinding) bindings[3], (ItemEmptyStateBinding) bindings[4],
                (NestedScrollView) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            // Both included bindings must be registered. An included binding that is not
            // registered here would not take part in the parent's rebinding.
            binding.setContainedBinding(binding.emptyState);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ((ConstraintLayout) bindings[2]).setTag(null);
            binding.swipeRefreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // No ID-only views are mapped for this layout. Every slot is either the root, the
            // inner container, or one of the seven included bindings at indices 2 through 8.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9,
                FragmentSettingsBindingImpl.sIncludes, null);
            // The menu items are not passed in index order: slot 5 is the first menu item and slot
            // 3 is the fourth. A reordering in the layout must be mirrored in these indices.
            FragmentSettingsBindingImpl binding = new FragmentSettingsBindingImpl(bindingComponent, view,
                (ItemHeaderBinding) bindings[2], (ItemMenuBinding) bindings[5], (ItemMenuBinding) bindings[8],
                (ItemMenuBinding) bindings[6], (ItemMenuBinding) bindings[3], (ItemMenuBinding) bindings[7],
                (ItemMenuBinding) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            binding.setContainedBinding(binding.firstMenuItem);
            binding.setContainedBinding(binding.secondMenuItem);
            binding.setContainedBinding(binding.thirdMenuItem);
            binding.setContainedBinding(binding.fourthMenuItem);
            binding.setContainedBinding(binding.fifthMenuItem);
            binding.setContainedBinding(binding.sixthMenuItem);
            ((NestedScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICTOP: {
          if ("layout/fragment_statistic_top_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                FragmentStatisticTopBindingImpl.sViewsWithIds);
            FragmentStatisticTopBindingImpl binding = new FragmentStatisticTopBindingImpl(bindingComponent, view,
                (LinearLayout) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_statistic_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                FragmentStatisticsBindingImpl.sIncludes, FragmentStatisticsBindingImpl.sViewsWithIds);
            FragmentStatisticsBindingImpl binding = new FragmentStatisticsBindingImpl(bindingComponent, view,
                (ConstraintLayout) bindings[5], (ItemHeaderBinding) bindings[1], (ViewPager) bindings[4],
                (TabLayout) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.header);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSBYMONTH: {
          if ("layout/fragment_statistics_by_month_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                FragmentStatisticsByMonthBindingImpl.sViewsWithIds);
            FragmentStatisticsByMonthBindingImpl binding = new FragmentStatisticsByMonthBindingImpl(bindingComponent,
                view, (HorizontalChartsView) bindings[1], (NestedScrollView) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.chartsView.setTag(null);
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_by_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSCOSTS: {
          if ("layout/fragment_statistics_costs_0".equals(tag)) {
            return new FragmentStatisticsCostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_costs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMLIST: {
          if ("layout/item_custom_list_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemCustomListBindingImpl.sViewsWithIds);
            ItemCustomListBindingImpl binding = new ItemCustomListBindingImpl(bindingComponent, view,
                (CheckBox) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMLISTMENU: {
          if ("layout/item_custom_list_menu_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemCustomListMenuBindingImpl.sViewsWithIds);
            ItemCustomListMenuBindingImpl binding = new ItemCustomListMenuBindingImpl(bindingComponent, view,
                (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_custom_list_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSPRODUCTS: {
          if ("layout/item_order_details_products_0".equals(tag)) {
            // Index 0 is the root and is cleared through the array. The constructor's order does
            // not follow the index order, with slots 7, 6 and 8 coming first.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                ItemOrderDetailsProductsBindingImpl.sViewsWithIds);
            ItemOrderDetailsProductsBindingImpl binding = new ItemOrderDetailsProductsBindingImpl(bindingComponent,
                view, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[8],
                (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_order_details_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSSTATUS: {
          if ("layout/item_order_details_status_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
                ItemOrderDetailsStatusBindingImpl.sViewsWithIds);
            ItemOrderDetailsStatusBindingImpl binding = new ItemOrderDetailsStatusBindingImpl(bindingComponent, view,
                (MaterialButton) bindings[13], (ImageButton) bindings[5], (ImageView) bindings[6],
                (LinearLayout) bindings[10], (SeekBar) bindings[1], (ConstraintLayout) bindings[7],
                (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.seekBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_order_details_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSSTORE: {
          if ("layout/item_order_details_store_0".equals(tag)) {
            // The count is 17 while the highest index used is 16. Slots 7 through 15 are filled by
            // mapBindings but are not passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null,
                ItemOrderDetailsStoreBindingImpl.sViewsWithIds);
            ItemOrderDetailsStoreBindingImpl binding = new ItemOrderDetailsStoreBindingImpl(bindingComponent, view,
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[16]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.fifthTextView.setTag(null);
            binding.sixthTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_order_details_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREVIEW: {
          if ("layout/item_order_review_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                ItemOrderReviewBindingImpl.sViewsWithIds);
            ItemOrderReviewBindingImpl binding = new ItemOrderReviewBindingImpl(bindingComponent, view,
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null,
                ItemReservationBindingImpl.sViewsWithIds);
            ItemReservationBindingImpl binding = new ItemReservationBindingImpl(bindingComponent, view,
                (FrameLayout) bindings[14], (ImageButton) bindings[11], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[15]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.sixthTextView.setTag(null);
            binding.seventhTextView.setTag(null);
            binding.eighthTextView.setTag(null);
            binding.ninthTextView.setTag(null);
            binding.tenthTextView.setTag(null);
            binding.eleventhTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILS: {
          if ("layout/item_reservation_details_0".equals(tag)) {
            // A count of 27 allows indices 0 through 26. Only 0 through 19 are passed on, and
            // bindings[0] becomes rootLayout, whose tag is cleared through that field.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null,
                ItemReservationDetailsBindingImpl.sViewsWithIds);
            ItemReservationDetailsBindingImpl binding = new ItemReservationDetailsBindingImpl(bindingComponent, view,
                (Button) bindings[16], (Button) bindings[15], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[17], (ImageButton) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[19],
                (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[8]);
            binding.mDirtyFlags = -1L;
            binding.firstButton.setTag(null);
            binding.secondButton.setTag(null);
            binding.firstLayout.setTag(null);
            binding.secondLayout.setTag(null);
            binding.imageButton.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.fifthTextView.setTag(null);
            binding.sixthTextView.setTag(null);
            binding.seventhTextView.setTag(null);
            binding.eighthTextView.setTag(null);
            binding.ninthTextView.setTag(null);
            binding.tenthTextView.setTag(null);
            binding.eleventhTextView.setTag(null);
            binding.twelfthTextView.setTag(null);
            binding.thirteenthTextView.setTag(null);
            binding.fourteenthTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONPRODUCTCARD: {
          if ("layout/item_reservation_product_card_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ItemReservationProductCardBindingImpl.sViewsWithIds);
            // mapBindings still runs here, with a count of 6, although only the root slot is read
            // afterwards. Its effect is to locate the tagged views so that the root's placeholder
            // tag can be cleared.
            ItemReservationProductCardBindingImpl binding = new ItemReservationProductCardBindingImpl(bindingComponent,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_reservation_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONSKELETON: {
          if ("layout/item_reservation_skeleton_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                ItemReservationSkeletonBindingImpl.sViewsWithIds);
            ItemReservationSkeletonBindingImpl binding = new ItemReservationSkeletonBindingImpl(bindingComponent,
                view, (ShimmerLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_reservation_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSCANCELVIEW: {
          if ("layout/item_status_cancel_view_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemStatusCancelViewBindingImpl.sViewsWithIds);
            // As with the product card, the bindings array is read only to clear the root's tag,
            // and none of its views are passed to the constructor.
            ItemStatusCancelViewBindingImpl binding = new ItemStatusCancelViewBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_status_cancel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTPROFILE: {
          if ("layout/item_text_profile_0".equals(tag)) {
            // This is a single-view layout with a count of 1, no includes and no ID map. The root
            // at index 0 is itself the TextView, so the same view is both the root and the
            // textView field.
            TextView textView = (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            ItemTextProfileBindingImpl binding = new ItemTextProfileBindingImpl(bindingComponent, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_text_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEMONTH: {
          if ("layout/item_title_month_0".equals(tag)) {
            // This uses the same single-view pattern as item_text_profile: the root view is the
            // only bound view.
            TextView textView = (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            ItemTitleMonthBindingImpl binding = new ItemTitleMonthBindingImpl(bindingComponent, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_title_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP: {
          if ("layout/item_top_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                ItemTopBindingImpl.sViewsWithIds);
            // The image view at 1 and all five text views carried placeholder tags, so all of them
            // are cleared along with the root.
            ItemTopBindingImpl binding = new ItemTopBindingImpl(bindingComponent, view, (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5]);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.fifthTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPRODUCT: {
          if ("layout/view_order_product_0".equals(tag)) {
            return new ViewOrderProductBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERREPEATPRODUCT: {
          if ("layout/view_order_repeat_product_0".equals(tag)) {
            return new ViewOrderRepeatProductBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_order_repeat_product is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the lookup returned 0. Every local constant from 1 to 43 has a case
    // above that either returns or throws, so a positive lookup never falls through to here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout is looked up, so no tag is ever read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A missing tag throws, but even a valid tag falls
      // through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, this method always returns null, whatever the layout ID.
    return null;
  }

  /**
   * This is the reverse of the tag checks in getDataBinder: it turns a root tag string into an
   * R.layout ID.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unboxed null would throw, so a missing key is turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID outside 0 to 65, so unknown IDs come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. These are the mappers that handle
    // layouts this module's lookup returns null for, including the ItemHeaderBinding and
    // ItemMenuBinding layouts from the base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each call creates new mapper instances, and the result is a new mutable list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.card_product_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.graphs_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.map_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding-variable IDs to their names. The IDs run contiguously from 0 to 65 in
   * alphabetical order of name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 66 equals the number of entries, 0 through 65.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // ID 0 is reserved for "_all", so the variable names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertWithBtn");
      sKeys.put(2, "back");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "bindingViewModel");
      sKeys.put(5, "btnText");
      sKeys.put(6, "cityName");
      sKeys.put(7, "clearSearchText");
      sKeys.put(8, "closeItemDetailsBottomSheet");
      sKeys.put(9, "data");
      sKeys.put(10, "description");
      sKeys.put(11, "detailsClicked");
      sKeys.put(12, "disabled");
      sKeys.put(13, "drawableEnd");
      sKeys.put(14, "email");
      sKeys.put(15, "fromOrder");
      sKeys.put(16, "fullScreen");
      sKeys.put(17, "goneClickableText");
      sKeys.put(18, "goodsName");
      sKeys.put(19, "handler");
      sKeys.put(20, "haveDrawable");
      sKeys.put(21, "height");
      sKeys.put(22, "icon");
      sKeys.put(23, "iconBackgroundTint");
      sKeys.put(24, "iconEnd");
      sKeys.put(25, "iconTint");
      sKeys.put(26, "imageUrl");
      sKeys.put(27, "index");
      sKeys.put(28, "isAuthorized");
      sKeys.put(29, "isAvailable");
      sKeys.put(30, "isBtnTutorialShow");
      sKeys.put(31, "isCurrentDay");
      sKeys.put(32, "isCurrentMonth");
      sKeys.put(33, "isDetails");
      sKeys.put(34, "isDialog");
      sKeys.put(35, "isGoogle");
      sKeys.put(36, "isHorizontalScroll");
      sKeys.put(37, "isNonAttachedProduct");
      sKeys.put(38, "isOffline");
      sKeys.put(39, "isProduct");
      sKeys.put(40, "isPromotion");
      sKeys.put(41, "isRegistration");
      sKeys.put(42, "isSelected");
      sKeys.put(43, "isSelectedDay");
      sKeys.put(44, "isTextGravityCentre");
      sKeys.put(45, "onClick");
      sKeys.put(46, "onSingInButtonClick");
      sKeys.put(47, "onSingUnButtonClick");
      sKeys.put(48, "producer");
      sKeys.put(49, "readAllSelected");
      sKeys.put(50, "searchText");
      sKeys.put(51, "shouldShowEmptyDiscount");
      sKeys.put(52, "shouldShowLoading");
      sKeys.put(53, "shouldShowProgress");
      sKeys.put(54, "show");
      sKeys.put(55, "showAlert");
      sKeys.put(56, "showSaveBtn");
      sKeys.put(57, "textColor");
      sKeys.put(58, "textEnd");
      sKeys.put(59, "timerText");
      sKeys.put(60, "title");
      sKeys.put(61, "url");
      sKeys.put(62, "userStatistic");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "width");
      sKeys.put(65, "yellowBackground");
    }
  }

  /**
   * Keyed by the exact root tag strings that getDataBinder compares against. Each key here must
   * match the string in the corresponding case, including the "_0" suffix.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 43 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout missing here
     * cannot be resolved from its tag even when getDataBinder accepts it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The values are the R.layout IDs themselves, not the local constants, so the result can be
      // passed straight back to getDataBinder.
      sKeys.put("layout/dialog_add_to_custom_list_0", com.evladex.tabletki.profile_feature.R.layout.dialog_add_to_custom_list);
      sKeys.put("layout/dialog_create_new_list_0", com.evladex.tabletki.profile_feature.R.layout.dialog_create_new_list);
      sKeys.put("layout/dialog_fragment_authorization_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_authorization);
      sKeys.put("layout/dialog_fragment_cancel_reservation_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_cancel_reservation);
      sKeys.put("layout/dialog_fragment_confirm_email_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_confirm_email);
      sKeys.put("layout/dialog_fragment_repeat_reservation_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_repeat_reservation);
      sKeys.put("layout/dialog_fragment_update_email_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_update_email);
      sKeys.put("layout/dialog_fragmnet_password_dev_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragmnet_password_dev);
      sKeys.put("layout/dialog_log_out_0", com.evladex.tabletki.profile_feature.R.layout.dialog_log_out);
      sKeys.put("layout/dialog_order_details_0", com.evladex.tabletki.profile_feature.R.layout.dialog_order_details);
      sKeys.put("layout/dialog_order_review_0", com.evladex.tabletki.profile_feature.R.layout.dialog_order_review);
      sKeys.put("layout/dialog_setting_default_0", com.evladex.tabletki.profile_feature.R.layout.dialog_setting_default);
      sKeys.put("layout/dialog_thank_for_review_0", com.evladex.tabletki.profile_feature.R.layout.dialog_thank_for_review);
      sKeys.put("layout/fragment_authorization_0", com.evladex.tabletki.profile_feature.R.layout.fragment_authorization);
      sKeys.put("layout/fragment_authorization_main_0", com.evladex.tabletki.profile_feature.R.layout.fragment_authorization_main);
      sKeys.put("layout/fragment_clear_history_0", com.evladex.tabletki.profile_feature.R.layout.fragment_clear_history);
      sKeys.put("layout/fragment_delete_profile_0", com.evladex.tabletki.profile_feature.R.layout.fragment_delete_profile);
      sKeys.put("layout/fragment_developing_0", com.evladex.tabletki.profile_feature.R.layout.fragment_developing);
      sKeys.put("layout/fragment_my_products_0", com.evladex.tabletki.profile_feature.R.layout.fragment_my_products);
      sKeys.put("layout/fragment_profile_0", com.evladex.tabletki.profile_feature.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_main_0", com.evladex.tabletki.profile_feature.R.layout.fragment_profile_main);
      sKeys.put("layout/fragment_reservation_0", com.evladex.tabletki.profile_feature.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_settings_0", com.evladex.tabletki.profile_feature.R.layout.fragment_settings);
      sKeys.put("layout/fragment_statistic_top_0", com.evladex.tabletki.profile_feature.R.layout.fragment_statistic_top);
      sKeys.put("layout/fragment_statistics_0", com.evladex.tabletki.profile_feature.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_statistics_by_month_0", com.evladex.tabletki.profile_feature.R.layout.fragment_statistics_by_month);
      sKeys.put("layout/fragment_statistics_costs_0", com.evladex.tabletki.profile_feature.R.layout.fragment_statistics_costs);
      sKeys.put("layout/item_custom_list_0", com.evladex.tabletki.profile_feature.R.layout.item_custom_list);
      sKeys.put("layout/item_custom_list_menu_0", com.evladex.tabletki.profile_feature.R.layout.item_custom_list_menu);
      sKeys.put("layout/item_order_details_products_0", com.evladex.tabletki.profile_feature.R.layout.item_order_details_products);
      sKeys.put("layout/item_order_details_status_0", com.evladex.tabletki.profile_feature.R.layout.item_order_details_status);
      sKeys.put("layout/item_order_details_store_0", com.evladex.tabletki.profile_feature.R.layout.item_order_details_store);
      sKeys.put("layout/item_order_review_0", com.evladex.tabletki.profile_feature.R.layout.item_order_review);
      sKeys.put("layout/item_reservation_0", com.evladex.tabletki.profile_feature.R.layout.item_reservation);
      sKeys.put("layout/item_reservation_details_0", com.evladex.tabletki.profile_feature.R.layout.item_reservation_details);
      sKeys.put("layout/item_reservation_product_card_0", com.evladex.tabletki.profile_feature.R.layout.item_reservation_product_card);
      sKeys.put("layout/item_reservation_skeleton_0", com.evladex.tabletki.profile_feature.R.layout.item_reservation_skeleton);
      sKeys.put("layout/item_status_cancel_view_0", com.evladex.tabletki.profile_feature.R.layout.item_status_cancel_view);
      sKeys.put("layout/item_text_profile_0", com.evladex.tabletki.profile_feature.R.layout.item_text_profile);
      sKeys.put("layout/item_title_month_0", com.evladex.tabletki.profile_feature.R.layout.item_title_month);
      sKeys.put("layout/item_top_0", com.evladex.tabletki.profile_feature.R.layout.item_top);
      sKeys.put("layout/view_order_product_0", com.evladex.tabletki.profile_feature.R.layout.view_order_product);
      sKeys.put("layout/view_order_repeat_product_0", com.evladex.tabletki.profile_feature.R.layout.view_order_repeat_product);
    }
  }
}
