/*
 * Renders one notice in the notice list: an unread dot, the title and the time. HOLDER_CREATOR
 * inflates and binds the row layout for the adapter. bindData copies the title and time unchanged
 * and derives the dot from the read flag.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.NoticeBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderNoticeListBinding;

public class NoticeHolder extends CommonViewHolder<NoticeBean> {

    private HolderNoticeListBinding binding;

    public NoticeHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_notice_list);

        this.binding = HolderNoticeListBinding.bind(itemView);

    }

    public NoticeHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored; the second path wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<NoticeHolder>() {

                @Override
                public NoticeHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new NoticeHolder(parent.getContext(), parent);
                }

                @Override
                public NoticeHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new NoticeHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(NoticeBean item, int position) {
        // readFlag 0 shows the dot and any other value hides it. Visibility is set both ways so a
        // recycled row matches the current notice.
        binding.ivUnreadPoint.setVisibility(item.readFlag == 0 ? View.VISIBLE : View.GONE);
        binding.tvNoticeTitle.setText(item.title);
        binding.tvNoticeTime.setText(item.createTime);
    }
}
