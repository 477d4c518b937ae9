// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: text look (colour, size in sp, bold, gravity) applied to a dialog's text views.
package com.kongzue.dialog.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextInfo {
    private Integer fontColor;
    private int fontSize = -1;
    private boolean bold;
    private int gravity = -1;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Applies this look to the view; null-safe for both arguments. */
    public static void apply(TextInfo info, TextView view) {
        if (info == null || view == null) {
            return;
        }
        if (info.fontColor != null) {
            view.setTextColor(info.fontColor);
        }
        if (info.fontSize > 0) {
            view.setTextSize(info.fontSize);
        }
        if (info.bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (info.gravity != -1) {
            view.setGravity(info.gravity);
        }
    }
}
