// Stand-in for ChipsLayoutManager of com.beloo.widget:ChipsLayoutManager, which no registry here
// serves. The builder calls the app makes are kept; the chips are laid out one under another (a
// vertical LinearLayoutManager) instead of flowing in rows.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ChipsLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;

    private boolean scrollingEnabled = true;

    private ChipsLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    public static final class Builder {
        private final ChipsLayoutManager manager;

        private Builder(Context context) {
            manager = new ChipsLayoutManager(context);
        }

        public Builder setChildGravity(int gravity) {
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            manager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
