// Stand-in for the lzj side bar's SideBarSortView: a column of letters, one of them selected.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws {@link #mList} top to bottom and highlights index {@link #mSelectIndex}. Touching it
 * selects the letter under the finger and reports it to the enclosing {@link SideBarLayout}'s
 * listener.
 */
public class SideBarSortView extends View {
    /** The letters, "A" to "Z" then "#". */
    public static final String[] mList = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** The selected index, -1 for none. */
    public int mSelectIndex = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarSortView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / mList.length;
        paint.setTextSize(Math.min(cell, getWidth()) * 0.7f);
        for (int i = 0; i < mList.length; i++) {
            paint.setColor(i == mSelectIndex ? Color.BLUE : Color.GRAY);
            paint.setFakeBoldText(i == mSelectIndex);
            canvas.drawText(mList[i], getWidth() / 2f, cell * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int index = (int) (event.getY() / getHeight() * mList.length);
        index = Math.max(0, Math.min(mList.length - 1, index));
        if (index != mSelectIndex || action == MotionEvent.ACTION_DOWN) {
            mSelectIndex = index;
            invalidate();
            SideBarLayout.OnSideBarLayoutListener listener =
                    getParent() instanceof SideBarLayout
                            ? ((SideBarLayout) getParent()).mListener : null;
            if (listener != null) {
                listener.onSideBarScrollUpdateItem(mList[index]);
            }
        }
        return true;
    }
}
