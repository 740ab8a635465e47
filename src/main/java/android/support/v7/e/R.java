package android.support.v7.e;

public final class R
{
    public static final class dimen
    {
        /**
         * Identifiers looked up at run time. Their values must match the app's resource table.
         */
        public static final int fastscroll_default_thickness = 2131296380;
        public static final int fastscroll_margin = 2131296381;
        public static final int fastscroll_minimum_range = 2131296382;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296390;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296391;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296392;
    }
    
    public static final class styleable
    {
        /**
         * Indices into the RecyclerView array below, from 0 for its first entry to 10 for its
         * last. Reordering the array without updating these reads the wrong attribute.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView;
        
        static {
            RecyclerView = new int[] { 16842948, 16842993, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269, 2130772270 };
        }
    }
}
