// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
