/*
 * Renders one in-store appointment order as a list row. After a null check, bindData fills the
 * order fields, the buyer's name and avatar, and the first order item's product, reservation and
 * price details. It shows an item-status badge when that item has a status. It also records a
 * buyer key built from phone and id, and wires two taps. Tapping the order-number area copies the
 * displayed number to the clipboard and shows a toast. The call-customer button calls
 * openCustomerView.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseInshopOrder;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemOrderInshopBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

import java.util.List;

/**
 * 预约到店列表的holder
 */

public class OrderInShopHolder extends CommonViewHolder<ResponseInshopOrder> {

    /**
     * The ViewGroup overload inflates item_order_inshop using the parent's context and ignores
     * viewType. The View overload wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderInShopHolder>() {

        @Override
        public OrderInShopHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderInShopHolder(parent.getContext() , parent);
        }

        @Override
        public OrderInShopHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderInShopHolder(itemView , isItem);
        }
    };
    private ItemOrderInshopBinding binding;
    /**
     * Starts empty and is overwritten on each bind with the buyer's phone and id joined by an
     * underscore.
     */
    private String mShopUserId = "";

    public OrderInShopHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_order_inshop);
        binding = ItemOrderInshopBinding.bind(itemView);
    }


    public OrderInShopHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseInshopOrder data, int position) {

        // A null record returns before any view or listener is touched, so the row keeps whatever
        // the previous bind left.
        if (data == null) {
            return;
        }

        binding.tvOrderStatus.setText(data.orderStatus);

        binding.tvOrderNo.setText(data.orderNo);
        binding.tvMsgContent.setText(data.remark);

        // The counts are concatenated as given: goodsNum 3 shows "共3件" and payAmount 59.9 shows
        // "实付：¥59.9".
        binding.tvOrderNum.setText("共"+data.goodsNum+"件");
        binding.tvOrderIntegral.setText("积分抵扣：¥"+data.integral);
        binding.tvSumMoney.setText("实付：¥"+data.payAmount);

        binding.tvUserName.setText(data.buyerName);
        Glide.with(getContext())
                .load(data.buyerLogoUrl)
                .into(binding.imgVAvatar);

        // For example, buyerPhone "A" and buyerId 7 give "A_7". Either field being null
        // contributes the text "null".
        mShopUserId = data.buyerPhone + "_" + data.buyerId;

        List<ResponseInshopOrder.OrderItemsBean> itemsBeanList = data.orderItems;
        // Only the first entry of orderItems is shown. A null or empty list leaves the product,
        // reservation and badge views unchanged.
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            ResponseInshopOrder.OrderItemsBean itemsBean = itemsBeanList.get(0);
            if(itemsBean != null){
                Glide.with(getContext())
                        .load(itemsBean.productLogoUrl)
                        .into(binding.rivProductLogo);

                binding.tvProductName.setText(itemsBean.title);
                binding.tvProductSize.setText("规格："+itemsBean.productModel);

                binding.tvTime.setText(itemsBean.reservedTime);
                binding.tvServiceUser.setText(itemsBean.reservedName);

                binding.tvProductPrice.setText("¥"+itemsBean.price);
                binding.tvProductNums.setText("X"+itemsBean.num);

                String itemStatus = itemsBean.itemStatus;

                // TextUtils.isEmpty is true for both null and "", so the badge is hidden in either
                // case. Otherwise the badge shows the raw itemStatus text.
                if (TextUtils.isEmpty(itemStatus)){
                    binding.tvRefunding.setVisibility(View.GONE);
                }else{
                    binding.tvRefunding.setVisibility(View.VISIBLE);
                    binding.tvRefunding.setText(itemStatus);
                }
            }
        }


        binding.lnlyOrderno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener copies what the view currently displays, not a field captured from
                // data. It therefore copies the number of the order bound most recently.
                String orderNo = binding.tvOrderNo.getText().toString();
                ClipboardHelper.getInstance(getContext()).copyText("订单号", orderNo);
                ToastUtil.show("复制成功");
            }
        });

        // The listener delegates to the public openCustomerView, so a subclass can change what the
        // button does.
        binding.tvCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCustomerView();
            }
        });

    }

    public void openCustomerView(){

    }
}
