// Stand-in for skydoves ExpandableLayout (com.skydoves.expandablelayout), which no registry serves: a layout
// whose first child is the always-shown parent and whose second child is shown by expand() and hidden by
// collapse(). (The app only declares a field of this type.)
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSecond(expanded);
    }

    public void expand() {
        expanded = true;
        showSecond(true);
    }

    public void collapse() {
        expanded = false;
        showSecond(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void showSecond(boolean show) {
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
