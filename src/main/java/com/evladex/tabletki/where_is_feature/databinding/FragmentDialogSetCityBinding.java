/*
 * Abstract binding for the set-city dialog that holds five views and the SetCityViewModel
 * variable. The concrete binding implements setViewModel and fills mViewModel, which getViewModel
 * returns.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.where_is_feature.set_city.SetCityViewModel;

public abstract class FragmentDialogSetCityBinding extends ViewDataBinding {

    public abstract void setViewModel(SetCityViewModel viewModel);

    public FragmentDialogSetCityBinding(Object bindingComponent,
          View root,
          TextView dialogTitle,
          ImageButton dialogClose,
          RecyclerView citiesList,
          NestedScrollView scrollView,
          TextView etSetSettlement) {
        // 0 registers no observable fields, which matches the subclass's onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.dialogTitle = dialogTitle;
        this.dialogClose = dialogClose;
        this.citiesList = citiesList;
        this.scrollView = scrollView;
        this.etSetSettlement = etSetSettlement;
    }

    @Nullable
    public SetCityViewModel getViewModel() {
        return mViewModel;
    }
    public final TextView dialogTitle;
    public final ImageButton dialogClose;
    public final RecyclerView citiesList;
    public final NestedScrollView scrollView;
    public final TextView etSetSettlement;
    /**
     * Public and not final, so it can be changed without setViewModel; getViewModel returns null
     * until one is set.
     */
    public SetCityViewModel mViewModel;
}
