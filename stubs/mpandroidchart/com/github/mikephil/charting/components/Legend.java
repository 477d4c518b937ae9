// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the chart legend's settings (the stand-in draws no
// legend; the app turns it off).
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendOrientation {
        VERTICAL
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    private boolean enabled = true;

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setYOffset(float offset) {
    }

    public void setXOffset(float offset) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
