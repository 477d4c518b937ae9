/*
 * Shows the shop's registration details as a read-only form. On create it reads the cached
 * "userInfo", posts retrieve.do for that shop id, fills the fields from the response and then
 * disables them. No request is sent when the cached user or its shop is missing. If the response
 * has no application block, no field is filled, including category and remarks.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestShopInfo;
import com.galbedex.common.net.model.response.ResponseShopDetail;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.List;

public class ShopInfoEditActivity extends BaseNetActivity {
    private ActivityShopDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it is bound through its id on the root view.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("店铺信息");
        toolbarBinding.ivBack.setOnClickListener(view -> finish());

        getShopInfo();
    }

    public void getShopInfo() {
        ShopUser shopUser= SpUtil.getInstance().getModel("userInfo",ShopUser.class);
        if(shopUser!=null&&shopUser.shop!=null) {
            addDisposable(ApiManager.getInstance().post(ResponseShopDetail.class, "api-mall/common/shop/retrieve.do",
                    new RequestShopInfo(shopUser.shop.id),
                    new IBaseHttpCallBack() {
                        @Override
                        public void onSuccess(String url, BaseNetModel bean) {
                            ResponseShopDetail responseShopInfo = (ResponseShopDetail) bean.getData();
                            if (responseShopInfo != null) {
                                ResponseShopDetail.ApplicationBean applicationBean = responseShopInfo.application;
                                if (applicationBean != null) {
                                    binding.etShopName.setText(applicationBean.merchantName);
                                    binding.etUserName.setText(applicationBean.name);
                                    List<ResponseShopDetail.ProductClassifyListBean> productClassifyListBeans = responseShopInfo.productClassifyList;
                                    // Joins the category names with "/" and trims the trailing
                                    // slash, so ["A","B"] becomes "A/B/" and then "A/B". Null
                                    // entries are skipped. If every entry is null the string stays
                                    // empty and "暂无" is shown, which also avoids calling substring
                                    // on an empty string.
                                    if (productClassifyListBeans != null && productClassifyListBeans.size() > 0) {
                                        String shopTypes = "";
                                        for (ResponseShopDetail.ProductClassifyListBean bean2 :
                                                productClassifyListBeans) {
                                            if (bean2 != null) {
                                                shopTypes += bean2.name + "/";
                                            }
                                        }
                                        shopTypes = TextUtils.isEmpty(shopTypes) ? "暂无" : shopTypes.substring(0, shopTypes.length() - 1);
                                        binding.etShopType.setText(shopTypes);
                                    } else {
                                        binding.etShopType.setText("暂无");
                                    }
                                    binding.etMobile.setText(applicationBean.phoneNumber);
                                    binding.etCityAddress.setText(applicationBean.address);
                                    binding.etDetailAddress.setText(applicationBean.addressDetail);
                                    // An empty or null introduction shows "暂无" instead of a blank
                                    // field.
                                    if (TextUtils.isEmpty(responseShopInfo.introduction)) {
                                        binding.etRemarks.setText("暂无");
                                    } else {
                                        binding.etRemarks.setText(responseShopInfo.introduction);
                                    }
                                    // Every field is disabled after filling, so the screen is
                                    // view-only even though it uses edit fields.
                                    binding.etShopName.setEnabled(false);
                                    binding.etUserName.setEnabled(false);
                                    binding.etShopType.setEnabled(false);
                                    binding.etMobile.setEnabled(false);
                                    binding.etCityAddress.setEnabled(false);
                                    binding.etDetailAddress.setEnabled(false);
                                    binding.etRemarks.setEnabled(false);
                                }
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    }));

        }
    }



}
