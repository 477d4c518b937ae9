/*
 * Shows one course in detail and lets the user share it to WeChat. onCreate reads the course id
 * from the "PASS_DATA" extra, wires the toolbar and then calls getCourseInfo. That call fills
 * courseBean, puts the course name in the title and renders the HTML content in the WebView. The
 * share button opens a two-item dialog, and the chosen position goes to share(). share() needs
 * courseBean to be loaded already. It downloads the banner bitmap on a worker thread and then
 * calls shareUrl on the UI thread. The shared link is the H5 page plus "?id=" and the same id that
 * was used for the request.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.kongzue.dialog.v3.ShareDialog;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.PhotoUtils;
import com.galbedex.common.utils.ThreadUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.utils.WeChatShareUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightTitlebarBinding;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseActivity extends BaseNetActivity {

    private ActivityCourseDetailBinding binding;
    private ViewRightTitlebarBinding viewToolbarBinding;
    /**
     * Stays null until getCourseDetail succeeds with data; share() checks this to decide whether
     * it can do anything.
     */
    private CourseListBean.CourseBean courseBean;
    /**
     * Serves two purposes: it is the "id" request parameter and it is the query value in the
     * shared link.
     */
    private String id;

    /**
     * Base page for shared links; "?id=<id>" is appended, giving for example
     * ".../course.html?id=42".
     */
    private static String course_detail_url_h5 = "https://h5.app.example/protocol/course.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("PASS_DATA");
        // The right-button title bar is an included layout, so it is found by view id and bound on
        // its own.
        viewToolbarBinding = ViewRightTitlebarBinding.bind(binding.getRoot().findViewById(R.id.rl_titlebar_right));
        viewToolbarBinding.tvTitle.setText("课程详情");
        viewToolbarBinding.ivBack.setOnClickListener(view -> finish());
        viewToolbarBinding.tvRightBtn.setText("分享");
        viewToolbarBinding.tvRightBtn.setOnClickListener(view -> shareWechat());
        // Runs after the bindings exist, because the success callback writes to both the title and
        // the WebView.
        getCourseInfo();
    }

    private void shareWechat() {
        List<ShareDialog.Item> list = new ArrayList<>();
        list.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_friend, "微信好友"));
        list.add(new ShareDialog.Item(this, R.mipmap.icon_share_wechat_comment, "朋友圈"));
        // The dialog position follows the list order: 0 is the friend item and 1 is the moments
        // item.
        ShareDialog.show(this, list, (dialog, position, text) -> {
            share(position);
            return false;
        });
    }

    private void share(int position) {
        // If the user taps share before the detail arrives, nothing happens.
        if (courseBean == null) {
            return;
        }
        switch (position){
            case 0:
                // Both checks must pass; otherwise a toast is shown and no share starts.
                if (WeChatShareUtils.getInstance(this).isWxInstall()&&WeChatShareUtils.getInstance(this).isSupportWX()){
                    sharePeople();
                }else {
                    ToastUtils.show(this,"手机上微信版本不支持分享功能");
                }
                break;
            case 1:
                if (WeChatShareUtils.getInstance(this).isWxInstall()&&WeChatShareUtils.getInstance(this).isSupportWX()){
                    shareFriend();
                }else {
                    ToastUtils.show(this,"手机上微信版本不支持分享功能");
                }
                break;
        }
    }

    // Share type 1: WeChat moments
    private void shareFriend() {
        // The banner is fetched over the network, so the fetch runs off the main thread and only
        // the shareUrl call is posted back to the UI thread; the last argument 1 selects moments.
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = PhotoUtils.getBitmapFromURL(courseBean.bannerPicture);
                    // The lambda needs a copy it can capture that is effectively final, because
                    // bitmap is reassigned.
                    Bitmap finalBitmap = bitmap;
                    ThreadUtils.runOnUiThread(() ->
                            WeChatShareUtils.getInstance(CourseActivity.this).shareUrl(course_detail_url_h5 + "?id=" + id, courseBean.courseName, finalBitmap, courseBean.subhead, 1));
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
            }
        });

    }

    // Share type 0: WeChat friend
    private void sharePeople() {
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = PhotoUtils.getBitmapFromURL(courseBean.bannerPicture);
                    Bitmap finalBitmap = bitmap;
                    // This uses Activity.runOnUiThread rather than ThreadUtils, and the target is
                    // the same; type 0 selects a chat with one friend.
                    runOnUiThread(() ->
                            WeChatShareUtils.getInstance(CourseActivity.this).shareUrl(course_detail_url_h5 + "?id=" + id, courseBean.courseName, finalBitmap, courseBean.subhead, 0));
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    private void getCourseInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpManager.getCourseDetail(params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String method, BaseNetModel baseNetModel) {
                // The detail response carries a single CourseBean as its data, not a list.
                courseBean = (CourseListBean.CourseBean) baseNetModel.getData();
                if (courseBean != null) {
                    viewToolbarBinding.tvTitle.setText(courseBean.courseName);
                    // UTF-8 is set on the settings and also passed to loadDataWithBaseURL, so non-ASCII
                    // course text is decoded the same way.
                    binding.webCourse.getSettings().setDefaultTextEncodingName("UTF-8");
                    // With a null base URL, relative links in the HTML have no origin to resolve
                    // against.
                    binding.webCourse.loadDataWithBaseURL(null, courseBean.content, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
