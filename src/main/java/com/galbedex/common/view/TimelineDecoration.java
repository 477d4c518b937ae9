/*
 * Draws a vertical timeline in the left gutter of a RecyclerView. getItemOffsets reserves width
 * pixels on the left and dividerHeight below each row, and onDraw paints a line segment and a node
 * drawable for each visible child in that space. Each row's segment depends on whether it is the
 * last visible child and whether it is adapter position 0, so the line starts at item 0's middle
 * and ends at the middle of the last visible row. Adjacent segments reach through the divider gap
 * so that they join.
 */
package com.galbedex.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int dividerHeight;
    private Drawable goingDrawable;
    private int ovalRadius = 6;

    private int lintColor = 0xff999999;

    private int width;

    private int top;
    private int goingDrawableSize;

    /**
     * 构造一个时间轴
     *
     * @param width             时间轴宽度
     * @param viewMarginTop     时间轴距离上部分距离
     * @param pass              已发生的drawable
     * @param goingDrawableSize drawable尺寸大小
     * @param dividerHeight     分割线的高度
     */
    public TimelineDecoration(int width, int viewMarginTop, Drawable pass,
                              int goingDrawableSize, int dividerHeight) {
        this.width = width;
        this.top = viewMarginTop;
        this.goingDrawableSize = goingDrawableSize;
        this.goingDrawable = pass;
        this.dividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //让每个item隔出需要的时间轴宽度
        outRect.set(width, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        //绘制时间轴线和节点drawable
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int childTop = childView.getTop();
            int childBottom = childView.getBottom();
            // The line's x is the left padding plus half the gutter, and its thickness reuses
            // dividerHeight; e.g. padding 0, width 40 and dividerHeight 2 give a line from x=20 to
            // x=22.
            int left = parent.getPaddingLeft() + width / 2;
            int right = left + dividerHeight;
            // Half the child height, e.g. a 100 px row with top 200 gives half 50, so its node
            // starts at y=250.
            int half = (childBottom - childTop) / 2;
            // The first item is found by adapter position, so a row scrolled to the top still gets
            // its full line. A single visible row gets only its node, no line.
            if (childCount > 1) {
                //如果有两个或以上的item
                int position = parent.getChildAdapterPosition(childView);
                // The last visible row (unless it is item 0) gets only its upper half; item 0,
                // when it is not the last visible row, gets its lower half plus the gap below;
                // every other row gets its full height plus dividerHeight.
                if (i == childCount - 1 && position != 0) {
                    //最后一个item
                    c.drawRect(left, childTop, right, childTop + half, mPaint);
                } else if (i != childCount - 1 && position == 0) {
                    //第一个item
                    c.drawRect(left, childTop + half, right, childBottom + dividerHeight, mPaint);
                } else {
                    c.drawRect(left, childTop, right, childBottom + dividerHeight, mPaint);
                }
            }

            // Both branches set the same bounds: the node is goingDrawableSize wide and centred on
            // left, and it hangs down from the row's middle, e.g. size 20 and left 20 give x from
            // 10 to 30.
            int drawableTop = childTop + half;
            if (i == 0) {
                //绘制drawable
                goingDrawable.setBounds(left - goingDrawableSize / 2, drawableTop,
                        left + goingDrawableSize / 2, drawableTop + goingDrawableSize);
                goingDrawable.draw(c);

            } else {
                goingDrawable.setBounds(left - goingDrawableSize / 2, drawableTop,
                        left + goingDrawableSize / 2, drawableTop + goingDrawableSize);
                goingDrawable.draw(c);
            }
        }
    }
}
