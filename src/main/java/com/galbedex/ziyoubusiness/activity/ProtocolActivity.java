/*
 * Shows an agreement page in a WebView, picked by the int extra "type" read in onCreate. Type 2
 * loads a fixed remote page directly. Any other value calls getProtocolContent, which fetches a
 * config object; when the reply arrives, one of its HTML fields is loaded as inline content and
 * the matching title is set. The type field is the state shared between onCreate and that
 * asynchronous callback.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseProtocol;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityProtocolBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class ProtocolActivity extends BaseNetActivity {

    private ActivityProtocolBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Set once in onCreate from the intent, defaulting to -1 when the extra is absent, and read
     * again later inside the network callback.
     */
    private int type;
    private String shop_message_auth_url="https://h5.shop.example/protocol/person.htm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        type = getIntent().getIntExtra("type", -1);
        if (type==2){
            binding.webview.loadUrl(shop_message_auth_url);
            toolbarBinding.tvTitle.setText("个人信息授权协议");
        }else {
            getProtocolContent();
        }

        toolbarBinding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Finishes the screen for a view carrying the back icon's id; the toolbar's back icon also
     * gets its own listener in onCreate.
     */
    public void onClick(View v){
        if(v.getId()==R.id.iv_back){
            finish();
        }
    }

    public void getProtocolContent(){
        addDisposable(ApiManager.getInstance().post(ResponseProtocol.class, "api-user/common/app/config/retrieve.do", "", new
                IBaseHttpCallBack<ResponseProtocol>() {
                    @Override
                    public void onSuccess(String code, BaseNetModel<ResponseProtocol> model) {
                        ResponseProtocol data = model.getData();
                        // Only types 0 and 1 render anything; for any other value, including the
                        // -1 default, the reply is dropped and the WebView stays empty.
                        if (type == 0) {
                            toolbarBinding.tvTitle.setText("商家协议");
                            // With a null base URL the HTML string is shown as inline content, so
                            // relative links inside it have no page address to resolve against.
                            binding.webview.loadDataWithBaseURL(null, data.registrationAgreement, "text/html", "UTF-8", null);
                        } else if (type == 1) {
                            toolbarBinding.tvTitle.setText("隐私协议");
                            binding.webview.loadDataWithBaseURL(null, data.merchantPrivacyPolicies, "text/html", "UTF-8", null);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }
}
