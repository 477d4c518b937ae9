// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: called when a WheelView's selected item changes.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
