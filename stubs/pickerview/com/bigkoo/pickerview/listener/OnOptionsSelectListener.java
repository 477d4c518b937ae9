// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: called with the option indexes confirmed in an
// OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
