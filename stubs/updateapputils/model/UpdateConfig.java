// Stand-in for UpdateAppUtils (model), which no registry serves: how an update behaves.
package model;

public class UpdateConfig {
    private int notifyImgRes;
    private boolean force;
    private boolean alwaysShowDownLoadDialog;

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    /** A forced update cannot be put off: its dialog has no cancel button and does not close. */
    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }
}
