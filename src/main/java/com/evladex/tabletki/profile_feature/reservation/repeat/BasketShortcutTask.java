/*
 * Runnable that asks ActivityJob.INSTANCE to replace the fragment with "key_basket" when
 * destination is 1, or "key_shopping_list" when it is 2.
 */
package com.evladex.tabletki.profile_feature.reservation.repeat;

import com.evladex.tabletki.base.ActivityJob;

public final class BasketShortcutTask implements Runnable {
    public final int destination;

    public BasketShortcutTask(int destination) {
        this.destination = destination;
    }

    @Override
    public final void run() {
        // Any other destination value makes run do nothing.
        if (destination == 1) {
            ActivityJob.INSTANCE.replaceFragment("key_basket", null, null);
        } else if (destination == 2) {
            ActivityJob.INSTANCE.replaceFragment("key_shopping_list", null, null);
        }
    }
}
