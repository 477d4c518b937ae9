/*
 * Shows one weekday row with a switch inside a dialog list. It writes each switch change straight
 * back into the bound WeekDayBean, so the bean list itself holds the choices the user made.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.bean.WeekDayBean;
import com.galbedex.ziyoubusiness.databinding.HolderWeekDayBinding;

public class DialogWeekDayHolder extends CommonViewHolder<WeekDayBean> {
    private HolderWeekDayBinding binding;

    public DialogWeekDayHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_week_day);
        binding = HolderWeekDayBinding.bind(itemView);
    }

    public DialogWeekDayHolder(View view, boolean isLayout) {
        super(view, isLayout);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DialogWeekDayHolder>() {
        @Override
        public DialogWeekDayHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DialogWeekDayHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public DialogWeekDayHolder createByViewGroupAndType(View view, boolean isViewLayout) {
            return new DialogWeekDayHolder(view, isViewLayout);
        }
    };

    @Override
    public void bindData(WeekDayBean data, int position) {
        binding.tvWeekDay.setText(data.weekDay);
        // The stored state is applied before the listener is replaced, so the new lambda only
        // records changes made after binding.
        binding.smWeek.setCheckedSilent(data.isCheck);
        // Each bind replaces the listener, so a recycled row writes to the bean it shows now; the
        // change updates that shared bean in place.
        binding.smWeek.setOnCheckedChangeListener((checkBox, isChecked) -> {
            data.isCheck = isChecked;
        });
    }
}
