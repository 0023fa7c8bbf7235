package com.evladex.tabletki.profile_feature.reservation.review;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.profile_feature.R;

/**
 * The review dialog's one way out: the thank-you dialog once the review is sent.
 */
public class OrderReviewDialogDirections {
    private OrderReviewDialogDirections() {
    }

    @NonNull
    public static NavDirections toThanksReviewDialog() {
        return new ActionOnlyNavDirections(R.id.toThanksReviewDialog);
    }
}
