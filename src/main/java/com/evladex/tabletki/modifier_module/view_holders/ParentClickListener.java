/*
 * A click listener whose int, fixed at construction, picks a branch in onClick. Kind 0 reads
 * ModifierTitleParentViewHolder.viewType and any other value reads
 * ItemParentSubwayViewHolder.viewType; both branches then return without using the clicked view.
 */
package com.evladex.tabletki.modifier_module.view_holders;

import android.view.View;

import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders.ItemParentSubwayViewHolder;

public final class ParentClickListener implements View.OnClickListener {

    public final int kind;

    public ParentClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int viewType = ModifierTitleParentViewHolder.viewType;
                return;
            }
            default: {
                int viewType = ItemParentSubwayViewHolder.viewType;
                return;
            }
        }
    }
}
