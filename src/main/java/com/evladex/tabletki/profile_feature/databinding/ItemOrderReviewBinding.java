/*
 * Data binding base class for item_order_review, one yes/no question row. It has the question and
 * its number as text views, and two ConstraintLayout answer areas, each with its own label. No
 * variable is declared, so inflate and bind return it through the default binding component and
 * callers work on the exposed fields directly.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of item_order_review, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ItemOrderReviewBinding extends ViewDataBinding {
    /** the no answer */
    @NonNull
    public final ConstraintLayout btnNo;
    /** the yes answer */
    @NonNull
    public final ConstraintLayout btnYes;
    /** the no answer's label */
    @NonNull
    public final TextView noLabel;
    /** the question's number */
    @NonNull
    public final TextView numberText;
    /** the question */
    @NonNull
    public final TextView questionText;
    /** the yes answer's label */
    @NonNull
    public final TextView yesLabel;

    /**
     * btnNo and btnYes are both ConstraintLayout, and the four TextViews share a type. Swapping
     * same-typed arguments therefore compiles but would flip the answers or put the number where
     * the question belongs.
     */
    public ItemOrderReviewBinding(Object _bindingComponent, View _root, ConstraintLayout btnNo, ConstraintLayout btnYes, TextView noLabel, TextView numberText, TextView questionText, TextView yesLabel) {
        // No observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.noLabel = noLabel;
        this.numberText = numberText;
        this.questionText = questionText;
        this.yesLabel = yesLabel;
    }

    @NonNull
    public static ItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_review under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ItemOrderReviewBinding>inflateInternal(inflater, R.layout.item_order_review, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderReviewBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_order_review. The cast relies on the default
        // component returning this class.
        return (ItemOrderReviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_review);
    }
}
