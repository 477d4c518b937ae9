// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: holds one tab's view, with lookups by id.
package com.cy.tablayoutniubility;

import android.view.View;

public class TabNoScrollViewHolder {
    private final View itemView;

    public TabNoScrollViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }
}
