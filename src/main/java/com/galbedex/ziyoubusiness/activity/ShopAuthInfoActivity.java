/*
 * Shows the merchant's submitted certification data (shop details, identity card, business
 * license, food license and the medicinal licenses) and routes to the screens that edit each part.
 * Every onResume posts to the merchant status endpoint. A non-null result is stored in mAuthInfo
 * and copied into the cached "userInfo" ShopUser. It is then either rendered by showUI or, when
 * approved and opened with flag 1, replaced by the main screen. mAuthInfo is the state shared with
 * the click handlers, which pass it as "authDetail" with PASS_FLAG 1 to the edit routes. imgList
 * holds the photo URLs handed to the photo viewer.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseAuthActivity;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.AuthStatus;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopAuthInfoActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityAuthShopInfoBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Null until the first non-null response reaches getAuthInfo. The id card and business license
     * branches skip navigation while it is null; the medicinal, food and lssa routes pass it as it
     * stands.
     */
    ResponseAuthDetail.AuthDetail mAuthInfo;
    /**
     * Photo URLs in the order identity front, identity back, business license, rebuilt by each
     * showUI call. An entry is added only when its image object is non-null, so later entries move
     * up; with no front image, the back image sits at index 0. Null before the first showUI.
     */
    List<String> imgList;
    /**
     * Taken from the launching intent's "flag" extra, defaulting to 0. A value of 1 makes an
     * approved result leave this screen for the main screen instead of rendering it.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthShopInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included view, so it is bound separately from the rl_toolbar child of
        // the inflated root.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("认证信息");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        flag = getIntent().getIntExtra("flag", 0);
        // All four medicinal-module update links lead to the same medicinal edit screen through
        // updateMedicinal.
        binding.tvMedicinalLicenseUpdate.setOnClickListener(v -> updateMedicinal());
        binding.tvSecondEquipmentLicenseUpdate.setOnClickListener(v -> updateMedicinal());
        binding.tvPhurmacistLicenseUpdate.setOnClickListener(v -> updateMedicinal());
        binding.tvEquipmentLicenseUpdate.setOnClickListener(v -> updateMedicinal());
    }

    /**
     * Opens the medicinal license edit route with the current detail under "authDetail" and
     * PASS_FLAG 1, using this activity as the navigation context.
     */
    private void updateMedicinal() {
        ARouter.getInstance()
                .build("/app/activity/auth/medicinal")
                .withSerializable("authDetail", mAuthInfo)
                .withInt("PASS_FLAG", 1)
                .navigation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the return from an edit screen, so the page
        // reflects any data resubmitted there.
        getAuthInfo();
    }

    /**
     * Dispatches on the view id. The three photo branches open PhotoViewActivity over the whole
     * imgList, starting at a fixed index of 0, 1 or 2. The update branches route to an edit screen
     * with the detail and PASS_FLAG 1.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();

        } else if (v.getId() == R.id.imgV_idcard_positive) {//身份证照片正面
            Intent intent2 = new Intent(ShopAuthInfoActivity.this, PhotoViewActivity.class);
            Bundle bundle2 = new Bundle();
            // imgList is the ArrayList built in showUI, which is Serializable, so the cast lets it
            // travel in the Bundle as "picList".
            bundle2.putSerializable("picList", (Serializable) imgList);
            intent2.putExtras(bundle2);
            intent2.putExtra("currentPosition", 0);
            startActivity(intent2);
        } else if (v.getId() == R.id.imgV_idcard_back) {//身份证照片背面
            Intent intent2 = new Intent(ShopAuthInfoActivity.this, PhotoViewActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("picList", (Serializable) imgList);
            intent2.putExtras(bundle2);
            intent2.putExtra("currentPosition", 1);
            startActivity(intent2);
        } else if (v.getId() == R.id.imgV_business_license) {//营业执照
            Intent intent2 = new Intent(ShopAuthInfoActivity.this, PhotoViewActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("picList", (Serializable) imgList);
            intent2.putExtras(bundle2);
            intent2.putExtra("currentPosition", 2);
            startActivity(intent2);
        } else if (v.getId() == R.id.rl_auth) {
            RouteUtil.forwardAuthShopBasicInfo(mAuthInfo);
        } else if (v.getId() == R.id.lnly_position_map) {
            // Latitude and longitude are stored as strings in info and are parsed to doubles for
            // MapShowActivity's "lat" and "lon" extras. Without info, a toast is shown instead.
            if (mAuthInfo != null && mAuthInfo.info != null) {
                Intent intent2 = new Intent(ShopAuthInfoActivity.this, MapShowActivity.class);
                intent2.putExtra("lat", Double.parseDouble(mAuthInfo.info.latitude));
                intent2.putExtra("lon", Double.parseDouble(mAuthInfo.info.longitude));
                startActivity(intent2);
            } else {
                ToastUtil.show("暂不支持查看");
            }
        } else if (v.getId() == R.id.tv_idcard_update) {
            if (mAuthInfo != null) {
                // This route calls navigation() with no context argument, unlike the other edit
                // routes, which pass this activity.
                ARouter.getInstance()
                        .build("/app/activity/auth/idCard")
                        .withSerializable("authDetail", mAuthInfo)
                        .withInt("PASS_FLAG", 1)
                        .navigation();

            }
        } else if (v.getId() == R.id.tv_business_license_update) {
            if (mAuthInfo != null) {
                ARouter.getInstance()
                        .build("/app/activity/auth/qualificationCertification")
                        .withSerializable("authDetail", mAuthInfo)
                        .withInt("PASS_FLAG", 1)
                        .navigation(this);
            }
        } else if (v.getId() == R.id.tv_food_license_update) {
            ARouter.getInstance()
                    .build("/app/activity/auth/AuthFoodBusinessLicense")
                    .withSerializable("authDetail", mAuthInfo)
                    .withInt("PASS_FLAG", 1)
                    .navigation(this);
        } else if (v.getId() == R.id.tv_lssa_license_update) {
            ARouter.getInstance()
                    .build("/app/activity/auth/lssa")
                    .withSerializable("authDetail", mAuthInfo)
                    .withInt("PASS_FLAG", 1)
                    .navigation(this);
        } else if (v.getId() == R.id.tv_medicinal_license_update || v.getId() == R.id.tv_equipment_license_update || v.getId() == R.id.tv_phurmacist_license_update || v.getId() == R.id.tv_second_equipment_license_update) {
            // Same destination and extras as updateMedicinal, for when these four ids reach this
            // listener.
            ARouter.getInstance()
                    .build("/app/activity/auth/medicinal")
                    .withSerializable("authDetail", mAuthInfo)
                    .withInt("PASS_FLAG", 1)
                    .navigation(this);
        }
    }

    /**
     * Fills every section from one detail object. It picks the medicinal or lssa module by shop
     * type, writes the text fields, loads images with Glide, sets an expiry badge and update link
     * per license status, and finally sets the overall status bar. Within this class it is called
     * only from getAuthInfo's success path, with a non-null detail.
     */
    public void showUI(ResponseAuthDetail.AuthDetail response) {
        // A missing info object falls through to the non-medicinal layout, which shows lssa and
        // hides the medicinal module.
        if (response.info != null && response.info.shopType == 2) {//医药店铺
            binding.llLssa.setVisibility(View.GONE);
            binding.llMedicinalModule.setVisibility(View.VISIBLE);
        } else {//非医药店铺
            binding.llLssa.setVisibility(View.VISIBLE);
            binding.llMedicinalModule.setVisibility(View.GONE);
        }
        if (response == null)
            return;

        // A fresh list on each call keeps repeated resumes from piling up duplicate URLs.
        imgList = new ArrayList<>();

        if (response.type != null) {
            binding.tvAuthType.setText(response.type.desc);
        }
        if (response.info != null) {
            binding.tvAuthShopname.setText(response.info.shopName);// 店铺名称
            binding.tvAuthCity.setText(response.info.address);
            binding.tvAuthPosition.setText(response.info.detailAddress);
            binding.tvAuthPhone.setText(response.info.phoneNumber);
            List<ResponseAuthDetail.AuthDetail.Info.OperatingCategoryList> listlist =
                    response.info.operatingCategoryList;
            // Joins category names with "/" and then drops the trailing slash. For example, names
            // A and B build "A/B/", which becomes "A/B". A null or empty list leaves the text
            // empty.
            String mainCate = "";
            if (listlist != null && listlist.size() > 0) {
                for (ResponseAuthDetail.AuthDetail.Info.OperatingCategoryList o :
                        listlist) {
                    mainCate += o.name + "/";
                }
                mainCate = mainCate.substring(0, mainCate.length() - 1);
            }
            binding.tvAuthClass.setText(mainCate);
        }
        if (response.identity != null) {
            binding.tvAuthUsername.setText(response.identity.name);
            binding.tvAuthIdcardNo.setText(response.identity.idCard);
            if (response.identity.certificateTerm != null) {
                binding.tvAuthIdcardType.setText(response.identity.certificateTerm.desc);
                // A certificate term described as "长期有效" hides the deadline view; any other term
                // shows the deadline string instead.
                if ("长期有效".equals(response.identity.certificateTerm.desc)) {
                    binding.tvAuthIdcardTime.setVisibility(View.GONE);
                } else {
                    binding.tvAuthIdcardTime.setText(response.identity.deadline);
                }
            }
            // The badge and update link are first made visible, then hidden together unless the
            // status string is "WILL_EXPIRED" or "EXPIRED", which pick different text and colour.
            // The business, food and four medicinal licenses repeat this pattern with their own
            // status fields.
            binding.tvIdcardExpire.setVisibility(View.VISIBLE);
            binding.tvIdcardUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.identity.idCardStatus)) {
                binding.tvIdcardExpire.setText("即将过期");
                binding.tvIdcardExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.identity.idCardStatus)) {
                binding.tvIdcardExpire.setText("已过期");
                binding.tvIdcardExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvIdcardExpire.setVisibility(View.GONE);
                binding.tvIdcardUpdate.setVisibility(View.GONE);
            }
            // Front and back are added before the business license, which fixes their order in
            // imgList for the photo viewer.
            if (response.identity.idCardFront != null) {
                imgList.add(response.identity.idCardFront.url);
                Glide.with(this).load(response.identity.idCardFront.url).into(binding.imgVIdcardPositive);
            }
            if (response.identity.idCardBack != null) {
                imgList.add(response.identity.idCardBack.url);
                Glide.with(this).load(response.identity.idCardBack.url).into(binding.imgVIdcardBack);
            }
        }
        if (response.qualification != null) {
            // Renders the boolean as "是" or "否" inside the three-in-one label.
            binding.tvAuthBusinessLicenseYes.setText("三证合一（" + (response.qualification.threeCertificatesInOne ? "是" : "否") + "）");
            binding.tvAuthBusinessLicenseNo.setText(response.qualification.merchantBusinessLicenseNumber);
            if (response.qualification.certificateTerm != null) {
                binding.tvAuthBusinessLicenseType.setText(response.qualification.certificateTerm.desc);
                if ("长期有效".equals(response.qualification.certificateTerm.desc)) {
                    binding.tvAuthBusinessLicenseTime.setVisibility(View.GONE);
                } else {
                    binding.tvAuthBusinessLicenseTime.setText(response.qualification.deadline);
                }
            }
            if (response.qualification.certificateTerm != null) {
                binding.tvAuthBusinessLicenseType.setText(response.qualification.certificateTerm.desc);
                if ("长期有效".equals(response.qualification.certificateTerm.desc)) {
                    binding.tvAuthBusinessLicenseTime.setVisibility(View.GONE);
                } else {
                    binding.tvAuthBusinessLicenseTime.setText(response.qualification.deadline);
                }
            }
            binding.tvBusinessLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvBusinessLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.qualification.businessLicenseStatus)) {
                binding.tvBusinessLicenseExpire.setText("即将过期");
                binding.tvBusinessLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.qualification.businessLicenseStatus)) {
                binding.tvBusinessLicenseExpire.setText("已过期");
                binding.tvBusinessLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvBusinessLicenseExpire.setVisibility(View.GONE);
                binding.tvBusinessLicenseUpdate.setVisibility(View.GONE);
            }
            if (response.qualification.businessLicense != null) {
                imgList.add(response.qualification.businessLicense.url);
                Glide.with(this).load(response.qualification.businessLicense.url).into(binding.imgVBusinessLicense);
            }
        }
        // The food license block is shown only when license data exists and hidden otherwise. Its
        // image is loaded but not added to imgList.
        if (response.license != null) {
            binding.llFoodLicence.setVisibility(View.VISIBLE);
            binding.tvAuthFoodLicenseno.setText(response.license.proprietorCode);
            binding.tvAuthFoodBusinessNum.setText(response.license.licenseCode);
            binding.tvAuthFoodLicenseNum.setText(response.license.licenseDeadline);
            binding.tvAuthFoodSocietyNum.setText(response.license.societyCreditCode);
            Glide.with(this).load(response.license.licenseUrl).into(binding.imgVFoodLicense);
            binding.tvFoodLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvFoodLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.license.licenseStatus)) {
                binding.tvFoodLicenseExpire.setText("即将过期");
                binding.tvFoodLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.license.licenseStatus)) {
                binding.tvFoodLicenseExpire.setText("已过期");
                binding.tvFoodLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvFoodLicenseExpire.setVisibility(View.GONE);
                binding.tvFoodLicenseUpdate.setVisibility(View.GONE);
            }
        } else
            binding.llFoodLicence.setVisibility(View.GONE);

        // The food-security image is loaded into the lssa view, which is the section visible for
        // non-medicinal shops.
        if (response.foodSecurity != null) {
            Glide.with(this).load(response.foodSecurity.foodSecurityUrl).into(binding.imgVLssaLicense);
        }

        // One drug license entity carries four separate statuses: drug, medical equipment,
        // second-kind equipment and pharmacist. Each drives its own badge and update link, and the
        // entity also fills the text and image fields below.
        if (response.drugLicenseEntity != null) {
            binding.tvMedicinalLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvMedicinalLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.drugLicenseEntity.drugLicenseStatus)) {
                binding.tvMedicinalLicenseExpire.setText("即将过期");
                binding.tvMedicinalLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.drugLicenseEntity.drugLicenseStatus)) {
                binding.tvMedicinalLicenseExpire.setText("已过期");
                binding.tvMedicinalLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvMedicinalLicenseExpire.setVisibility(View.GONE);
                binding.tvMedicinalLicenseUpdate.setVisibility(View.GONE);
            }

            binding.tvEquipmentLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvEquipmentLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.drugLicenseEntity.medicalEquipmentStatus)) {
                binding.tvEquipmentLicenseExpire.setText("即将过期");
                binding.tvEquipmentLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.drugLicenseEntity.medicalEquipmentStatus)) {
                binding.tvEquipmentLicenseExpire.setText("已过期");
                binding.tvEquipmentLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvEquipmentLicenseExpire.setVisibility(View.GONE);
                binding.tvEquipmentLicenseUpdate.setVisibility(View.GONE);
            }

            binding.tvSecondEquipmentLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvSecondEquipmentLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.drugLicenseEntity.secondKindEquipmentStatus)) {
                binding.tvSecondEquipmentLicenseExpire.setText("即将过期");
                binding.tvSecondEquipmentLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.drugLicenseEntity.secondKindEquipmentStatus)) {
                binding.tvSecondEquipmentLicenseExpire.setText("已过期");
                binding.tvSecondEquipmentLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvSecondEquipmentLicenseExpire.setVisibility(View.GONE);
                binding.tvSecondEquipmentLicenseUpdate.setVisibility(View.GONE);
            }

            binding.tvPhurmacistLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvPhurmacistLicenseUpdate.setVisibility(View.VISIBLE);
            if ("WILL_EXPIRED".equals(response.drugLicenseEntity.pharmacistLicenseStatus)) {
                binding.tvPhurmacistLicenseExpire.setText("即将过期");
                binding.tvPhurmacistLicenseExpire.setTextColor(getResources().getColor(R.color.color1));
            } else if ("EXPIRED".equals(response.drugLicenseEntity.pharmacistLicenseStatus)) {
                binding.tvPhurmacistLicenseExpire.setText("已过期");
                binding.tvPhurmacistLicenseExpire.setTextColor(getResources().getColor(R.color.color_f56b6c));
            } else {
                binding.tvPhurmacistLicenseExpire.setVisibility(View.GONE);
                binding.tvPhurmacistLicenseUpdate.setVisibility(View.GONE);
            }

            Log.e("drugLicenseEntity", response.drugLicenseEntity.toString());
            binding.tvMedicinalBusineserPerson.setText(response.drugLicenseEntity.drugLegalReferee);
            binding.tvMedicinalLicenseno.setText(response.drugLicenseEntity.drugLicenseNumber);
            binding.tvMedicinalExpire.setText(response.drugLicenseEntity.drugLicenseTime);
            Glide.with(this).load(response.drugLicenseEntity.drugLicenseUrl).into(binding.imgVMedicinalLicense);
            binding.tvEquipmentLicenseno.setText(response.drugLicenseEntity.medicalEquipmentNumber);
            binding.tvEquipmentBusineserPerson.setText(response.drugLicenseEntity.equipmentLegalReferee);
            binding.tvEquipmentExpire.setText(response.drugLicenseEntity.medicalEquipmentTime);
            Glide.with(this).load(response.drugLicenseEntity.medicalEquipmentLicenseUrl).into(binding.imgVEquipmentLicense);
            binding.tvSecondEquipmentLicenseno.setText(response.drugLicenseEntity.secondKindEquipmentNumber);
            binding.tvSecondEquipmentBusineserPerson.setText(response.drugLicenseEntity.secondKindEquipmentLegalReferee);
            binding.tvSecondEquipmentExpire.setText(response.drugLicenseEntity.secondKindEquipmentTime);
            Glide.with(this).load(response.drugLicenseEntity.secondKindEquipmentLicenseUrl).into(binding.imgVSecondEquipmentLicense);
            binding.tvPhurmacistLicenseno.setText(response.drugLicenseEntity.pharmacistLicenseNumber);
            binding.tvPhurmacistBusineserPerson.setText(response.drugLicenseEntity.pharmacistName);
            binding.tvPhurmacistExpire.setText(response.drugLicenseEntity.pharmacistLicenseTime);
            Glide.with(this).load(response.drugLicenseEntity.licensedPharmacistLicenseUrl).into(binding.imgVPhurmacistLicense);
        }


        // AuthStatus.getStatus maps the raw status to a display label. Only "审核中" and "审核被拒" get
        // their own branches; any other label, including "审核通过", is shown as certified with the
        // action bar hidden.
        String status = AuthStatus.getStatus(response.status);
        // The action bar is made visible first, so only the rejected branch leaves it shown.
        binding.rlAuth.setVisibility(View.VISIBLE);
        if ("审核中".equals(status)) {
            binding.rlAuth.setVisibility(View.GONE);
            binding.tvAuthStatusMsg.setText("审核中");
        } else if ("审核被拒".equals(status)) {
            binding.btnAuth.setText("修改资料");
            // The rejected branch relabels the button and sends this response into the basic-info
            // edit flow. It replaces the listener that the unauthenticated path in getAuthInfo may
            // have set earlier.
            binding.rlAuth.setOnClickListener(v -> RouteUtil.forwardAuthShopBasicInfo(response));
            String rejectReason = response.rejectReason;
            // The rejection reason and red colour are applied only when a reason is present;
            // otherwise the message text is left as it was.
            if (!TextUtils.isEmpty(rejectReason)) {
                binding.tvAuthStatusMsg.setText("驳回：" + rejectReason);
                binding.tvAuthStatusMsg.setTextColor(getResources().getColor(R.color.color_f56b6c));
            }
        } else {
            binding.tvAuthStatusMsg.setText("已认证");
            binding.rlAuth.setVisibility(View.GONE);
        }
    }

    /**
     * 获取认证信息
     */
    private void getAuthInfo() {
        // Posts an empty body to the merchant status endpoint. The request is passed to
        // addDisposable from the base activity.
        addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class,
                "api-user/application/merchant/v2/status", "",
                new IBaseAllStatusWithCodeHttpCallBack<ResponseAuthDetail.AuthDetail>() {
                    @Override
                    public void onSuccess(String msg, BaseNetModel<ResponseAuthDetail.AuthDetail> baseResponse) {
                        ResponseAuthDetail.AuthDetail response = baseResponse.getData();
                        if (response != null) {
                            // The result is kept for the click handlers and is also written into
                            // the cached "userInfo" ShopUser, so the saved model carries the
                            // latest application status.
                            mAuthInfo = response;
                            ShopUser loginResponse =
                                    SpUtil.getInstance().getModel("userInfo",
                                            ShopUser.class);
                            loginResponse.merchantApplicationStatusResp = mAuthInfo;
                            SpUtil.getInstance().saveModel("userInfo", loginResponse,
                                    ShopUser.class);
                            String status =
                                    AuthStatus.getStatus(mAuthInfo.status);
                            if ("审核通过".equals(status)) {// 审核通过。
                                // For an approved application opened with flag 1, RouteUtil opens
                                // the main screen and BaseAuthActivity.killOther is called. This
                                // activity then finishes without rendering.
                                if (flag == 1) {
                                    RouteUtil.forwardMainAndClearBefor();
                                    BaseAuthActivity.killOther();
                                    finish();
                                } else
                                    showUI(mAuthInfo);
                            } else {
                                showUI(mAuthInfo);
                            }
                        } else {
                            // Null data means there is no application yet. The bar shows "未认证"
                            // with a "去认证" button that starts the basic-info flow with a null
                            // detail.
                            binding.tvAuthStatusMsg.setText("未认证");
                            binding.rlAuth.setVisibility(View.VISIBLE);
                            binding.btnAuth.setText("去认证");
                            binding.rlAuth.setOnClickListener(v -> RouteUtil.forwardAuthShopBasicInfo(null));
                        }
                    }

                    // The remaining callbacks are empty, so a failed request leaves whatever the
                    // screen last showed.
                    @Override
                    public void on18650(String code, String msg) {

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

}
