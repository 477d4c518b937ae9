/*
 * Shows one image loaded with Glide from the "PASS_DATA" intent string, and tapping the image
 * closes the activity. A missing or empty path shows an error toast and finishes at once.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.databinding.ActivityPhotoShowBinding;

public class PhotoActivity extends BaseNetActivity {

    private ActivityPhotoShowBinding binding;
    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivPhoto.setOnClickListener(v -> {
            finish();
        });

        path = getIntent().getStringExtra("PASS_DATA");
        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty one both
        // take the error branch.
        if(!TextUtils.isEmpty(path)){
            Glide.with(PhotoActivity.this)
                            .load(path)
                                    .into(binding.ivPhoto);
        }else{
            ToastUtils.show(this,"图片地址出错");
            finish();
        }

    }
}
