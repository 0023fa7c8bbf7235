/*
 * Abstract binding for the where-is dialog. It keeps the ten views it is given, two
 * ObservableBoolean variables for the loading and empty states, and a WhereIsDialogViewModel. The
 * concrete binding implements the setters for these variables. inflate returns that concrete
 * binding for fragment_dialog_where_is through the library's default component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogViewModel;

public abstract class FragmentDialogWhereIsBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected with no getters here, so only subclasses and classes in this package can read
     * these fields; each is null until its setter runs.
     */
    @Nullable
    protected ObservableBoolean mIsLoading;
    @Nullable
    protected ObservableBoolean mIsEmpty;
    @Nullable
    protected WhereIsDialogViewModel mViewModel;
    public static final int defaultIndex = 0;

    /**
     * Four ConstraintLayout parameters come in a row, so the subclass must pass them in exactly
     * this order; the compiler cannot tell them apart.
     */
    public FragmentDialogWhereIsBinding(Object obj, View view, Button cancelButton, Button confirmButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout emptyLayout, SwipeRefreshLayout refreshLayout, ImageView closeIcon, TextView loadingText, TextView subtitleText) {
        // 3 is the count of observable fields the subclass may register by local id.
        super(obj, view, 3);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.closeIcon = closeIcon;
        this.loadingText = loadingText;
        this.subtitleText = subtitleText;
    }

    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    public abstract void setIsEmpty(@Nullable ObservableBoolean isEmpty);

    public abstract void setViewModel(@Nullable WhereIsDialogViewModel viewModel);

    public static FragmentDialogWhereIsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the return type; attachToRoot decides whether the
        // inflated root is added to root.
        return ViewDataBinding.<FragmentDialogWhereIsBinding>inflateInternal(inflater,
            com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_where_is, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
