/*
 * Builds a dialog that shows a title, a message, a vertical list of DeliveryData rows and
 * confirm/cancel buttons. The nested Builder collects settings, and create() inflates the layout,
 * binds the views, copies in the texts and attaches a list adapter. Either button dismisses the
 * dialog before calling the optional listener. Clicking a row rewrites the isCheck flags across
 * the builder's list so that only the clicked row stays checked. A network request can also be
 * started on a dialog instance, and its subscription is kept in a CompositeDisposable that is
 * created on first use.
 */
package com.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galbedex.common.R;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.DeliveryData;
import com.galbedex.common.net.model.response.ResponseExpressData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义一个dialogk框
 */

public class SelectDeliveryDialog extends Dialog {

    private TextView tvDialogTitle;
    private RecyclerView recyclerView;
    private TextView tvDialogMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private OnDialogClickListener mDialogClickListener;
    /**
     * Stays null until the first addDisposable call creates it.
     */
    private CompositeDisposable composite;


    /**
     * Applies the R.style.TipDialog theme; this is the constructor that Builder.create() calls.
     */
    public SelectDeliveryDialog(Context context) {
        this(context, R.style.TipDialog);
    }

    public SelectDeliveryDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    protected SelectDeliveryDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initRecycler() {

    }


    /**
     * Must run after setContentView, because findViewById searches the inflated layout; called
     * earlier, the fields would be null and setOnClickListener would throw. Both buttons dismiss
     * first and then notify the listener only if one was set.
     */
    private void initView() {
        tvDialogTitle = findViewById(R.id.tv_alert_title);
        tvDialogMessage = findViewById(R.id.tv_alert_message);
        recyclerView = findViewById(R.id.recyclerview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (mDialogClickListener != null) {
                mDialogClickListener.onConfirm();
            }
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
            if (mDialogClickListener != null) {
                mDialogClickListener.onCancel();
            }
        });
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Confirm hides the cancel button and Alert shows it (see setDialogType); Builder defaults to
     * Alert.
     */
    public enum CustomDialogType {
        Alert, Confirm
    }


    public static class Builder {

        private Context mContext;
        private String title;
        private String message;
        private boolean isNoIcon = false;
        private String confirm;
        private String cancel;
        private OnDialogClickListener dialogClickListener;
        private CustomDialogType customDialogType = CustomDialogType.Alert;
        /**
         * Starts as an empty list so create() works without setDataList; the same list object is
         * handed to the adapter and changed by the row click handler.
         */
        private List<DeliveryData> deliveryList = new ArrayList<>();

        /**
         * 构造一个对话框的Builder
         */
        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The order matters: the layout is set, then initView binds the views, and only then are
         * texts, the listener and the dialog type applied, since all of them touch those views.
         */
        public SelectDeliveryDialog create() {
            SelectDeliveryDialog dialog = new SelectDeliveryDialog(mContext);


            dialog.setContentView(R.layout.dialog_normal_alert);
            dialog.initView();
            dialog.tvDialogMessage.setText(message);
            dialog.tvCancel.setText(cancel);
            dialog.tvConfirm.setText(confirm);
            dialog.mDialogClickListener = dialogClickListener;
            dialog.setDialogType(customDialogType);
            dialog.tvDialogTitle.setText(title);


            CommonListAdapter<DeliveryData> mAdapter = new CommonListAdapter<>(DeliveryHolder.class);
            mAdapter.setDataList(deliveryList);
            // Clears every isCheck flag and sets the one at the clicked position, e.g. with three
            // rows and position 1 the flags end as false, true, false.
            mAdapter.setOnItemClickListen(new OnItemClickListen() {
                @Override
                public void onItemClickListen(View view, int position) {
                    for (int i = 0; i < deliveryList.size(); i++) {
                        deliveryList.get(i).isCheck = false;
                        if (i == position) {
                            deliveryList.get(i).isCheck = true;
                        }
                    }
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            dialog.recyclerView.setLayoutManager(manager);
            dialog.recyclerView.setAdapter(mAdapter);


            return dialog;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Writes the same field as setMessage, so whichever of the two is called last wins.
         */
        public Builder setDialogMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNoIcon(boolean noIcon) {
            isNoIcon = noIcon;
            return this;
        }

        /**
         * A null or empty label leaves the earlier label in place (null unless set before), but
         * the listener is always replaced, even by null.
         */
        public Builder setDialogClickListener(String confirm, String cancel,
                                              OnDialogClickListener onDialogClickListener) {
            if (!TextUtils.isEmpty(confirm)) {
                this.confirm = confirm;
            }
            if (!TextUtils.isEmpty(cancel)) {
                this.cancel = cancel;
            }
            this.dialogClickListener = onDialogClickListener;
            return this;
        }

        public Builder setCustomDialogType(CustomDialogType type) {
            customDialogType = type;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, so row clicks change the isCheck flags on
         * the caller's DeliveryData objects.
         */
        public Builder setDataList(List<DeliveryData> deliveryList) {
            this.deliveryList = deliveryList;
            return this;
        }
    }

    /**
     * 获取物流列表
     */
    public void requestDeliveryData() {
        // Posts to the city delivery list endpoint with a String response type; the returned
        // Disposable is stored through addDisposable.
        Disposable disposable = ApiManager.getInstance()
                .post(String.class, "api-mall/app/merchant/order/cityDelivery/list"
                        , new IBaseHttpCallBack() {
                            @Override
                            public void onSuccess(String s, BaseNetModel o) {
                                // The payload is cast to String and parsed by Gson into
                                // ResponseExpressData; a non-String payload would throw
                                // ClassCastException here.
                                String body = (String) o.getData();
                                Gson gson = new Gson();
                                ResponseExpressData responseExpressData = gson.fromJson(body, ResponseExpressData.class);
                                List<ResponseExpressData.ExpressData> list = responseExpressData.data;
                                if (list != null) {
                                    list.size();
                                }

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
        addDisposable(disposable);
    }


    private void startDownLoad() {

    }


    /**
     * Creates the container lazily on first use, so any number of requests can be added to the
     * same instance.
     */
    public void addDisposable(Disposable disposable) {
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    /**
     * GONE removes the cancel button from the layout entirely rather than only hiding it, so it
     * takes no space in Confirm mode.
     */
    private void setDialogType(CustomDialogType type) {
        if (type == CustomDialogType.Confirm) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
    }
}
