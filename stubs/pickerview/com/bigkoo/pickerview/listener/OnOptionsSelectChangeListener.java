// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: called while the wheels of an OptionsPickerView turn.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
