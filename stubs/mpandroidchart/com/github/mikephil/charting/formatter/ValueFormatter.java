// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: turns a slice value into its label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
