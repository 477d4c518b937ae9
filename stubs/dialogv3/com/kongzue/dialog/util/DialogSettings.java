// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: global dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {

    /** The look dialogs take; the stand-in always shows plain Android dialogs. */
    public static STYLE style;

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        DARK
    }
}
