// Stand-in for the lzj side bar's SideBarLayout: holds the letter column and its listener.
package com.lzj.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around one {@link SideBarSortView}; a touched letter goes to the listener {@link #D}.
 */
public class SideBarLayout extends FrameLayout {
    /** Told which letter the user touched. */
    public interface a_2 {
        void a(String letter);
    }

    /** The listener, null until {@link #setSideBarLayout} is called. */
    public a_2 D;

    /** The letter column. */
    public final SideBarSortView v;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = new SideBarSortView(context);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSideBarLayout(a_2 listener) {
        D = listener;
    }
}
