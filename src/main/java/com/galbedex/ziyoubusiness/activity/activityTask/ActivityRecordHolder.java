/*
 * Renders one enrollment-record row from an ActivityInfoBean. It shows the activity name and then
 * picks one of two looks from applyStatus: an open look (overlay hidden, red state label,
 * in-progress fallback picture) or a closed look (overlay shown, grey label, ended fallback
 * picture). The list adapter creates rows through HOLDER_CREATOR and then calls bindData for each
 * position.
 */
package com.galbedex.ziyoubusiness.activity.activityTask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ActivityInfoBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderActivityRecordBinding;

public class ActivityRecordHolder extends CommonViewHolder<ActivityInfoBean> {


    /**
     * Factory handed to the generic list adapter. The ViewGroup path inflates
     * holder_activity_record; the View path wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ActivityRecordHolder>() {
        @Override
        public ActivityRecordHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ActivityRecordHolder(parent.getContext(), parent);
        }

        @Override
        public ActivityRecordHolder createByViewGroupAndType(View view, boolean isAttach) {
            return new ActivityRecordHolder(view, isAttach);
        }
    };


    /**
     * Row view binding, created from itemView in the context-and-parent constructor.
     */
    private HolderActivityRecordBinding binding;

    public ActivityRecordHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_activity_record);
        binding = HolderActivityRecordBinding.bind(itemView);
    }

    public ActivityRecordHolder(View itemView, boolean isAttach) {
        super(itemView, isAttach);
    }

    @Override
    public void bindData(ActivityInfoBean activityDetailBean, int position) {
        binding.tvActivityName.setText(activityDetailBean.activityName);
        // Only applyStatus 1 counts as open. Any other value, including 0 or an unknown code,
        // falls to the closed branch.
        if (activityDetailBean.applyStatus == 1) {
            binding.ivActivityUnuseBg.setVisibility(View.GONE);

            binding.tvActivityState.setText("报名进行中");
            binding.tvActivityState.setTextColor(getContext().getResources().getColor(R.color.red_FF3B30));
            // Glide loads the remote picture when a URL is given. An empty or null URL loads the
            // bundled in-progress drawable instead, and that same drawable is shown if the
            // download fails. Both branches set visibility, text and color explicitly, because a
            // recycled holder keeps the previous row's state.
            Glide.with(getContext()).load(TextUtils.isEmpty(activityDetailBean.activityPicture) ? R.mipmap.bg_discount_ing : activityDetailBean.activityPicture).error(R.mipmap.bg_discount_ing).into(binding.ivActivityBg);
        } else {
            binding.ivActivityUnuseBg.setVisibility(View.VISIBLE);

            binding.tvActivityState.setTextColor(getContext().getResources().getColor(R.color.grey_999));
            binding.tvActivityState.setText("报名截止");
            Glide.with(getContext()).load(TextUtils.isEmpty(activityDetailBean.activityPicture) ? R.mipmap.bg_discount_ed : activityDetailBean.activityPicture).error(R.mipmap.bg_discount_ed).into(binding.ivActivityBg);
        }

    }
}
