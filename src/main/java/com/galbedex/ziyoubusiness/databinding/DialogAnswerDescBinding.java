/*
 * Binds the dialog_answer_desc layout to a close ImageView, two TextViews and a LinearLayout. bind
 * looks up three children by id but takes llDialog from the root view itself, so llDialog and
 * getRoot return the same object. The inflate overloads create the tree and end in bind, which
 * throws naming the first missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class DialogAnswerDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as rootView; it is assigned from the root, not found among the children.
     */
    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvMessageContent;

    private DialogAnswerDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDialog, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvMessageContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llDialog = llDialog;
        this.tvDialogTitle = tvDialogTitle;
        this.tvMessageContent = tvMessageContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnswerDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only on request. A non-null parent is required
        // in that case.
        View root = inflater.inflate(R.layout.dialog_answer_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnswerDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // findChildViewById searches below the root and never matches the root itself, so the
            // root is cast directly instead. This step sets no id, so no failure here is reported
            // as a missing view.
            LinearLayout llDialog = (LinearLayout) rootView;

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // A break here leaves id as R.id.tv_message_content, which the code after the block
            // turns into the error message.
            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field. Both casts succeed or fail
            // together, since they apply to the same view.
            return new DialogAnswerDescBinding((LinearLayout) rootView, ivClose, llDialog,
                    tvDialogTitle, tvMessageContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
