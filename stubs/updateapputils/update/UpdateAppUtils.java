// Stand-in for UpdateAppUtils (update), which no registry serves: update() shows an android.app.AlertDialog
// with the title and content on the activity in front; its update button opens the apk URL with an ACTION_VIEW
// intent (the browser downloads it). init(Context) must be called once (Application.onCreate) so the stand-in
// can follow which activity is in front; an update asked for while none is (e.g. from an onCreate, the previous
// screen finishing) is shown on the next activity that comes to the front, as the library's own screen would be.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static Application initialised;
    /** An update() waiting for an activity to come to the front. */
    private static Runnable pending;

    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (initialised == app) {
            return;
        }
        initialised = app;
        resumed = new WeakReference<>(null);
        pending = null;
        app.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumed = new WeakReference<>(activity);
                        Runnable show = pending;
                        pending = null;
                        if (show != null) {
                            show.run();
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (resumed.get() == activity) {
                            resumed = new WeakReference<>(null);
                        }
                    }
                });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        if (initialised == null) {
            throw new IllegalStateException("UpdateAppUtils.init(context) was not called");
        }
        final String url = apkUrl;
        // Only the force flag is read from UpdateConfig, so notifyImgRes and
        // alwaysShowDownLoadDialog have no effect in this stub, unlike the library, which
        // downloads the apk itself and shows notifyImgRes as its notification icon.
        final boolean force = updateConfig.isForce();
        final String title = updateTitle;
        final String content = updateContent;
        Activity activity = resumed.get();
        if (activity == null || activity.isFinishing()) {
            pending = () -> show(resumed.get(), title, content, url, force);
            return;
        }
        show(activity, title, content, url, force);
    }

    private static void show(Activity activity, String updateTitle, String updateContent, String url, boolean force) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("暂不更新", null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return;
            }
            if (!force) {
                dialog.dismiss();
            }
        });
    }
}
