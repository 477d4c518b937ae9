/*
 * Builds a popup text bubble for a target view through chained setters, each of which stores one
 * option and returns the same object. show() turns the stored options into a rounded TextView
 * inside a non-focusable PopupWindow and returns that popup at once. Placement and display wait
 * for a post on the target. The offsets are worked out from the measured bubble and the target's
 * size when that post runs.
 */
package com.galbedex.common.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown above or below a view, set up with chained calls and shown with show().
 * The text may hold simple HTML such as &lt;br&gt;.
 */
public class ViewTooltip {

    public enum Position {
        TOP, BOTTOM
    }

    public enum ALIGN {
        START, CENTER, END
    }

    private final View target;
    private boolean clickToHide;
    private boolean autoHide;
    private long autoHideMs;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int color = Color.BLACK;
    private Position position = Position.BOTTOM;
    private ALIGN align = ALIGN.CENTER;
    private String text = "";

    private ViewTooltip(View target) {
        this.target = target;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    /**
     * ms is used only when autoHide is true; the delay starts when the bubble is actually shown,
     * not when show() is called.
     */
    public ViewTooltip autoHide(boolean autoHide, long ms) {
        this.autoHide = autoHide;
        this.autoHideMs = ms;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    /** Shows the bubble once the target is on screen; returns the popup. */
    public PopupWindow show() {
        // White text on the chosen colour, with corners of 8 dp.
        TextView textView = new TextView(target.getContext());
        textView.setText(Html.fromHtml(text));
        textView.setTextColor(Color.WHITE);
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * target.getResources().getDisplayMetrics().density);
        textView.setBackground(background);

        // false makes the popup not focusable, so it doesn't take key input away from the window
        // behind it.
        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(false);
        if (clickToHide) {
            textView.setOnClickListener(v -> popup.dismiss());
        }
        // Posted so the target has been laid out before its size is read. If the target has no
        // window token by then, nothing is shown, although the popup has already been returned.
        target.post(() -> {
            if (target.getWindowToken() == null) {
                return;
            }
            // UNSPECIFIED lets the bubble take its natural size for the offset maths.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = textView.getMeasuredWidth();
            int x;
            // showAsDropDown places the popup just under the target's left edge, so x shifts it
            // from there. Example: a target 300 px wide and a bubble 200 px wide give START 0,
            // CENTER 50 and END 100.
            if (align == ALIGN.START) {
                x = 0;
            } else if (align == ALIGN.END) {
                x = target.getWidth() - width;
            } else {
                x = (target.getWidth() - width) / 2;
            }
            // TOP lifts the bubble by the target's height plus its own: a 100 px target and a 60
            // px bubble give y = -160, which puts the bubble's bottom on the target's top edge.
            int y = position == Position.TOP ? -(target.getHeight() + textView.getMeasuredHeight()) : 0;
            popup.showAsDropDown(target, x, y, Gravity.START);
            if (autoHide) {
                target.postDelayed(popup::dismiss, autoHideMs);
            }
        });
        return popup;
    }
}
