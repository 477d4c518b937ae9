/*
 * Holds one AddressBean as the working copy of the address. The bean is filled from the launching
 * intent, refreshed from the map picker's result, and read by save together with the two text
 * fields. The picker opens at the bean's coordinates when it has them. Its result replaces only
 * the region, the coordinates and the full address, and keeps the name, phone, code and door
 * number. save checks the fields in order and posts a RequestAddressVo, and the save button stays
 * disabled until the request finishes.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.AddressBean;
import com.galbedex.common.net.model.response.RequestAddressVo;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAddressEditBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * Edits the shop's delivery address (ShopInfoActivity, optional "PASS_DATA" = current AddressBean).
 * ivToPosition picks the point on AMapActivity; the door number goes in etAddressDetail. Saving
 * posts shop/delivery/edit and returns RESULT_OK (ShopInfoActivity reloads the address on resume).
 */
public class AddressEditActivity extends BaseNetActivity {
    /**
     * Request code that links the map picker's result to onActivityResult.
     */
    private static final int REQUEST_POSITION = 173;

    private ActivityAddressEditBinding binding;
    /**
     * Null when the screen was opened without an address and nothing has been picked yet; save
     * then refuses to post.
     */
    private AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("配送地址");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        addressBean = (AddressBean) getIntent().getSerializableExtra("PASS_DATA");
        if (addressBean != null) {
            binding.etBasicAddress.setText(addressBean.address);
            binding.etAddressDetail.setText(addressBean.addressDetail);
        }
        binding.ivToPosition.setOnClickListener(v -> {
            Intent intent = new Intent(this, AMapActivity.class);
            // Passing the stored coordinates opens the map at the saved point; without them the
            // map follows the device location.
            if (addressBean != null && !TextUtils.isEmpty(addressBean.latitude) && !TextUtils.isEmpty(addressBean.longitude)) {
                intent.putExtra("lat", addressBean.latitude);
                intent.putExtra("lon", addressBean.longitude);
            }
            startActivityForResult(intent, REQUEST_POSITION);
        });
        binding.btnSaveAddress.setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, with no RESULT_OK, leaves the address unchanged.
        if (requestCode != REQUEST_POSITION || resultCode != RESULT_OK || data == null) {
            return;
        }
        AddressBean picked = (AddressBean) data.getSerializableExtra("PASS_DATA");
        if (picked == null) {
            return;
        }
        // Created on the first pick so the picked values have a bean to go into when no address
        // was passed in.
        if (addressBean == null) {
            addressBean = new AddressBean();
        }
        addressBean.province = picked.province;
        addressBean.city = picked.city;
        addressBean.district = picked.district;
        addressBean.latitude = picked.latitude;
        addressBean.longitude = picked.longitude;
        // Saved whole, because ShopInfoActivity shows address + addressDetail.
        addressBean.address = picked.province + picked.city + picked.district + picked.address;
        // The field shows the picked address, which the user can still edit before saving.
        binding.etBasicAddress.setText(addressBean.address);
    }

    private void save() {
        // The address text comes from the field, so manual edits are saved, while the region and
        // coordinates come from the bean.
        String address = binding.etBasicAddress.getText().toString().trim();
        String addressDetail = binding.etAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "请先选择地址");
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.show(this, "请填写详细地址");
            return;
        }
        // An address typed by hand with no map pick has no coordinates and is refused here.
        if (addressBean == null || TextUtils.isEmpty(addressBean.latitude) || TextUtils.isEmpty(addressBean.longitude)) {
            ToastUtils.show(this, "请先在地图上定位");
            return;
        }
        RequestAddressVo request = new RequestAddressVo();
        request.userName = addressBean.userName;
        request.userPhone = addressBean.userPhone;
        request.province = addressBean.province;
        request.city = addressBean.city;
        request.district = addressBean.district;
        request.address = address;
        request.addressDetail = addressDetail;
        request.latitude = addressBean.latitude;
        request.longitude = addressBean.longitude;
        // Fields this screen never edits are passed through from the bean unchanged.
        request.addressCode = addressBean.addressCode;
        // Disabled while the post is pending so repeated taps don't send it twice; onFinish turns
        // it back on.
        binding.btnSaveAddress.setEnabled(false);
        addDisposable(ApiManager.getInstance().post(Object.class, UrlConstants.URL_ADDRESS_CREATE, request, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                ToastUtils.show(AddressEditActivity.this, "保存成功");
                // RESULT_OK is sent without data, because the caller reloads the address itself.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinish() {
                binding.btnSaveAddress.setEnabled(true);
            }
        }));
    }
}
