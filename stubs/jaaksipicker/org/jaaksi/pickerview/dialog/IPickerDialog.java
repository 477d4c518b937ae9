// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), which no registry serves: the dialog a picker is shown in.
package org.jaaksi.pickerview.dialog;

public interface IPickerDialog {
    void showDialog();
}
