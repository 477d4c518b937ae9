// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a BottomMenu item's click listener.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
