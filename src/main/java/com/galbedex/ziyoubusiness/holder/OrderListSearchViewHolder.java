/*
 * Renders one to-shop order in the search results list. The holder inflates holder_order_list and
 * binds the record's first product title, order number, creation time, buyer nickname and status
 * text. It also fills a nested vertical list with the order's items. Each bind first resets both
 * action buttons and the voucher area to hidden and unwired, then a status switch reveals the
 * buttons and voucher details that fit. Those buttons get listeners that forward a type code and
 * the row position to ToshopOrderSearchActivity, and the copy icon puts the bare order number on
 * the clipboard.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrderListToshop;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderSearchActivity;
import com.galbedex.ziyoubusiness.databinding.HolderOrderListBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

/**
 * Typed to the search response's record; the holder is also its own click listener, but the only
 * view registered with it is the copy icon.
 */
public class OrderListSearchViewHolder extends CommonViewHolder<ResponseOrderListToshop.Data.Records> implements View.OnClickListener {
    /**
     * Set only by the inflating constructor; showUi dereferences it throughout, so binding works
     * only on holders built through that path.
     */
    private HolderOrderListBinding holderOrderListBinding;
    /**
     * Replaced with a fresh adapter on every bind, so it always belongs to the order most recently
     * bound to this row.
     */
    private CommonListAdapter commonListAdapter;
    /**
     * The voucher label's layout-defined text colors, captured before any bind so a recycled row
     * can return to them after the grey unavailable color was applied.
     */
    private ColorStateList qcStatusDefaultColors;

    /**
     * Factory handed to the list adapter: the ViewGroup path inflates and binds the layout, while
     * the View path only passes through to the base constructor.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderListSearchViewHolder>() {
        @Override
        public OrderListSearchViewHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new OrderListSearchViewHolder(parent.getContext(), parent);
        }

        @Override
        public OrderListSearchViewHolder createByViewGroupAndType(View itemView, boolean showCheckBox) {
            return new OrderListSearchViewHolder(itemView, showCheckBox);
        }
    };

    public OrderListSearchViewHolder(Context context, ViewGroup parent) {
        super(context,parent, R.layout.holder_order_list);
        holderOrderListBinding = HolderOrderListBinding.bind(itemView);
        qcStatusDefaultColors = holderOrderListBinding.tvQcStatus.getTextColors();
        // Registered once here rather than per bind; the order number it copies comes from the
        // icon's tag, which showUi refreshes on every bind.
        holderOrderListBinding.ivCopy.setOnClickListener(this);
    }

    /**
     * Leaves the binding, default colors and copy listener unset, so a holder made this way cannot
     * run showUi.
     */
    public OrderListSearchViewHolder(View itemView, boolean showCheckBox) {
        super(itemView, showCheckBox);
    }

    /**
     * showUi reads productTitles.get(0) and buyerUserVO.nickname, so the record needs a non-empty
     * title list and a buyer; position is only forwarded into the button listeners.
     */
    @Override
    public void bindData(ResponseOrderListToshop.Data.Records itemData, int position) {
        showUi(itemData, position);

    }

    /**
     * 显示UI
     */
    private void showUi(ResponseOrderListToshop.Data.Records orders, int position) {


        //商品标题
        holderOrderListBinding.tvProductName.setText(orders.productTitles.get(0));
        //订单编号
        holderOrderListBinding.tvOrderNo.setText("订单号：" + orders.sn);
        // The tag holds the bare sn, without the label prefix shown in tvOrderNo, because onClick
        // copies the tag as it is.
        holderOrderListBinding.ivCopy.setTag(orders.sn);
        //下单时间
        holderOrderListBinding.tvOrderTime.setText(orders.createdTimestamp);


        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the previous order's nested items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);


        holderOrderListBinding.tvOrderTime.setText(orders.createdTimestamp);


        holderOrderListBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // Nested rows are rendered with ToshopOrderItemHolder, filled from orderItemVOS, and
        // redrawn by notifyDataSetChanged after setDataList.
        commonListAdapter = new CommonListAdapter(ToshopOrderItemHolder.class);
        holderOrderListBinding.recyclerview.setAdapter(commonListAdapter);
        commonListAdapter.setDataList(orders.orderItemVOS);
        commonListAdapter.notifyDataSetChanged();


        // These are default button and voucher states set before the status switch. An unmatched
        // status keeps them.
        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
        holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.black_333));
        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
        // Clearing listeners matters for recycling: a row whose status attaches none must not keep
        // a listener pointing at the order this view showed before.
        holderOrderListBinding.btnLeft.setOnClickListener(null);
        holderOrderListBinding.btnRight.setVisibility(View.GONE);
        holderOrderListBinding.btnRight.setOnClickListener(null);
        holderOrderListBinding.rlQcode.setOnClickListener(null);
        // The voucher area starts non-clickable; only the COMPLETE branch turns it on.
        holderOrderListBinding.rlQcode.setClickable(false);
        holderOrderListBinding.rivQcCode.setVisibility(View.GONE);
        holderOrderListBinding.tvQcStatus.setVisibility(View.GONE);
        //订单状态
        holderOrderListBinding.tvOrderStatus.setText(orders.statusName);
        //用户名称
        holderOrderListBinding.tvUserNickname.setText(orders.buyerUserVO.nickname);
        // An empty or null status skips the switch entirely, so the row shows only the defaults
        // above plus the status name text.
        if (null != orders && !TextUtils.isEmpty(orders.status)) {
            // A String switch compares with equals, so status codes must match these literals
            // exactly, including case.
            switch (orders.status) {
                case "WAIT_PAYMENT":
                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);
                    // 等待付款
                    holderOrderListBinding.btnLeft.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnLeft.setText("取消订单");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.black_333));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                    // Type codes reach ToshopOrderSearchActivity.operationOrder together with the
                    // row position: 1 for the cancel button, 4 for contacting the customer.
                    holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(orders,1,position));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(orders,4,position));
                    holderOrderListBinding.rlQcode.setVisibility(View.GONE);
                    break;
                // A closed order offers only the contact button; the left button's text is cleared
                // as well as hidden.
                case "CLOSED":
                    //订单已关闭
                    holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                    holderOrderListBinding.btnLeft.setText("");
                    holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                    holderOrderListBinding.btnRight.setText("联系顾客");
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                    holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(orders,4,position));
                    holderOrderListBinding.rivQcCode.setVisibility(View.GONE);
                    holderOrderListBinding.tvQcStatus.setVisibility(View.GONE);
                    break;
                // A completed order branches on useTotal: a positive count shows the voucher as
                // usable, while zero or less marks it unavailable.
                case "COMPLETE":
                    holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                    holderOrderListBinding.btnLeft.setTextColor(getContext().getResources().getColor(R.color.white));


                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_stroke_black_raduis_4));
                    // Made clickable up front; the refunded path and the unavailable path below
                    // turn it off again.
                    holderOrderListBinding.rlQcode.setClickable(true);
                    // Example: useTotal 2 gives the label "2张可用", the usable icon, and a voucher
                    // tap that sends type 6.
                    if (orders.useTotal > 0) {
                        Glide.with(getContext()).load(R.mipmap.icon_qc_code).into(holderOrderListBinding.rivQcCode);
                        holderOrderListBinding.tvQcStatus.setText(orders.useTotal + "张可用");
                        // Restores the captured layout color, undoing the grey that an earlier
                        // bind may have set in the else branch.
                        holderOrderListBinding.tvQcStatus.setTextColor(qcStatusDefaultColors);
                        holderOrderListBinding.tvQcStatus.setVisibility(View.VISIBLE);
                        holderOrderListBinding.rlQcode.setVisibility(View.VISIBLE);
                        holderOrderListBinding.rlQcode.setOnClickListener(new CustomClickLinstener(orders, 6, position));
                        // A non-empty refundStatus keeps this branch but replaces the count label
                        // with the refund text and swaps in the unused icon.
                        if (!TextUtils.isEmpty(orders.refundStatus)) {
                            //已退款...
                            holderOrderListBinding.tvQcStatus.setText(orders.refundStatus);
                            Glide.with(getContext()).load(R.mipmap.icon_qcode_unuse).into(holderOrderListBinding.rivQcCode);
                            // This has to come after the listener is attached, because
                            // View.setOnClickListener makes the view clickable again; if the two
                            // calls were swapped, a refunded voucher would stay tappable.
                            holderOrderListBinding.rlQcode.setClickable(false);
                        }
                        // The refund button gets its label and a type 8 listener but stays GONE,
                        // so the only button shown here is verify, which sends type 9.
                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去退款");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(orders, 8, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("去核销");
                        holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(orders, 9, position));
                        holderOrderListBinding.rivQcCode.setVisibility(View.VISIBLE);
                    } else {
                        holderOrderListBinding.tvQcStatus.setText(orders.refundStatus);
                        Glide.with(getContext()).load(R.mipmap.icon_qcode_unuse).into(holderOrderListBinding.rivQcCode);
                        holderOrderListBinding.rlQcode.setClickable(false);
                        holderOrderListBinding.tvQcStatus.setText("不可用");
                        holderOrderListBinding.tvQcStatus.setTextColor(getContext().getResources().getColor(R.color.grey_e6e6e6));
                        holderOrderListBinding.btnLeft.setVisibility(View.GONE);
                        holderOrderListBinding.btnLeft.setText("去评价");
                        holderOrderListBinding.btnLeft.setOnClickListener(new CustomClickLinstener(orders, 5, position));
                        holderOrderListBinding.btnRight.setVisibility(View.VISIBLE);
                        holderOrderListBinding.btnRight.setText("联系顾客");
                        holderOrderListBinding.btnRight.setTextColor(getContext().getResources().getColor(R.color.white));
                        holderOrderListBinding.btnRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_raduis_4));
                        holderOrderListBinding.btnRight.setOnClickListener(new CustomClickLinstener(orders, 4, position));
                        holderOrderListBinding.tvQcStatus.setVisibility(View.GONE);
                        holderOrderListBinding.rivQcCode.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // Set after the adapter is replaced; a tap on any nested item opens the detail screen for
        // this order's sn, whichever item was tapped.
        commonListAdapter.setOnItemClickListen((view, pos) -> RouteUtil.forwardToshopDetail(orders.sn));
    }


    /**
     * Holds the order, a type code and the position captured at bind time; onClick forwards only
     * the type and the position.
     */
    private class CustomClickLinstener implements View.OnClickListener {
        private int type;
        private int position;
        private ResponseOrderListToshop.Data.Records order;

        public CustomClickLinstener(ResponseOrderListToshop.Data.Records order, int type, int position) {
            this.type = type;
            this.position = position;
            this.order = order;
        }

        /**
         * getContext() is cast to ToshopOrderSearchActivity, so this holder must sit inside that
         * activity or a click throws ClassCastException.
         */
        @Override
        public void onClick(View v) {
            ((ToshopOrderSearchActivity) getContext()).operationOrder(this.type, this.position);
        }
    }

    /**
     * Copies the row's bare order number (the copy icon's tag), e.g. "123", then shows a toast.
     */
    @Override
    public void onClick(View v) {
        // The id check limits the copy to the copy icon, even though this listener could be
        // attached elsewhere.
        if (v.getId() == R.id.iv_copy){
            // The tag is the sn stored by showUi; before the first bind it is null.
            String orderNo = (String) v.getTag();
            ClipboardHelper.getInstance(getContext()).copyText("订单号", orderNo);
            ToastUtils.show(getContext(),"复制成功");
        }
    }
}
