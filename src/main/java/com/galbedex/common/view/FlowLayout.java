/*
 * Arranges children left to right and wraps to a new row when the next child would pass the right
 * padding. onMeasure measures the children, then compute works out each child's box, stores it as
 * a Rect in the child's tag and returns the total content size. onLayout only reads those tags, so
 * it depends on onMeasure having run for the current children.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 流式布局
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Children from XML or from addView without params get margin params, which compute reads.
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured first, because compute reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        //如果是wrap_content的时候取应该得出的值
        Map<String,Integer> rect_data = compute(widthSize-getPaddingRight());

        // compute received the width minus right padding as its limit. Width is the exact size
        // under EXACTLY and the content width under AT_MOST, and stays 0 under UNSPECIFIED; height
        // is the exact size under EXACTLY and the content height otherwise.
        if (widthMode == MeasureSpec.EXACTLY){
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST){
            width = rect_data.get("allChildWidth");
        }

        if (heightMode == MeasureSpec.EXACTLY){
            height= heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST){
            height=rect_data.get("allChildHeight");
        }else {
            height=rect_data.get("allChildHeight");
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Tag set by compute during measure; a child that has not been through a measure pass
            // has no Rect here.
            Rect rect= (Rect) getChildAt(i).getTag();
            // The Rects are relative to this layout, as layout expects, and already include
            // padding.
            childView.layout(rect.left,rect.top,rect.right,rect.bottom);
        }
    }

    private Map<String,Integer> compute(int maxWidth){

        int lineUseWidth =getPaddingLeft();//行使用宽度，第一行必须加上PaddingLeft
        int top=getPaddingTop();
        int lineMaxHeight=0;//每行高度,用于计算高度和是否需要平移高度
        boolean firstLine=true;//是否为第一行，第一行需要特殊处理
        for (int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Children keep MarginLayoutParams (or a subclass, such as LinearLayout's).
            MarginLayoutParams childParams = (MarginLayoutParams) child.getLayoutParams();
            int childUseWidth=childWidth+childParams.leftMargin+childParams.rightMargin;
            int childUseHeight=childHeight+childParams.topMargin+childParams.bottomMargin;
            int newLineUseWidth=lineUseWidth+childUseWidth;
            // Example with paddingLeft 10, a limit of 300 and three 100px children without
            // margins: the first ends at 110 and the second at 210, and the third would reach 310,
            // so it starts a new row at 10, below the first row. A first child wider than the
            // limit also takes this branch, but the row height is still 0, so it stays at the top.
            if (newLineUseWidth>maxWidth){
                // After a wrap, the row starts at the left padding, like the first; maxWidth
                // already leaves out the right padding.
                lineUseWidth=getPaddingLeft();
                top=top+lineMaxHeight;
                // The new row starts with this child's height, and the max on the next line keeps
                // it.
                lineMaxHeight=childUseHeight;
                firstLine=false;
            }
            lineMaxHeight=Math.max(lineMaxHeight,childUseHeight);

            lineUseWidth+=childUseWidth;
            // Box inside the margins: a child 90 wide with 5px side margins uses 100, so as the
            // line goes from 110 to 210, left is 210 - 100 + 5 = 115 and right is 205.
            int left=lineUseWidth-childUseWidth+childParams.leftMargin;
            int right=lineUseWidth-childParams.rightMargin;
            int childTop=top+childParams.topMargin;
            int childBottom=top+childUseHeight-childParams.bottomMargin;
            child.setTag(new Rect(left,childTop,right,childBottom));
        }

        //返回形状
        Map<String,Integer> rect_shape=new HashMap<>();
        // With no wrap, the width is the used line width, which includes the left padding but not
        // the right; after any wrap the full limit is reported.
        if (firstLine){
            rect_shape.put("allChildWidth",lineUseWidth);
        }else {
            rect_shape.put("allChildWidth",maxWidth);
        }
        // The last row's top plus its tallest child plus the bottom padding; top already includes
        // the top padding.
        rect_shape.put("allChildHeight",top+lineMaxHeight+getPaddingBottom());
        return rect_shape;
    }

}
