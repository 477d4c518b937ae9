// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the chart's description text (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
