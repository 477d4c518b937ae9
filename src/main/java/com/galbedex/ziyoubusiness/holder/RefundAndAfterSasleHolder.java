/*
 * Binds one refund or after-sale record into a list row: refund number, time, buyer, a nested list
 * of items, and buttons chosen by the record's flag. The record's refundAmount is copied onto
 * every item so the child item rows can show it. Tapping an item opens the refund detail. Button
 * taps go through CustomClickLinstener to RefundAndAfterSaleActivity.operationOrder, so the
 * holder's context must be that activity.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseRefundAndAfterSale;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.order.RefundAndAfterSaleActivity;
import com.galbedex.ziyoubusiness.databinding.HolderRefundAftersaleBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

public class RefundAndAfterSasleHolder extends CommonViewHolder<ResponseRefundAndAfterSale.Data.Records> {
    private HolderRefundAftersaleBinding holderRefundAftersaleBinding;
    /**
     * Each bind replaces this adapter, so it only ever belongs to the record bound most recently.
     */
    private CommonListAdapter commonListAdapter;

    public RefundAndAfterSasleHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_aftersale);
        holderRefundAftersaleBinding = HolderRefundAftersaleBinding.bind(itemView);
    }

    public RefundAndAfterSasleHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }
    @Override
    public void bindData(ResponseRefundAndAfterSale.Data.Records data, int position) {
        showUi(data, position);
    }

    /**
     * bindData delegates here, passing the adapter position so the button listeners can report it
     * later.
     */
    private void showUi(ResponseRefundAndAfterSale.Data.Records records, int position) {
        holderRefundAftersaleBinding.tvRefundOrderno.setText(records.refundSn);
        holderRefundAftersaleBinding.tvOrderTime.setText(records.createTime);
        holderRefundAftersaleBinding.ivCopyOrderno.setOnClickListener(view -> {
            ClipboardHelper.getInstance(getContext())
                    .copyText("", records.refundSn);
            ToastUtils.show(getContext(), "复制成功");
        });
        holderRefundAftersaleBinding.tvUserName.setText(records.buyerUserVO.nickname);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(records.buyerUserVO.headImgUrl) ? R.mipmap.ic_ziyou_business : records.buyerUserVO.headImgUrl)
                .into(holderRefundAftersaleBinding.rivUserLogo);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holderRefundAftersaleBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // More than one item uses the compact RefundAfterSaleSingleItemHolder. One or zero items
        // use RefundAfterSaleItemHolder, which also shows the refund amount. Both layouts scroll
        // horizontally.
        if (records.orderItemVOS.size()>1){

            commonListAdapter=new CommonListAdapter(RefundAfterSaleSingleItemHolder.class);
        }else {
            commonListAdapter=new CommonListAdapter(RefundAfterSaleItemHolder.class);
        }
        commonListAdapter.setDataList(records.orderItemVOS);
        // The items are changed in place before setAdapter. Child rows bind after the adapter is
        // attached, so by then they read the copied amount.
        for (ResponseRefundAndAfterSale.Data.Records.OrderItemVOS orderItemVOS:records.orderItemVOS){
            orderItemVOS.refundAmount=records.refundAmount;
        }
        holderRefundAftersaleBinding.tvRefundStatus.setText(records.flagName);
        holderRefundAftersaleBinding.recyclerview.setAdapter(commonListAdapter);
        // A tap on any item opens the same refund detail, keyed by refundSn, whichever item was
        // tapped.
        commonListAdapter.setOnItemClickListen((view1, position1) -> {
            RouteUtil.forwardRefundOrderDetail(records.refundSn);
        });
        holderRefundAftersaleBinding.ivCopyOrderno.setOnClickListener(view1 -> {
            ClipboardHelper.getInstance(getContext())
                    .copyText("", records.refundSn);
            ToastUtils.show(getContext(), "复制成功");
        });
        // Flag 0 offers two choices: "同意" sends operation type 3 and "拒绝" sends type 2. Flags 1, 2
        // and 99 show a single detail button that sends type 1, and hide the left button. Any
        // other flag value changes neither button here.
        switch (records.flag) {
            case 0:
                holderRefundAftersaleBinding.btnRight.setText("同意");
                holderRefundAftersaleBinding.btnRight.setOnClickListener(new CustomClickLinstener(3, position, records));
                holderRefundAftersaleBinding.btnLeft.setOnClickListener(new CustomClickLinstener(2, position, records));
                holderRefundAftersaleBinding.btnLeft.setText("拒绝");
                holderRefundAftersaleBinding.btnLeft.setVisibility(View.VISIBLE);
                holderRefundAftersaleBinding.btnRight.setVisibility(View.VISIBLE);
                holderRefundAftersaleBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.black_666));
                holderRefundAftersaleBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.black_666));
                holderRefundAftersaleBinding.tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.black_666));
                break;
            case 1:
            case 2:
            case 99:
                // Within the detail group only flag 2 turns the status text red. Flags 1 and 99
                // keep it grey.
                if (records.flag==2){
                    holderRefundAftersaleBinding.tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.red_FF3B30));
                }else {
                    holderRefundAftersaleBinding.tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.black_666));
                }
                holderRefundAftersaleBinding.btnRight.setText("退款详情");
                holderRefundAftersaleBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.black));
                holderRefundAftersaleBinding.btnRight.setOnClickListener(new CustomClickLinstener(1, position, records));
                holderRefundAftersaleBinding.btnLeft.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Holds the operation type, the row position and the record, so that one listener class can
     * serve every button.
     */
    private class CustomClickLinstener implements View.OnClickListener {
        private int type;
        private int position;
        private ResponseRefundAndAfterSale.Data.Records record;

        public CustomClickLinstener(int type, int position, ResponseRefundAndAfterSale.Data.Records record) {
            this.type = type;
            this.position = position;
            this.record = record;
        }

        @Override
        public void onClick(View view) {
            // The cast requires the holder's context to be a RefundAndAfterSaleActivity. The
            // activity receives the record's own position field first, then the operation type,
            // then the adapter position.
            RefundAndAfterSaleActivity activity = (RefundAndAfterSaleActivity) RefundAndAfterSasleHolder.this.getContext();
            activity.operationOrder(record.position, type, position);
        }
    }

    /**
     * Used by the adapter either to inflate holder_refund_aftersale or to wrap an existing view.
     */
    public static ViewHolderCreator<RefundAndAfterSasleHolder> HOLDER_CREATOR = new ViewHolderCreator<RefundAndAfterSasleHolder>() {

        @Override
        public RefundAndAfterSasleHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundAndAfterSasleHolder(parent.getContext(), parent);
        }

        @Override
        public RefundAndAfterSasleHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new RefundAndAfterSasleHolder(itemView, isViewHolder);
        }
    };

}
