/*
 * Lists the merchant's bound bank cards and lets the user add or unbind one. On open it loads the
 * bound cards: a non-empty result fills the list and hides the add row, and an empty one clears
 * the list and shows the row. Tapping the add row fetches the account's authentication state.
 * userAuthFlag then decides the step: routing to ID card authentication, routing to card binding
 * with the real name, or showing a review-pending or rejection dialog. unBindBank asks for
 * confirmation, then unBindBankCard sends the agreementNo found by position in bankAuthInfos and
 * reloads the list on success, so positions must match the list last loaded.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.net.model.request.RequestAccountInfo;
import com.galbedex.common.net.model.response.BankAuthInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBankListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;
import com.galbedex.ziyoubusiness.holder.BankCardHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//已绑定去银行卡
public class BankListActivity extends BaseNetActivity {
    private ActivityBankListBinding binding;

    private ViewRightToolbarBinding rightToolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Shared by the adapter and unBindBankCard; positions passed to unBindBank index into this
     * list.
     */
    private List<BankAuthInfo> bankAuthInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns a static dialog setting, so the iOS style also applies to dialogs shown after
        // this screen opens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivityBankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rightToolbarBinding = ViewRightToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_title_right));
        rightToolbarBinding.ivBack.setOnClickListener(v -> finish());
        rightToolbarBinding.tvTitle.setText("银行卡");
        rightToolbarBinding.tvRightBtn.setText("可绑定列表");
        rightToolbarBinding.tvRightBtn.setOnClickListener(v -> RouteUtil.forwardAddBankList());
        initRecyclerView();
        getBankList();
        binding.rlAddBankcard.setOnClickListener(v -> addBankCard());
    }

    /**
     * 新账户资质审核：身份证+银行卡（待审核、审核不通过、审核中）
     */
    private void addBankCard() {
        RequestAccountInfo requestAccountInfo = new RequestAccountInfo();
        requestAccountInfo.payChannel = "AliPay";
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info" + "?payChannel=BaoFu", requestAccountInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                FinanceStatisticsBean accountInfoBean = (FinanceStatisticsBean) netModel.getData();
                // A null body ends the handler with no prompt.
                if (accountInfoBean == null) {
                    return;
                }
                // null means no authentication on record, so the flow starts from ID card
                // authentication; 1 means already authenticated, so binding starts with the stored
                // real name; values other than null, 0, 1 and 2 do nothing.
                if (accountInfoBean.userAuthFlag == null) {
                    RouteUtil.forwardBaofuIdCardAuthBank();
                } else if (accountInfoBean.userAuthFlag == 1) {
                    //已经实名认证
                    RouteUtil.forwardBindAuthBank(accountInfoBean.realName);
                } else if (accountInfoBean.userAuthFlag == 0) {
                    TextInfo textInfo = new TextInfo();
                    textInfo.setBold(true);
                    // 0: review in progress; the dialog only informs and closes on its single
                    // button.
                    MessageDialog.show(BankListActivity.this, "提示", "新账户资质审核中", "好的")
                            .setOkButton((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                return false;
                            });
                } else if (accountInfoBean.userAuthFlag == 2) {

                    // 2: rejected; the dialog shows auditReason, its confirm button restarts ID
                    // card authentication and its cancel button only closes it.
                    TextInfo buttonInfo = new TextInfo();
                    buttonInfo.setFontColor(getResources().getColor(R.color.black_333));

                    TextInfo blueInfo = new TextInfo();
                    blueInfo.setFontColor(getResources().getColor(R.color.normal_blue));

                    TextInfo titleInfo = new TextInfo();
                    titleInfo.setBold(true);
                    titleInfo.setFontSize(16);
                    MessageDialog.show(BankListActivity.this, "新账户资质审核未通过", "未通过原因：" + accountInfoBean.auditReason, "重新提交", "暂不操作")
                            .setOkButton((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                RouteUtil.forwardBaofuIdCardAuthBank();
                                return false;
                            }).setCancelButton(((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        return false;
                    })).setButtonTextInfo(buttonInfo)
                            .setButtonPositiveTextInfo(blueInfo)
                            .setTitleTextInfo(titleInfo);

                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void getBankList() {
        addDisposable(ApiManager.getInstance().getList(BankAuthInfo.class, "/api-order/v3/merchant/auth/bank/info", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                List<BankAuthInfo> list = (List<BankAuthInfo>) netModel.getData();
                // Any bound card hides the add row, so the row is reachable only when the list is
                // empty.
                if (list.size() > 0) {
                    //隐藏添加银行卡
                    binding.rlAddBankcard.setVisibility(View.GONE);
                    bankAuthInfos.clear();
                    bankAuthInfos.addAll(list);
                    commonListAdapter.setDataList(bankAuthInfos);
                    commonListAdapter.notifyDataSetChanged();

                } else {
                    // The list is cleared as well, so cards unbound since the last load drop out
                    // of the rows.
                    bankAuthInfos.clear();
                    commonListAdapter.setDataList(bankAuthInfos);
                    commonListAdapter.notifyDataSetChanged();
                    //显示添加银行卡
                    binding.rlAddBankcard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAnkcardList.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<BankAuthInfo>(BankCardHolder.class);
        binding.rcAnkcardList.setAdapter(commonListAdapter);
        // The retry action of the multi-state layout reloads the bound cards.
        binding.multipleLayout.setOnRetryClickListener(v -> getBankList());
    }

    /**
     * Public entry point taking a row position in bankAuthInfos; only the dialog's confirm button
     * sends the request, and its cancel button only closes the dialog.
     */
    public void unBindBank(int position) {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.normal_blue));
        ToastUtil.show("解绑银行卡，position=" + position);

        MessageDialog.show(this, "提示", "确认解除绑定银行卡？", "确认", "再看看")
                .setOkButton((dialog, v) -> {
                    unBindBankCard(position);
                    dialog.doDismiss();
                    return false;
                }).setCancelButton(((baseDialog, v) -> {
            baseDialog.doDismiss();

            return false;
        })).setButtonPositiveTextInfo(textInfo);
    }

    private void unBindBankCard(int position) {
        Map<String, Object> queryMaps = new HashMap<>();
        // position must be a valid index into bankAuthInfos, or get throws
        // IndexOutOfBoundsException; e.g. position 0 unbinds the first card shown.
        queryMaps.put("agreementNo", bankAuthInfos.get(position).agreementNo);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/auth/bank/unbind", queryMaps, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                // The list is reloaded from the server instead of removing the row locally, so the
                // rows and the add row follow the server's state.
                getBankList();
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
