// Stand-in for the lzj side bar's SideBarLayout: holds the letter column and its listener.
package com.lzj.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around one {@link SideBarSortView}; a touched letter goes to the listener
 * {@link #mListener}.
 */
public class SideBarLayout extends FrameLayout {
    /** Told which letter the user touched. */
    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter);
    }

    /** The listener, null until {@link #setSideBarLayout} is called. */
    public OnSideBarLayoutListener mListener;

    /** The letter column. */
    public final SideBarSortView mSortView;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSortView = new SideBarSortView(context);
        addView(mSortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }
}
