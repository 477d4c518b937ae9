/*
 * Gives server-calling screens two waiting indicators and a set of Rx subscriptions. onCreate
 * builds the mascot loading view. The spinner ProgressDialog is created on the first showDialog
 * and reused. addDisposable gathers subscriptions into a CompositeDisposable created on demand.
 * onDestroy closes both indicators and disposes the gathered subscriptions, so subclasses that
 * override it must still call super.
 */
package com.galbedex.common.net.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galbedex.common.view.MascotLoadingView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens that call the server: owns their Rx subscriptions (disposed when the screen is
 * destroyed) and a loading dialog. The activity twin of BaseFragment.
 */
public class BaseNetActivity extends AppCompatActivity {

    private MascotLoadingView progressDialog;

    private ProgressDialog messageDialog;

    private CompositeDisposable composite;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only here, so showLoading before onCreate does nothing and dismissLoading is
        // skipped because of the null checks.
        progressDialog = new MascotLoadingView(this);
    }

    public void showLoading() {
        // A window is not shown for a screen that is already closing.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A progress dialog with a message while a request runs; screens with their own dialog override
     * showDialog() and dismissDialog().
     */
    public void showDialog() {
        showDialog("正在加载...");
    }

    public void showDialog(String message) {
        showDialog(message, true);
    }

    public void showDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        // Built once; later calls only replace the message and the cancelable flag.
        if (messageDialog == null) {
            messageDialog = new ProgressDialog(this);
            messageDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            messageDialog.setIndeterminate(true);
        }
        messageDialog.setMessage(message);
        messageDialog.setCancelable(cancelable);
        // A touch outside never closes the dialog; with cancelable true, only the back key does.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();
    }

    public void dismissDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    public void clearDisposable() {
        if (composite != null) {
            // A disposed CompositeDisposable disposes anything added to it at once. Dropping it
            // lets a later addDisposable start a fresh one.
            composite.dispose();
            composite = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        clearDisposable();
        super.onDestroy();
    }
}
