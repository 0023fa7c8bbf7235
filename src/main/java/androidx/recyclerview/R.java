package androidx.recyclerview;

public final class R {

    private R() {}

    public static final class attr {

        public static int fastScrollEnabled = 0x7f04023b;
        public static int fastScrollHorizontalThumbDrawable = 0x7f04023c;
        public static int fastScrollHorizontalTrackDrawable = 0x7f04023d;
        public static int fastScrollVerticalThumbDrawable = 0x7f04023e;
        public static int fastScrollVerticalTrackDrawable = 0x7f04023f;
        public static int layoutManager = 0x7f0402f8;
        public static int recyclerViewStyle = 0x7f04045f;
        public static int reverseLayout = 0x7f040468;
        public static int spanCount = 0x7f040511;
        public static int stackFromEnd = 0x7f040522;

        private attr() {}
    }

    public static final class dimen {

        public static int fastscroll_default_thickness = 0x7f0700ef;
        public static int fastscroll_margin = 0x7f0700f0;
        public static int fastscroll_minimum_range = 0x7f0700f1;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070108;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070109;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f07010a;

        private dimen() {}
    }

    public static final class id {

        public static int item_touch_helper_previous_elevation = 0x7f0a032c;

        private id() {}
    }

    public static final class styleable {

        public static int[] RecyclerView;
        public static int RecyclerView_android_clipToPadding;
        public static int RecyclerView_android_descendantFocusability;
        public static int RecyclerView_android_orientation;
        public static int RecyclerView_fastScrollEnabled;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static int RecyclerView_fastScrollVerticalThumbDrawable;
        public static int RecyclerView_fastScrollVerticalTrackDrawable;
        public static int RecyclerView_layoutManager;
        public static int RecyclerView_reverseLayout;
        public static int RecyclerView_spanCount;
        public static int RecyclerView_stackFromEnd;

        private styleable() {}

        static {
            RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969336, 2130969704, 2130969873, 2130969890};
            int i = 0;
            RecyclerView_android_orientation = i;
            RecyclerView_android_clipToPadding = 1;
            RecyclerView_android_descendantFocusability = 2;
            RecyclerView_fastScrollEnabled = 3;
            RecyclerView_fastScrollHorizontalThumbDrawable = 4;
            RecyclerView_fastScrollHorizontalTrackDrawable = 5;
            RecyclerView_fastScrollVerticalThumbDrawable = 6;
            RecyclerView_fastScrollVerticalTrackDrawable = 7;
            RecyclerView_layoutManager = 8;
            RecyclerView_reverseLayout = 9;
            RecyclerView_spanCount = 10;
            RecyclerView_stackFromEnd = 11;
        }
    }
}
