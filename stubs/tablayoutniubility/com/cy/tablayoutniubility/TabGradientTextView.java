// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: the gradient tab text, here a plain text view.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TabGradientTextView extends AppCompatTextView {

    public TabGradientTextView(Context context) {
        super(context);
    }

    public TabGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
