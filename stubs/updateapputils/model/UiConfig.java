// Stand-in for UpdateAppUtils (model), which no registry serves: the update dialog's look (kept, not used:
// the stand-in always shows a plain AlertDialog).
package model;

public class UiConfig {
    private String uiType;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiType() {
        return uiType;
    }
}
