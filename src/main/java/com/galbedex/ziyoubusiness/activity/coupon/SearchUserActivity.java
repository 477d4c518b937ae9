/*
 * Lets the merchant pick shop users and send them the coupon passed in PASS_DATA. The user list
 * loads on open and reloads page 1 on every edit of the search text. The type from PASS_FLAG,
 * default 2, is sent with both the user query and the send request. requestId numbers each list
 * request so that only the newest reply is applied. sendCoupon collects every loaded user whose
 * isChecked is set, posts them with the coupon id, and on success shows the server's message and
 * closes the screen.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponSendBean;
import com.galbedex.common.net.model.request.RequestShopUser;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.net.model.response.ShopUserForCouponBean;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSearchUserBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户
 */
public class SearchUserActivity extends BaseNetActivity {

    private ActivityCouponSearchUserBinding binding;
    /**
     * Sent as the search key on every list request. Each edit replaces it with the raw text, which
     * is not trimmed.
     */
    public String keyword = "";
    /**
     * Page number of the last applied non-empty reply; load-more requests current + 1.
     */
    private int current = 1;
    private int size = 20;
    /**
     * Read from the PASS_FLAG extra, 2 when absent, and sent in both the user-list and send-coupon
     * requests.
     */
    private int type;
    private CommonListAdapter commonListAdapter;
    /**
     * Loaded users in display order. sendCoupon scans all of them for isChecked, including pages
     * that have been scrolled past.
     */
    private List<ShopUserForCouponBean.RecordsDTO> shopUsers = new ArrayList<>();

    /**
     * The coupon to send; its id becomes couponId. If PASS_DATA is missing this is null, and
     * sendCoupon throws at recordsDTO.id once any user is ticked.
     */
    private CouponListBean.RecordsDTO recordsDTO;

    /**
     * Number of the most recently issued list request. A reply is applied only while its own
     * number still equals this value.
     */
    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponSearchUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recordsDTO = (CouponListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        type = getIntent().getIntExtra("PASS_FLAG",2);
        binding.ivBack.setOnClickListener(v -> finish());
        initRc();
        initListener();
        // First load, sent with the empty keyword.
        getUsersData(true);

        binding.tvConfirm.setOnClickListener(v -> sendCoupon());
    }

    private void sendCoupon() {
       List<String> userIds = new ArrayList<>();
        for (ShopUserForCouponBean.RecordsDTO couponBean : shopUsers) {
            if (couponBean.isChecked){
                userIds.add(couponBean.userId);
            }
        }
        // With nothing ticked, a toast asks the user to choose recipients and no request is sent.
        if (userIds.size() == 0){
            ToastUtils.show(this,"请选择发放用户");
            return;
        }
        RequestCouponSendBean requestCouponSendBean = new RequestCouponSendBean();
        requestCouponSendBean.couponId = recordsDTO.id;
        requestCouponSendBean.type = type;
        requestCouponSendBean.userIds = userIds;

        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/coupon/sendCoupon", requestCouponSendBean, new IBaseHttpCallBack<String>() {
            @Override
            public void onSuccess(String tag, BaseNetModel<String> data) {
                // The server's message is shown and the screen closes. onFinish is empty, so no
                // other cleanup follows the send.
                ToastUtils.show(SearchUserActivity.this,data.getMessage());
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    public void updateChecked(int pos, boolean isChecked ){
        for (ShopUserForCouponBean.RecordsDTO recordsDTO : shopUsers) {
            if (recordsDTO.isChecked){

            }
        }

    }

    private void initListener() {
        binding.etUserInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the text, reloads page 1.
                keyword = s.toString();
                getUsersData(true);
            }
        });
    }

    private void initRc() {

        binding.multipleLayout.setOnRetryClickListener(v -> {
          getUsersData(true);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
        {
            getUsersData(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getUsersData(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(SelectUserHolder.class);
        binding.recyclerview.setAdapter(commonListAdapter);
    }


    private void getUsersData(boolean isRefresh) {
        RequestShopUser requestShopUser = new RequestShopUser();
        if (isRefresh){
            requestShopUser.current = 1;
        }else {
            requestShopUser.current = current + 1;
        }
        requestShopUser.size = size;
        requestShopUser.type = type;
        requestShopUser.keyword = keyword;
        // The pre-increment gives this request a new number before it is posted. If two quick
        // edits issue requests 2 and 3 and request 2 answers last, its reply is dropped by the
        // check in onSuccess.
        final int reqId = ++requestId;
        addDisposable(ApiManager.getInstance().post(ShopUserForCouponBean.class, "/api-order/v3/merchant/coupon/getShopUsers", requestShopUser, new IBaseHttpCallBack<ShopUserForCouponBean>() {
            @Override
            public void onSuccess(String tag, BaseNetModel<ShopUserForCouponBean> data) {
                // A newer request has been issued since this one, so its reply is ignored and the
                // list stays as the newer reply leaves it.
                if (reqId != requestId) {
                    return;
                }
                ShopUserForCouponBean hotShopBeans = data.getData();
                // When the page is null or empty, a refresh clears the list and the empty view
                // appears if nothing is shown. On load-more, loaded users and their checks stay,
                // and current is not advanced.
                if (hotShopBeans.records == null || hotShopBeans.records.size() ==  0) {
                    if (isRefresh) {
                        shopUsers.clear();
                        commonListAdapter.setDataList(shopUsers);
                        commonListAdapter.notifyDataSetChanged();
                    }
                    if (shopUsers.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                    }
                    closeRefresh();
                    return;
                } else {
                    binding.multipleLayout.showContent();
                }

                // Replace or append follows the server's page number. Page 1 replaces the list,
                // and with it every tick, while later pages append.
                if (hotShopBeans.current == 1) {
                    shopUsers.clear();
                    shopUsers.addAll(hotShopBeans.records);
                    commonListAdapter.setDataList(shopUsers);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // preSize is the index of the first new row. With 40 shown and 20 arriving,
                    // rows 40 to 59 are announced as inserted.
                    int preSize = shopUsers.size();
                    shopUsers.addAll(hotShopBeans.records);
                    commonListAdapter.addDataList(hotShopBeans.records);
                    commonListAdapter.notifyItemRangeInserted(preSize,  hotShopBeans.records.size());
                }
                // Advanced only by non-empty pages from the newest request.
                current = hotShopBeans.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * Ends only the spinner that is running, so refresh and load-more share this method.
     */
    private void closeRefresh(){
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
