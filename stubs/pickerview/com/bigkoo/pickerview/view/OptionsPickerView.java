// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: a dialog of up to three linked wheels (NumberPickers);
// the second wheel lists the items belonging to the first wheel's item, the third those of the second's. The
// submit button hands the three indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            final int level = i;
            // Each wheel here is a plain android.widget.NumberPicker, whereas the library builds
            // its options dialog from its own drawn WheelView widgets, so wheel styling that the
            // library offers does not reach these wheels.
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level, newVal));
            container.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    private void onWheelChanged(int level, int value) {
        selected[level] = value;
        if (options.restoreItem) {
            for (int i = level + 1; i < 3; i++) {
                selected[i] = 0;
            }
        }
        refresh();
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    private void refresh() {
        List<T> level1 = items1;
        List<T> level2 = items2 != null && level1 != null && selected(0, level1) < items2.size()
                ? items2.get(selected[0]) : null;
        List<T> level3 = null;
        if (items3 != null && level2 != null && selected[0] < items3.size()) {
            List<List<T>> forFirst = items3.get(selected[0]);
            level3 = forFirst != null && selected(1, level2) < forFirst.size() ? forFirst.get(selected[1]) : null;
        }
        show(0, level1);
        show(1, level2);
        show(2, level3);
    }

    /** Keeps the selection of a level inside its list and returns it. */
    private int selected(int level, List<T> list) {
        selected[level] = Math.max(0, Math.min(selected[level], list.size() - 1));
        return selected[level];
    }

    private void show(int level, List<T> list) {
        NumberPicker wheel = wheels[level];
        if (list == null || list.isEmpty()) {
            selected[level] = 0;
            wheel.setVisibility(View.GONE);
            return;
        }
        selected(level, list);
        // Here the label is appended to the text of every item, whereas the library's wheels by
        // default draw the label once, beside the centre item.
        String label = options.optionLabels[level] == null ? "" : options.optionLabels[level];
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = WheelView.textOf(list.get(i)) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected[level]);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], submit);
        }
    }
}
