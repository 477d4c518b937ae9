/*
 * Lets the merchant search shops by keyword, page through the results and invite a chosen shop as
 * a branch. Typing, pull-to-refresh and the retry button call getShops(true) to reload page one,
 * while load-more calls getShops(false) for the next page. Results are kept in shops and mirrored
 * into the CommonListAdapter. Tapping a row asks for confirmation in a dialog. Then toVisit posts
 * the invitation with the logged-in user's shop id and closes the screen on success.
 */
package com.galbedex.ziyoubusiness.activity.branchShop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestSearch;
import com.galbedex.common.net.model.request.RequestVisitShop;
import com.galbedex.common.net.model.response.ShopListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityShopSelectBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopSelectActivity extends BaseNetActivity {
    private ActivityShopSelectBinding binding;

    //当前页码
    private int current = 1;
    /**
     * Page size sent with every search request, whether it is a refresh or a load-more.
     */
    private int size = 20;

    //查询关键字
    private String keyword = "";

    private CommonListAdapter adapter;

    /**
     * Row clicks index into this list by adapter position, so it must stay in the same order and
     * length as the adapter's data.
     */
    private List<ShopListBean.ShopBean> shops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is static, so this sets the style for dialogs shown after this
        // point, including the invite prompt below.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivityShopSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        initRc();

        binding.etShopSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change stores the keyword and starts a fresh page-one search. When
                // requests overlap, getShops drops any response whose keyword is no longer the
                // current one.
                keyword = s.toString();
                getShops(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initRc() {
        binding.multipleLayout.setOnRetryClickListener(v -> getShops(true));

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getShops(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getShops(false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rc.setLayoutManager(layoutManager);
        adapter = new CommonListAdapter(ShopInfoHolder.class);
        binding.rc.setAdapter(adapter);
        adapter.setOnItemClickListen((v, position) -> {

            // Both the shop name in the prompt and the shop sent by toVisit are looked up in shops
            // by the tapped position.
            MessageDialog.show(this, "提示", "是否邀请 " + shops.get(position).shopName + "加入分店？", "确定", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            toVisit(shops.get(position));
                            baseDialog.doDismiss();
                            return false;
                        }
                    })
                    .setOnCancelButtonClickListener((baseDialog, view) -> {
                        baseDialog.doDismiss();
                        return false;
                    });
        });
    }

    /**
     * branchShopId is the picked shop, and shopId comes from the userInfo model stored in SpUtil,
     * so a ShopUser with a shop must be saved before this runs. The loading dialog opened here is
     * closed in onFinish. On success the server message is shown as a toast and the screen
     * finishes.
     */
    private void toVisit(ShopListBean.ShopBean shopBean) {
        RequestVisitShop requestVisitShop = new RequestVisitShop();
        requestVisitShop.branchShopId = shopBean.shopId;
        requestVisitShop.shopId = SpUtil.getInstance().getModel("userInfo", ShopUser.class).shop.id;
        showDialog();
        HttpManager.visitShop(requestVisitShop, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel model) {
                ToastUtils.show(ShopSelectActivity.this, model.getMessage());
                ShopSelectActivity.this.finish();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    private void getShops(boolean isPull) {
        showDialog();
        RequestSearch requestSearch = new RequestSearch();
        // A pull asks for page 1, and load-more asks for one past the last page the server
        // reported. For example, current 3 requests page 4.
        requestSearch.current = isPull ? 1 : current + 1;
        requestSearch.size = size;
        requestSearch.keyword = keyword;
        // Snapshot of the keyword this request was made for. Suppose "ab" was typed and then
        // "abc": if the slower reply for "ab" arrives afterwards, it fails the check in onSuccess
        // and is discarded instead of overwriting the list.
        final String requestKeyword = keyword;
        HttpManager.getShops(requestSearch, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel model) {
                if (!requestKeyword.equals(keyword)) {
                    return;
                }
                ShopListBean shopListBean = (ShopListBean) model.getData();
                // A pull replaces the whole list and redraws it. Load-more appends and notifies
                // only the inserted range, starting at the old size. For example, 20 existing rows
                // plus 20 new ones gives inserted positions 20 to 39.
                if (isPull) {
                    shops.clear();
                    shops.addAll(shopListBean.records);
                    adapter.setDataList(shops);
                    adapter.notifyDataSetChanged();
                } else {
                    int curSize = shops.size();
                    shops.addAll(shopListBean.records);
                    adapter.addDataList(shopListBean.records);
                    adapter.notifyItemRangeInserted(curSize, shopListBean.records.size());
                }
                // current takes the page number the server reports back, so the next load-more
                // builds on it. A discarded stale reply returns before this line and leaves it
                // unchanged.
                current = shopListBean.current;
            }

            @Override
            public void onFinish() {
                dismissDialog();
                // Closes the loading dialog and stops whichever refresh header or footer animation
                // started the request.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }
}
