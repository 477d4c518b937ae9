/*
 * Shows the message tab with a title, a hidden back control and a tvDo action that calls
 * RouteUtil.forwardFeedback(1). It extends Fragment directly instead of BaseFragment like the
 * other fragments here.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.databinding.FragmentMessageBinding;

public class MessageFragment extends Fragment {
    private FragmentMessageBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        // INVISIBLE hides the back control while keeping its space in the layout.
        binding.lnlyBack.setVisibility(View.INVISIBLE);
        binding.tvTitle.setText("消息");
        binding.tvDo.setOnClickListener(v -> {
            RouteUtil.forwardFeedback(1);
        });


        return binding.getRoot();
    }
}
