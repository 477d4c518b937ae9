/*
 * Renders one row of the activity list from an ActivityInfoBean. With applyStatus 1, it hides the
 * overlay, shows applyEndTime in dark text and uses the in-progress fallback picture. Otherwise it
 * shows the overlay, hides the end time, greys the status label and uses the ended fallback
 * picture. Rows are created through HOLDER_CREATOR and filled by bindData.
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
import com.galbedex.ziyoubusiness.databinding.HolderActivityTaskBinding;

public class ActivityTaskHolder extends CommonViewHolder<ActivityInfoBean> {

    /**
     * Factory used by the generic list adapter. The ViewGroup path inflates holder_activity_task;
     * the View path wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ActivityTaskHolder>() {
        @Override
        public ActivityTaskHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ActivityTaskHolder(parent.getContext(), parent);
        }

        @Override
        public ActivityTaskHolder createByViewGroupAndType(View view, boolean isAttach) {
            return new ActivityTaskHolder(view, isAttach);
        }
    };

    /**
     * Row view binding, created from itemView in the context-and-parent constructor.
     */
    private HolderActivityTaskBinding binding;

    public ActivityTaskHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_activity_task);
        binding = HolderActivityTaskBinding.bind(itemView);
    }

    public ActivityTaskHolder(View itemView, boolean isAttach) {
        super(itemView, isAttach);
    }

    @Override
    public void bindData(ActivityInfoBean activityDetailBean, int position) {
        binding.tvActivityName.setText(activityDetailBean.activityName);
        // Only applyStatus 1 is treated as open; every other value takes the closed branch.
        if (activityDetailBean.applyStatus==1) {
            binding.ivActivityUnuseBg.setVisibility(View.GONE);
            // Both branches set the end-time visibility because rows are recycled. A closed row
            // must hide a time left visible by an earlier open row.
            binding.tvActivitySurplustime.setVisibility(View.VISIBLE);
            // The end time is shown exactly as the server string, with no parsing or formatting.
            binding.tvActivitySurplustime.setText(activityDetailBean.applyEndTime);
            binding.tvActivityStatus.setTextColor(getContext().getResources().getColor(R.color.black_666));
            binding.tvActivitySurplustime.setTextColor(getContext().getResources().getColor(R.color.black_666));
            // An empty or null picture URL loads the bundled in-progress drawable, and the same
            // drawable replaces a failed download.
            Glide.with(getContext()).load(TextUtils.isEmpty(activityDetailBean.activityPicture) ? R.mipmap.bg_discount_ing : activityDetailBean.activityPicture).error(R.mipmap.bg_discount_ing).into(binding.ivActivityBg);
        } else {
            binding.ivActivityUnuseBg.setVisibility(View.VISIBLE);
            binding.tvActivitySurplustime.setVisibility(View.GONE);
            binding.tvActivityStatus.setTextColor(getContext().getResources().getColor(R.color.grey_999));
            // Closed rows fall back to the ended drawable, both for a missing URL and for a failed
            // load.
            Glide.with(getContext()).load(TextUtils.isEmpty(activityDetailBean.activityPicture) ? R.mipmap.bg_discount_ed : activityDetailBean.activityPicture).error(R.mipmap.bg_discount_ed).into(binding.ivActivityBg);
        }

    }
}
