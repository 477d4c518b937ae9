// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: a tab strip that does not scroll: a horizontal
// LinearLayout whose tabs share the width equally.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayoutNoScroll extends LinearLayout {

    public TabLayoutNoScroll(Context context) {
        this(context, null);
    }

    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
