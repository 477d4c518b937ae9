/*
 * Binds one course to a list row. It sets the title and subheading text and loads the cover with
 * Glide, showing the app icon when the banner URL is empty or the image fails to load.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderBusinessCourseBinding;

public class CourseHolder extends CommonViewHolder<CourseListBean.CourseBean> {
    /**
     * There are two factories: one inflates holder_business_course into the parent, and the other
     * wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CourseHolder>() {
        @Override
        public CourseHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new CourseHolder(viewGroup.getContext(), viewGroup, R.layout.holder_business_course);
        }

        @Override
        public CourseHolder createByViewGroupAndType(View view, boolean isItem) {
            return new CourseHolder(view, isItem);
        }
    };

    private HolderBusinessCourseBinding binding;

    public CourseHolder(Context context, ViewGroup root, int layoutId) {
        super(context, root, layoutId);
        // Binds to the item view that was just inflated, so bindData can reach the title,
        // description and cover views.
        binding= HolderBusinessCourseBinding.bind(itemView);
    }

    public CourseHolder(View view, boolean isItem) {
        super(view, isItem);
    }

    @Override
    public void bindData(CourseListBean.CourseBean courseBean, int pos) {
        binding.tvCourseTitle.setText(courseBean.courseName);
        binding.tvCourseDesc.setText(courseBean.subhead);
        // A null or empty banner loads the icon resource directly; error() also covers a URL that
        // fails to load.
        Glide.with(getContext()).load(TextUtils.isEmpty(courseBean.bannerPicture) ? R.mipmap.ic_ziyou :courseBean.bannerPicture).error(R.mipmap.ic_ziyou).into(binding.ivCourseCover);
    }
}
