/*
 * Maps the profile feature's layout resources to binding objects for the androidx data binding
 * library. getDataBinder first turns a layout resource id into a small local code from 1 to 50
 * through INTERNAL_LAYOUT_ID_LOOKUP. The code picks a switch case, which checks the root view's
 * tag string before it builds the matching binding class. getLayoutId goes the other way, from a
 * tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. All three tables are filled in static initializers when their classes load,
 * so the methods need no call order. collectDependencies returns mapper instances from other
 * modules and from the library's base adapters.
 */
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
 * Holds three lookup tables and the dispatch that joins them. A layout handled here must appear in
 * four places: the local-code constants, INTERNAL_LAYOUT_ID_LOOKUP, a switch case of getDataBinder
 * and InnerLayoutIdLookup. Leaving it out of any one of these breaks either binding creation or
 * the tag-to-id lookup for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A layout given code 0 could never
   * be reached. Codes must also be distinct, since two equal constants would not compile as labels
   * of the same switch.
   */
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

  /**
   * Codes 1 to 43 follow the alphabetical order of the layout names. That order carries no
   * meaning; only being positive and unique matters to the lookup and the switch.
   */
  private static final int LAYOUT_VIEWORDERREPEATPRODUCT = 43;

  // layouts whose bindings the module has but the generated table lacked
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONDETAILS = 44;

  private static final int LAYOUT_FRAGMENTFAVORITESHOPS = 45;

  private static final int LAYOUT_ITEMCARD = 46;

  private static final int LAYOUT_ITEMCARDOFFLINE = 47;

  private static final int LAYOUT_ITEMFAVORITESHOP = 48;

  private static final int LAYOUT_ITEMORDERREVIEWNOTDRAFT = 49;

  /**
   * The highest code, 50, equals both the number of puts into INTERNAL_LAYOUT_ID_LOOKUP and its
   * initial capacity. A further layout would take 51 and needs its own put and switch case.
   */
  private static final int LAYOUT_ITEMSETTING = 50;

  /**
   * Keys are module layout resource ids and values are the local codes above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the capacity of 50 only sizes the first
   * allocation. A put on a key that is already present replaces its value rather than adding a
   * row. The field is public and static, so any code can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one R.layout id with its local code. Resource ids within a module are
    // distinct, so the 50 puts give 50 entries. The last seven puts carry codes 44 to 50 and are
    // looked up exactly like the rest.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_reservation_details, LAYOUT_DIALOGFRAGMENTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.fragment_favorite_shops, LAYOUT_FRAGMENTFAVORITESHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_card_offline, LAYOUT_ITEMCARDOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_favorite_shop, LAYOUT_ITEMFAVORITESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_order_review_not_draft, LAYOUT_ITEMORDERREVIEWNOTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.profile_feature.R.layout.item_setting, LAYOUT_ITEMSETTING);
  }

  /**
   * Builds the binding for a layout with a single root view. The caller passes the root inflated
   * from that layout with its tag still set. The layout id selects the case, and the tag confirms
   * that the view really came from that layout before a binding is built around it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id this module does not know, such as a layout from another module, comes back as 0, so
    // control skips to return null. For R.layout.item_top the lookup yields 41, and control enters
    // the LAYOUT_ITEMTOP case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. A known layout whose root has no tag therefore
      // fails here with a RuntimeException, whichever case would have matched. A layout missing
      // from the table never reaches this check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one exact string, build the binding on a
      // match, otherwise throw IllegalArgumentException naming the layout and the tag received.
      // The test is literal.equals(tag), so a tag that is not a String simply fails to match
      // instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDTOCUSTOMLIST: {
          // Only this exact string, with the _0 suffix, is accepted. For example, a tag of
          // layout/dialog_add_to_custom_list_1 reaches the throw below, because no other suffix is
          // tested for this layout.
          if ("layout/dialog_add_to_custom_list_0".equals(tag)) {
            // This binding is built through its constructor with the view first and the component
            // second. Other cases pass the same two arguments in the opposite order or call a
            // static create method, so each call must match its own class as written.
            return new DialogAddToCustomListBindingImpl(view, bindingComponent);
          }
          // The throw follows the return inside the braces, so no case falls into the next one
          // even though the switch has no break statements.
          throw new IllegalArgumentException("The tag for dialog_add_to_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATENEWLIST: {
          if ("layout/dialog_create_new_list_0".equals(tag)) {
            return new DialogCreateNewListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_list is invalid. Received: " + tag);
        }
        // Example: for layoutId R.layout.dialog_fragment_authorization the lookup gives 3. A root
        // tagged layout/dialog_fragment_authorization_0 then goes to the create call below. A root
        // tagged for any other layout throws with that tag in the message.
        case  LAYOUT_DIALOGFRAGMENTAUTHORIZATION: {
          if ("layout/dialog_fragment_authorization_0".equals(tag)) {
            // Here a static create factory takes the component first and the view second, unlike
            // the constructor calls in the two cases above.
            return DialogFragmentAuthorizationBindingImpl.create(bindingComponent, view);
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
            return DialogFragmentRepeatReservationBindingImpl.create(bindingComponent, view);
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
          // The layout file name, this tag string, the constant and the InnerLayoutIdLookup key
          // all share one spelling. Renaming the layout means changing all of them together, or
          // the tag check here and the reverse lookup stop agreeing.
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
            return DialogThankForReviewBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thank_for_review is invalid. Received: " + tag);
        }
        // fragment_authorization and fragment_authorization_main have separate tags, and equals
        // compares whole strings. One layout's tag can therefore never select the other's binding,
        // even though one name is a prefix of the other.
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATIONMAIN: {
          if ("layout/fragment_authorization_main_0".equals(tag)) {
            return FragmentAuthorizationMainBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization_main is invalid. Received: " + tag);
        }
        // From here several fragment cases use the static create factory, while
        // fragment_authorization above and fragment_developing below use a constructor that takes
        // the view first. The split follows each class's call as shown, not the kind of layout.
        case  LAYOUT_FRAGMENTCLEARHISTORY: {
          if ("layout/fragment_clear_history_0".equals(tag)) {
            return FragmentClearHistoryBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEPROFILE: {
          if ("layout/fragment_delete_profile_0".equals(tag)) {
            return FragmentDeleteProfileBindingImpl.create(bindingComponent, view);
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
            return FragmentMyProductsBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return FragmentProfileBindingImpl.create(bindingComponent, view);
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
            return FragmentReservationBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return FragmentSettingsBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // statistic_top and statistics differ only after the common stem, and each case tests its
        // full tag. A view tagged for one of them throws in the other's case rather than being
        // bound to the wrong class.
        case  LAYOUT_FRAGMENTSTATISTICTOP: {
          if ("layout/fragment_statistic_top_0".equals(tag)) {
            return FragmentStatisticTopBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return FragmentStatisticsBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSBYMONTH: {
          if ("layout/fragment_statistics_by_month_0".equals(tag)) {
            return FragmentStatisticsByMonthBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_by_month is invalid. Received: " + tag);
        }
        // fragment_statistics_costs goes back to the constructor form with the view first, unlike
        // the three statistics cases just above it, which call create.
        case  LAYOUT_FRAGMENTSTATISTICSCOSTS: {
          if ("layout/fragment_statistics_costs_0".equals(tag)) {
            return new FragmentStatisticsCostsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_costs is invalid. Received: " + tag);
        }
        // All item cases, codes 28 to 41, build their bindings through create with the component
        // first, so these fourteen cases share one call shape.
        case  LAYOUT_ITEMCUSTOMLIST: {
          if ("layout/item_custom_list_0".equals(tag)) {
            return ItemCustomListBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMLISTMENU: {
          if ("layout/item_custom_list_menu_0".equals(tag)) {
            return ItemCustomListMenuBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_list_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSPRODUCTS: {
          if ("layout/item_order_details_products_0".equals(tag)) {
            return ItemOrderDetailsProductsBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSSTATUS: {
          if ("layout/item_order_details_status_0".equals(tag)) {
            return ItemOrderDetailsStatusBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSSTORE: {
          if ("layout/item_order_details_store_0".equals(tag)) {
            return ItemOrderDetailsStoreBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREVIEW: {
          if ("layout/item_order_review_0".equals(tag)) {
            return ItemOrderReviewBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return ItemReservationBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILS: {
          if ("layout/item_reservation_details_0".equals(tag)) {
            return ItemReservationDetailsBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONPRODUCTCARD: {
          if ("layout/item_reservation_product_card_0".equals(tag)) {
            return ItemReservationProductCardBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONSKELETON: {
          if ("layout/item_reservation_skeleton_0".equals(tag)) {
            return ItemReservationSkeletonBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSCANCELVIEW: {
          if ("layout/item_status_cancel_view_0".equals(tag)) {
            return ItemStatusCancelViewBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_status_cancel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTPROFILE: {
          if ("layout/item_text_profile_0".equals(tag)) {
            return ItemTextProfileBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEMONTH: {
          if ("layout/item_title_month_0".equals(tag)) {
            return ItemTitleMonthBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP: {
          if ("layout/item_top_0".equals(tag)) {
            return ItemTopBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
        }
        // The two view layouts, codes 42 and 43, use the constructor form with the view first,
        // like codes 1 and 2.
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
        // Cases 44 to 50 name their binding classes by full package path instead of by import.
        // They pass the component before the view to a constructor. The tag test and the error
        // path are the same as in the cases above.
        case  LAYOUT_DIALOGFRAGMENTRESERVATIONDETAILS: {
          if ("layout/dialog_fragment_reservation_details_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.DialogFragmentReservationDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_reservation_details is invalid. Received: " + tag);
        }
        // The tag must be layout/fragment_favorite_shops_0, and the same string must appear as the
        // key for R.layout.fragment_favorite_shops in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTFAVORITESHOPS: {
          if ("layout/fragment_favorite_shops_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.FragmentFavoriteShopsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDOFFLINE: {
          if ("layout/item_card_offline_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.ItemCardOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITESHOP: {
          if ("layout/item_favorite_shop_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.ItemFavoriteShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_shop is invalid. Received: " + tag);
        }
        // item_order_review_not_draft has its own code, 49, and its own tag. A view tagged
        // layout/item_order_review_0 therefore reaches this case only if the layout id passed in
        // was item_order_review_not_draft, and then it throws.
        case  LAYOUT_ITEMORDERREVIEWNOTDRAFT: {
          if ("layout/item_order_review_not_draft_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.ItemOrderReviewNotDraftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_review_not_draft is invalid. Received: " + tag);
        }
        // This is the last case, code 50. A layout added after it needs a new constant, a put in
        // each lookup table and a case here. If the put is missing, or the case is missing,
        // getDataBinder returns null for that layout.
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new com.evladex.tabletki.profile_feature.databinding.ItemSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to no local code. Every local code from 1 to 50 has a
    // case that returns a binding or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Overload for a layout whose bindings take an array of root views. For a known layout it
   * demands a tag on the first view and throws a RuntimeException if that tag is null. Every path
   * then returns null, because no case here builds a binding from several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length checks come first so that views[0] below is never read from a null or
    // empty array. In either of those cases the method returns null without consulting any table.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout that is not in the table skips the tag check entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag such as layout/item_setting_0 into R.layout.item_setting. A null tag gives 0, and
   * so does a tag that is not a key, such as layout/item_setting_1.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so the null check below must come before unboxing. Returning
    // tmpVal directly for an unknown tag would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a numeric id from InnerBrLookup. Ids 0 to 65 each map to a name, for
   * example 28 to isAuthorized. Any other id yields null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding eight new mapper instances: one from the data binding
   * library's base adapters and seven from other app modules. The list capacity of 8 matches that
   * count exactly.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The order of the add calls is the order of the returned list: the library mapper comes
    // first, then the module mappers in alphabetical package order.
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
   * Maps numeric binding-variable ids to their names. The map is filled the first time the nested
   * class is used, and its capacity of 66 equals the 66 puts, keys 0 through 65.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Key 0 holds _all, and keys 1 to 65 follow the alphabetical order of the names. A new name
      // needs a key not already used, because a put on an existing key replaces the earlier name.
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
   * Maps tag strings back to layout resource ids for getLayoutId and holds the same 50 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Its initial capacity of 43 is below that count; HashMap resizes as
   * entries are added, so all 50 remain findable.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must be spelled exactly like the string in the matching switch case of
      // getDataBinder. If one side changes alone, getLayoutId can return an id whose case then
      // rejects the very tag it was looked up from.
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
      // The last seven entries cover codes 44 to 50. Their tags must match their switch cases too,
      // so that the round trip from tag to layout id to binding works for them as it does for the
      // others.
      sKeys.put("layout/dialog_fragment_reservation_details_0", com.evladex.tabletki.profile_feature.R.layout.dialog_fragment_reservation_details);
      sKeys.put("layout/fragment_favorite_shops_0", com.evladex.tabletki.profile_feature.R.layout.fragment_favorite_shops);
      sKeys.put("layout/item_card_0", com.evladex.tabletki.profile_feature.R.layout.item_card);
      sKeys.put("layout/item_card_offline_0", com.evladex.tabletki.profile_feature.R.layout.item_card_offline);
      sKeys.put("layout/item_favorite_shop_0", com.evladex.tabletki.profile_feature.R.layout.item_favorite_shop);
      sKeys.put("layout/item_order_review_not_draft_0", com.evladex.tabletki.profile_feature.R.layout.item_order_review_not_draft);
      sKeys.put("layout/item_setting_0", com.evladex.tabletki.profile_feature.R.layout.item_setting);
    }
  }
}
