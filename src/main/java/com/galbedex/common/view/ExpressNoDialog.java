/*
 * Dialog for entering a courier company and a tracking number. Builder.create makes the dialog
 * with CustomDialogStyle, sets its layout, wires the views in initView and copies the button texts
 * and the listener. The title, message and noIcon values are stored in the Builder but create does
 * not use them. Confirm and cancel both dismiss first and then report to the listener. An
 * expressList request can fill a wheel of company names whose selection writes into the company
 * field, and its subscription is kept in a CompositeDisposable.
 */
package com.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.galbedex.common.R;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseExpressData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExpressNoDialog extends Dialog{

    private Context context;
    private TextView tvDialogTitle;
    private TextView tvDialogMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private EditText etCommpanySelect;//快递公司选择
    private EditText etExpressFill;//快递号填入
    private CompositeDisposable composite;
    private TextView tvProgress;

    /**
     * Needs initView to have run, which create does; before that tvProgress is null.
     */
    public void setPbTex(String msg){
        tvProgress.setText(msg);
    }

    public ExpressNoDialog(Context context){
        // Uses the default dialog theme; context is assigned again after delegating, with the same
        // value.
        this(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    public ExpressNoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ExpressNoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public interface OnDialogClickListener{
        void onConfirm(String expressCompany, String expressNo);
        void onCancel();
        void showPopu();
    }

    public void setExpressCommpany(String company){
        etCommpanySelect.setText(company);
    }

    private OnDialogClickListener mDialogClickListener;


    private void initView(){
        tvDialogTitle = findViewById(R.id.tv_alert_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etCommpanySelect = findViewById(R.id.et_express_company_select);//快递公司选择
        etExpressFill = findViewById(R.id.et_expressno_fill);//快递号填入
        tvProgress = findViewById(R.id.tv_progress);

        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The fields are read after dismiss, since the views still hold their text; both
            // values are trimmed of surrounding spaces.
            if (mDialogClickListener != null){

                String expressCompany = etCommpanySelect.getText().toString().trim();
                String expressNo = etExpressFill.getText().toString().trim();
                mDialogClickListener.onConfirm(expressCompany, expressNo);
            }
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mDialogClickListener != null){
                mDialogClickListener.onCancel();
            }
        });
    }

    private int getType() {
        return -1;
    }

    private void  requestExpressInfo(){
        addDisposable(ApiManager.getInstance().post(String.class,
                "api-mall/consumer/express/expressList"
                , new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String url, BaseNetModel response) {
                        // data is expected to be a JSON string, which Gson maps onto
                        // ResponseExpressData; an empty or missing list leaves the wheel unset.
                        String data = (String) response.getData();
                        Gson gson = new Gson();
                        ResponseExpressData responseExpressData = gson.fromJson(data, ResponseExpressData.class);
                        List<ResponseExpressData.ExpressData> expressInfo = responseExpressData.data;
                        if (expressInfo != null && expressInfo.size() > 0) {
                            initPopu(expressInfo);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    private void initPopu(List<ResponseExpressData.ExpressData> expressInfo) {
        WheelView wheelView = findViewById(R.id.wheelview_express);

        // Non-cyclic, so the wheel stops at the first and last company.
        wheelView.setCyclic(false);
        List<String> items = new ArrayList<>();
        for(ResponseExpressData.ExpressData data : expressInfo){
            items.add(data.name);
        }
        wheelView.setAdapter(new ArrayWheelAdapter(items));
        // items is captured, so index maps into the same name list the adapter shows; the chosen
        // name is also toasted.
        wheelView.setOnItemSelectedListener(index -> {
            Toast.makeText(context, items.get(index) + "" , Toast.LENGTH_SHORT).show();
            etCommpanySelect.setText(items.get(index));
        });
    }

    /**
     * 把网络请求加入到 composite进行管理
     *
     * @param disposable 网络请求
     */
    public void addDisposable(Disposable disposable) {
        // Created lazily on the first request.
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    private void startDownLoad(){
    }

    public static class Builder {

        private String title;
        private String message;
        private String confirm;
        private String cancel;
        private OnDialogClickListener dialogClickListener;
        private Context mContext;
        private boolean noIcon = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        public ExpressNoDialog create() {
            // Order matters: setContentView runs before initView so findViewById finds the
            // layout's views, and initView runs before the texts are set.
            ExpressNoDialog dialog = new ExpressNoDialog(mContext);
            dialog.setContentView(R.layout.dialog_expressno_alert);
            dialog.initView();
            dialog.tvCancel.setText(cancel);
            dialog.tvConfirm.setText(confirm);
            dialog.mDialogClickListener = dialogClickListener;
            return dialog;
        }

        public Builder setTitle(String message){
            this.title = message;
            return this;
        }

        public Builder setDialogMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setNoIcon(boolean noIcon) {
            this.noIcon = noIcon;
            return this;
        }

        public Builder setDialogClickListener(String confirm, String cancel, OnDialogClickListener onDialogClickListener){
            // Empty or null arguments keep the earlier value, which is null by default, and
            // setText shows null as blank.
            if (!TextUtils.isEmpty(confirm)){
                this.confirm = confirm;
            }
            if (!TextUtils.isEmpty(cancel)){
                this.cancel = cancel;
            }
            // The listener is always replaced, even by null.
            this.dialogClickListener = onDialogClickListener;
            return this;
        }
    }

    public void clearData(){

    }
}
