/*
 * Renders one reduction activity row and handles its edit and disable buttons, which are hidden
 * when the status is 2. Edit opens the edit screen with REQUEST_EDIT_RE3DUCTION_CODE, so the
 * result returns to ReductionDeliveryActivity.onActivityResult. Disable asks for confirmation,
 * posts the request, then calls the host's refresh with the item's status and row position. Both
 * handlers cast getContext() to ReductionDeliveryActivity, so the list must be hosted by that
 * activity.
 */
package com.galbedex.ziyoubusiness.activity.reduction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ReductionBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderReductionDeliveryBinding;

public class HolderReductionDelivery extends CommonViewHolder<ReductionBean> {

    private HolderReductionDeliveryBinding binding;

    /**
     * Lets the list adapter either inflate a new row under a ViewGroup or wrap an existing view.
     * Only the Context constructor assigns binding.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<HolderReductionDelivery>() {

        @Override
        public HolderReductionDelivery createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new HolderReductionDelivery(parent.getContext(), parent);
        }

        @Override
        public HolderReductionDelivery createByViewGroupAndType(View parent, boolean dynamic) {
            return new HolderReductionDelivery(parent, dynamic);
        }
    };

    public HolderReductionDelivery(View itemView, boolean dynamic) {
        super(itemView, dynamic);
    }

    public HolderReductionDelivery(Context context, ViewGroup root) {
        super(context, root, R.layout.holder_reduction_delivery);
        // Sets the dialog library's global style each time a holder is built, which affects every
        // MessageDialog shown afterwards.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = HolderReductionDeliveryBinding.bind(itemView);
    }

    @Override
    public void bindData(ReductionBean data, int position) {
        // Status 2 is the ended state. Both branches set visibility because recycled holders would
        // otherwise keep a previous row's hidden buttons.
        if (data.status == 2) {
            binding.tvDiscountEdit.setVisibility(View.GONE);
            binding.tvDiscountNouse.setVisibility(View.GONE);
        } else {
            binding.tvDiscountEdit.setVisibility(View.VISIBLE);
            binding.tvDiscountNouse.setVisibility(View.VISIBLE);
        }
        binding.tvDiscountName.setText(data.activityName);
        // Shows the start and end values as received, joined by "-", with no time formatting.
        binding.tvDiscountTime.setText(data.activityStartTime + "-" + data.activityEndTime);
        binding.tvDiscountEdit.setOnClickListener(v -> RouteUtil.forwardReductionEdit(data, (ReductionDeliveryActivity) getContext(), ReductionDeliveryActivity.REQUEST_EDIT_RE3DUCTION_CODE));
        binding.tvDiscountNouse.setOnClickListener(v -> alertNoUse(data, position));
    }

    private void alertNoUse(ReductionBean data, int position) {
        MessageDialog.show((ReductionDeliveryActivity) getContext(), "提示", "确认禁用该活动？", "确认", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    toNouse(data, position);
                    baseDialog.doDismiss();
                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v) -> {
            baseDialog.doDismiss();
            return false;
        });
    }

    private void toNouse(ReductionBean reductionBean, int position) {
        // No loading dialog is shown, so onFinish has nothing to close. On success the host's
        // refresh marks row position as ended in the fragment whose index equals the item's
        // status.
        HttpManager.postNoUseReduction(reductionBean.id, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel netModel) {
                ((ReductionDeliveryActivity)getContext()).refresh(reductionBean.status, position);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
