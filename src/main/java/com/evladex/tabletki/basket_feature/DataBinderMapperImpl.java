package com.evladex.tabletki.basket_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.basket_feature.databinding.DialogAlsoBuyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentDeliveryBindingH560dpImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentDeliveryBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentRemoveBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogSearchInPharmacyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogThanksForReservationBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationResultBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.FragmentBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemCardInBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemCardInBasketBindingW360dpImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryAddressBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryDepartmentBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyCategoryBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryFilterBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class allows Data Binding to resolve and create the necessary classes to bind data
 * for this app and its dependencies.
 * It declares which {@link DataBinderMapper}s to query.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each of this module's R.layout ids to a local number 1 to 19, which is the case label
     * used in getDataBinder. The capacity of 19 matches the number of entries. Adding a layout
     * needs a new number here, a matching case and its tag entries in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(19);

    static {
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_also_buy, 1);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery, 2);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_order, 3);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_remove_basket, 4);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy, 5);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_thanks_for_reservation, 6);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_verification_result, 7);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.fragment_basket, 8);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_also_buy, 9);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_basket, 10);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_card_in_basket, 11);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_contact_information, 12);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_delivery_address, 13);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_delivery_department, 14);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_reserve, 15);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy, 16);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy_category, 17);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter, 18);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.view_delivery_method, 19);
    }

    /**
     * Builds the binding for a single inflated root view. It returns null for layouts this module
     * does not register and throws if the view's tag is missing or does not match that layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for a missing key, so any layout id not registered in this
        // module yields 0, skips the switch and ends in null. This is why the local numbers start
        // at 1.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag records which layout file, including its qualifier directory, the view was
            // inflated from. A view with no tag was not inflated from a data binding layout and
            // cannot be mapped.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with every variant's tag string. A layout with an h560dp
            // or w360dp variant accepts either tag and builds the matching binding class. Any
            // other tag throws IllegalArgumentException naming the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/dialog_also_buy_0".equals(tag)) {
                        // The count sizes the result array: 5 gives bindings[0] to bindings[4]. It
                        // must exceed the highest index read below (4), and index 0 is always the
                        // root view.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogAlsoBuyBindingImpl.sViewsWithIds);
                        View view3 = (View) bindings[3];
                        ImageView imageView2 = (ImageView) bindings[2];
                        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                        TextView textView1 = (TextView) bindings[1];
                        DialogAlsoBuyBindingImpl binding = new DialogAlsoBuyBindingImpl(component, view, imageView2, recyclerView4,
                                textView1);
                        // Setting every bit of the 64-bit mask marks all bound expressions as
                        // pending, so the first rebind evaluates every one of them.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The layout tag string on the root has already chosen this branch and
                        // been cleared. This call attaches the binding itself to the root view so
                        // it can be found from that view later.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_also_buy is invalid. Received: " + tag);
                }
                case  2: {
                    // Both variants inflate under the same R.layout id (see lines 505 and 506), so
                    // the tag string with its qualifier directory is the only way to tell which
                    // file was inflated and which binding class matches it.
                    if ("layout-h560dp/dialog_fragment_delivery_0".equals(tag)) {
                        // A count of 16 covers indices 0 to 15. The barrier at index 15 is the
                        // highest slot read.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                                DialogFragmentDeliveryBindingH560dpImpl.sViewsWithIds);
                        Button button5 = (Button) bindings[5];
                        CheckBox checkBox1 = (CheckBox) bindings[1];
                        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                        ImageButton imageButton8 = (ImageButton) bindings[8];
                        NestedScrollView scrollView10 = (NestedScrollView) bindings[10];
                        Barrier barrier15 = (Barrier) bindings[15];
                        RecyclerView recyclerView11 = (RecyclerView) bindings[11];
                        View view9 = (View) bindings[9];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView14 = (TextView) bindings[14];
                        DialogFragmentDeliveryBindingH560dpImpl binding = new DialogFragmentDeliveryBindingH560dpImpl(component,
                                view, button5, checkBox1, constraintLayout12, imageButton8, scrollView10, recyclerView11,
                                textView2, textView4, textView3);
                        binding.mDirtyFlags = -1L;
                        // Bound child views carried a tag so mapping could locate them. Once they
                        // are located, each tag is cleared so the view holds no layout tag string.
                        binding.button5.setTag(null);
                        binding.checkBox1.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView3.setTag(null);
                        binding.textView4.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout/dialog_fragment_delivery_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                                DialogFragmentDeliveryBindingImpl.sViewsWithIds);
                        Button button5 = (Button) bindings[5];
                        CheckBox checkBox1 = (CheckBox) bindings[1];
                        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                        // The two variants number their views differently (this constraint layout
                        // is index 6 in the h560dp variant, the scroll view is 6 here), so each
                        // branch must read the array through its own class's sViewsWithIds and
                        // index layout.
                        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                        ImageButton imageButton9 = (ImageButton) bindings[9];
                        NestedScrollView scrollView6 = (NestedScrollView) bindings[6];
                        Barrier barrier15 = (Barrier) bindings[15];
                        RecyclerView recyclerView11 = (RecyclerView) bindings[11];
                        View view10 = (View) bindings[10];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView14 = (TextView) bindings[14];
                        DialogFragmentDeliveryBindingImpl binding = new DialogFragmentDeliveryBindingImpl(component, view,
                                button5, checkBox1, constraintLayout12, imageButton9, scrollView6, recyclerView11,
                                textView2, textView4, textView3);
                        binding.mDirtyFlags = -1L;
                        binding.button5.setTag(null);
                        binding.checkBox1.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView3.setTag(null);
                        binding.textView4.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_delivery is invalid. Received: " + tag);
                }
                case  3: {
                    // The h560dp variant's binding belongs to another version of the form and stays
                    // out of the build (README); the one layout is the default variant.
                    if ("layout/dialog_fragment_order_0".equals(tag)) {
                        return DialogFragmentOrderBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_order is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_fragment_remove_basket_0".equals(tag)) {
                        // A count of 6 covers indices 0 to 5. The text view at index 5 is the
                        // highest slot read.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                DialogFragmentRemoveBasketBindingImpl.sViewsWithIds);
                        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
                        Button button3 = (Button) bindings[3];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView2 = (TextView) bindings[2];
                        DialogFragmentRemoveBasketBindingImpl binding = new DialogFragmentRemoveBasketBindingImpl(component,
                                view, frameLayout4, button3, textView5, textView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_remove_basket is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_search_in_pharmacy_0".equals(tag)) {
                        return new DialogSearchInPharmacyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_search_in_pharmacy is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_thanks_for_reservation_0".equals(tag)) {
                        return new DialogThanksForReservationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_thanks_for_reservation is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_verification_result_0".equals(tag)) {
                        // A count of 5 covers indices 0 to 4. The root at index 0 is a
                        // ConstraintLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                DialogVerificationResultBindingImpl.sViewsWithIds);
                        Button button4 = (Button) bindings[4];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        DialogVerificationResultBindingImpl binding = new DialogVerificationResultBindingImpl(component,
                                view, button4, imageView1, textView3, textView2);
                        binding.mDirtyFlags = -1L;
                        binding.imageView1.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView3.setTag(null);
                        binding.textView2.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_verification_result is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_basket_0".equals(tag)) {
                        return new FragmentBasketBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_also_buy_0".equals(tag)) {
                        return new ItemAlsoBuyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_also_buy is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_basket_0".equals(tag)) {
                        // A count of 15 covers indices 0 to 14. Unlike the other cases, the root
                        // at index 0 is passed to the constructor as a field.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ItemBasketBindingImpl.sViewsWithIds);
                        Button button14 = (Button) bindings[14];
                        MaterialButton materialButton13 = (MaterialButton) bindings[13];
                        ImageButton imageButton8 = (ImageButton) bindings[8];
                        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        HorizontalScrollView scrollView3 = (HorizontalScrollView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView6 = (TextView) bindings[6];
                        ItemBasketBindingImpl binding = new ItemBasketBindingImpl(component, view, button14, materialButton13,
                                imageButton8, linearLayout4, linearLayout11, linearLayout9, linearLayout10, rootLayout,
                                scrollView3, textView2, textView5, textView1, textView6);
                        binding.mDirtyFlags = -1L;
                        binding.linearLayout4.setTag(null);
                        binding.scrollView3.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.textView1.setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView5.setTag(null);
                        binding.textView6.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
                }
                case  11: {
                    // The w360dp variant is matched by its own tag string. Both tags resolve to
                    // the same R.layout id (lines 516 and 517).
                    if ("layout-w360dp/item_card_in_basket_0".equals(tag)) {
                        return new ItemCardInBasketBindingW360dpImpl(view, component);
                    }
                    if ("layout/item_card_in_basket_0".equals(tag)) {
                        return new ItemCardInBasketBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_card_in_basket is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/item_contact_information_0".equals(tag)) {
                        return new ItemContactInformationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_contact_information is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/item_delivery_address_0".equals(tag)) {
                        // A count of 10 covers indices 0 to 9, and the root at index 0 is a
                        // CardView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ItemDeliveryAddressBindingImpl.sViewsWithIds);
                        CustomEditText editText6 = (CustomEditText) bindings[6];
                        CustomEditText editText8 = (CustomEditText) bindings[8];
                        CustomEditText editText9 = (CustomEditText) bindings[9];
                        CustomEditText editText7 = (CustomEditText) bindings[7];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        ItemDeliveryAddressBindingImpl binding = new ItemDeliveryAddressBindingImpl(component, view, textView5,
                                textView4, textView1, textView2);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.textView1.setTag(null);
                        binding.textView2.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_delivery_department_0".equals(tag)) {
                        // A count of 10 covers indices 0 to 9, and the root at index 0 is a
                        // LinearLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ItemDeliveryDepartmentBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                        TextView textView4 = (TextView) bindings[4];
                        ImageView imageView5 = (ImageView) bindings[5];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView7 = (TextView) bindings[7];
                        ItemDeliveryDepartmentBindingImpl binding = new ItemDeliveryDepartmentBindingImpl(component, view,
                                constraintLayout6, textView4, imageView5, textView2, textView1, textView9, textView8);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_department is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_reserve_0".equals(tag)) {
                        return new ItemReserveBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_reserve is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_search_in_pharmacy_0".equals(tag)) {
                        return new ItemSearchInPharmacyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search_in_pharmacy is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_search_in_pharmacy_category_0".equals(tag)) {
                        return new ItemSearchInPharmacyCategoryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search_in_pharmacy_category is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/view_delivery_filter_0".equals(tag)) {
                        return new ViewDeliveryFilterBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_filter is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/view_delivery_method_0".equals(tag)) {
                        // A count of 6 covers indices 0 to 5. The card view at index 5 is the
                        // highest slot read.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ViewDeliveryMethodBindingImpl.sViewsWithIds);
                        CardView cardView5 = (CardView) bindings[5];
                        ImageView imageView1 = (ImageView) bindings[1];
                        RadioButton radioButton4 = (RadioButton) bindings[4];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        ViewDeliveryMethodBindingImpl binding = new ViewDeliveryMethodBindingImpl(component, view, imageView1,
                                radioButton4, textView2, textView3);
                        binding.mDirtyFlags = -1L;
                        binding.imageView1.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView3.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_method is invalid. Received: " + tag);
                }
            }
        }
        // Every local number 1 to 19 has a case that returns or throws, so null is reached only
        // for layout ids this module does not register.
        return null;
    }

    /**
     * Multi-view entry point for the same lookup. It accepts a null or empty array and returns
     * null.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so it never throws.
        if(views == null || views.length == 0) {
            return null;
        }
        // A known layout with a tagged first view still returns null here, because the switch
        // below has no cases. A null tag on the first view still throws.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // None of this module's layouts is handled through the multi-view entry point.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Resolves a layout tag string to its R.layout id. It returns 0 when the tag is null or
     * unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same "not found" value that SparseIntArray uses in
        // getDataBinder.
        if (tag == null) {
            return 0;
        }
        // The null check guards the unboxing, so an unknown tag gives 0 rather than a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a BR id to its property name using InnerBrLookup.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Any id outside 0 to 50 has no entry and returns null.
        String tmpVal = InnerBrLookup.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, in the order added below.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the number of dependency mappers added below. These mappers
        // handle layouts and BR ids that this module does not register.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.repository.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        return result;
    }

    /**
     * Lookup of BR ids to property names for this module.
     */
    public static class InnerBrLookup {
        /**
         * Keys are BR field ids and values are their property names. The capacity of 51 covers ids
         * 0 to 50 with no gaps.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(51);
        static {
            // Id 0 is the data binding id meaning that all properties changed.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "back");
            brIdToName.put(2, "backgroundColor");
            brIdToName.put(3, "bindingViewModel");
            brIdToName.put(4, "btnText");
            brIdToName.put(5, "cityName");
            brIdToName.put(6, "clearSearchText");
            brIdToName.put(7, "closeItemDetailsBottomSheet");
            brIdToName.put(8, "data");
            brIdToName.put(9, "description");
            brIdToName.put(10, "detailsClicked");
            brIdToName.put(11, "disabled");
            brIdToName.put(12, "drawableEnd");
            brIdToName.put(13, "fromOrder");
            brIdToName.put(14, "fullScreen");
            brIdToName.put(15, "goneClickableText");
            brIdToName.put(16, "goodsName");
            brIdToName.put(17, "handler");
            brIdToName.put(18, "haveDrawable");
            brIdToName.put(19, "icon");
            brIdToName.put(20, "iconBackgroundTint");
            brIdToName.put(21, "iconEnd");
            brIdToName.put(22, "iconTint");
            brIdToName.put(23, "imageUrl");
            brIdToName.put(24, "isAuthorized");
            brIdToName.put(25, "isBtnTutorialShow");
            brIdToName.put(26, "isCurrentDay");
            brIdToName.put(27, "isCurrentMonth");
            brIdToName.put(28, "isError");
            brIdToName.put(29, "isGoogle");
            brIdToName.put(30, "isOffline");
            brIdToName.put(31, "isPickUp");
            brIdToName.put(32, "isProduct");
            brIdToName.put(33, "isSelectedDay");
            brIdToName.put(34, "isTextGravityCentre");
            brIdToName.put(35, "onSingInButtonClick");
            brIdToName.put(36, "onSingUnButtonClick");
            brIdToName.put(37, "producer");
            brIdToName.put(38, "readAllSelected");
            brIdToName.put(39, "searchText");
            brIdToName.put(40, "shouldShowEmptyDiscount");
            brIdToName.put(41, "shouldShowLoading");
            brIdToName.put(42, "show");
            brIdToName.put(43, "textColor");
            brIdToName.put(44, "textEnd");
            brIdToName.put(45, "timerText");
            brIdToName.put(46, "title");
            brIdToName.put(47, "url");
            brIdToName.put(48, "viewModel");
            brIdToName.put(49, "vm");
            brIdToName.put(50, "yellowBackground");
        }
    }

    /**
     * Lookup of layout tag strings, one per layout variant, to the R.layout id they were inflated
     * from.
     */
    public static class InnerLayoutIdLookup {
        /**
         * There are 22 tags for 19 layouts because dialog_fragment_delivery, dialog_fragment_order
         * and item_card_in_basket each have two variants: 19 + 3 = 22. HashMap rounds 22 up to 32
         * buckets with a threshold of 24, so all entries fit without a rehash.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(22);
        static {
            layoutTagToId.put("layout/dialog_also_buy_0", com.evladex.tabletki.basket_feature.R.layout.dialog_also_buy);
            layoutTagToId.put("layout-h560dp/dialog_fragment_delivery_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery);
            layoutTagToId.put("layout/dialog_fragment_delivery_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery);
            layoutTagToId.put("layout-h560dp/dialog_fragment_order_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_order);
            layoutTagToId.put("layout/dialog_fragment_order_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_order);
            layoutTagToId.put("layout/dialog_fragment_remove_basket_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_remove_basket);
            layoutTagToId.put("layout/dialog_search_in_pharmacy_0", com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy);
            layoutTagToId.put("layout/dialog_thanks_for_reservation_0", com.evladex.tabletki.basket_feature.R.layout.dialog_thanks_for_reservation);
            layoutTagToId.put("layout/dialog_verification_result_0", com.evladex.tabletki.basket_feature.R.layout.dialog_verification_result);
            layoutTagToId.put("layout/fragment_basket_0", com.evladex.tabletki.basket_feature.R.layout.fragment_basket);
            layoutTagToId.put("layout/item_also_buy_0", com.evladex.tabletki.basket_feature.R.layout.item_also_buy);
            layoutTagToId.put("layout/item_basket_0", com.evladex.tabletki.basket_feature.R.layout.item_basket);
            layoutTagToId.put("layout-w360dp/item_card_in_basket_0", com.evladex.tabletki.basket_feature.R.layout.item_card_in_basket);
            layoutTagToId.put("layout/item_card_in_basket_0", com.evladex.tabletki.basket_feature.R.layout.item_card_in_basket);
            layoutTagToId.put("layout/item_contact_information_0", com.evladex.tabletki.basket_feature.R.layout.item_contact_information);
            layoutTagToId.put("layout/item_delivery_address_0", com.evladex.tabletki.basket_feature.R.layout.item_delivery_address);
            layoutTagToId.put("layout/item_delivery_department_0", com.evladex.tabletki.basket_feature.R.layout.item_delivery_department);
            layoutTagToId.put("layout/item_reserve_0", com.evladex.tabletki.basket_feature.R.layout.item_reserve);
            layoutTagToId.put("layout/item_search_in_pharmacy_0", com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy);
            layoutTagToId.put("layout/item_search_in_pharmacy_category_0", com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy_category);
            layoutTagToId.put("layout/view_delivery_filter_0", com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter);
            layoutTagToId.put("layout/view_delivery_method_0", com.evladex.tabletki.basket_feature.R.layout.view_delivery_method);
        }
    }
}
