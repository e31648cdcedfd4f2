// Stand-in for the lzj side bar's SideBarSortView: a column of letters, one of them selected.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws {@link #A} top to bottom and highlights index {@link #t}. Touching it selects the letter
 * under the finger and reports it to the enclosing {@link SideBarLayout}'s listener.
 */
public class SideBarSortView extends View {
    /** The letters, "A" to "Z" then "#". */
    public static final String[] A = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** The selected index, -1 for none. */
    public int t = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarSortView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / A.length;
        paint.setTextSize(Math.min(cell, getWidth()) * 0.7f);
        for (int i = 0; i < A.length; i++) {
            paint.setColor(i == t ? Color.BLUE : Color.GRAY);
            paint.setFakeBoldText(i == t);
            canvas.drawText(A[i], getWidth() / 2f, cell * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int index = (int) (event.getY() / getHeight() * A.length);
        index = Math.max(0, Math.min(A.length - 1, index));
        if (index != t || action == MotionEvent.ACTION_DOWN) {
            t = index;
            invalidate();
            SideBarLayout.a_2 listener =
                    getParent() instanceof SideBarLayout ? ((SideBarLayout) getParent()).D : null;
            if (listener != null) {
                listener.a(A[index]);
            }
        }
        return true;
    }
}
