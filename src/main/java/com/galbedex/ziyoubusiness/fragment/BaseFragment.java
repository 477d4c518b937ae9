/*
 * Base for fragments that load their data lazily: the subclass's refreshData runs only once the
 * activity is created and setUserVisibleHint has marked the fragment visible. After the first load
 * it runs again only while power is true, and every run resets power. It also owns a
 * MascotLoadingView for the show, hide and dismiss calls, and a CompositeDisposable that collects
 * RxJava subscriptions and is disposed in onDestroy.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbedex.common.view.MascotLoadingView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    private MascotLoadingView progressDialog;
    public View rootView;
    /**
     * Set in onActivityCreated; isrefreshData does nothing before then.
     */
    private boolean isInitView;
    private boolean isInitData;
    private boolean refresh;
    /**
     * Public flag a caller sets to force one more refreshData after the first load; cleared each
     * time refreshData runs.
     */
    public boolean power;

    private CompositeDisposable composite;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isInitView = true;
        isrefreshData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MascotLoadingView(getContext());
        setRetainInstance(false);
    }


    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    public boolean isShowingLoading() {
        // Requires onCreate to have run first, since progressDialog is read here without a check.
        return progressDialog.isShowing();
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//判断Fragment是否显示隐藏
        if (isVisibleToUser) {
            refresh = true;
            isrefreshData();
        } else {
            refresh = false;
        }
    }

    public boolean isrefreshData() {
        // && binds tighter than ||, so this means view ready, visible and not yet loaded, or view
        // ready, visible and power set. Example: after the first load isInitData is true, so a
        // later visible hint reloads only if power is true.
        if (isInitView && refresh && !isInitData || isInitView && refresh && power) {
            refreshData();
            isInitData = true;
            power = false;
            return true;
        }
        return false;
    }

    public abstract void refreshData();

    public void addDisposable(Disposable disposable) {
        // Built lazily, and again after clearDisposable, because a disposed CompositeDisposable
        // disposes anything added to it at once.
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    public void clearDisposable() {
        if (composite != null) {
            composite.dispose();
            // Setting it to null lets addDisposable start a new container for later subscriptions.
            composite = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposable();
    }

}
