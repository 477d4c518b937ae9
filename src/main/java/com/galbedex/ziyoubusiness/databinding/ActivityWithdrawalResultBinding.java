/*
 * Binds the activity_withdrawal_result layout to one Button and four TextViews under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which is also the
 * entry point for an already inflated view. bind checks the children in a fixed order and stops at
 * the first missing one. Callers fill the text views and attach a listener to btnWithdrawalFinish
 * through the public final fields.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityWithdrawalResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnWithdrawalFinish;

    @NonNull
    public final TextView tvWithdrawalAccount;

    @NonNull
    public final TextView tvWithdrawalDesc;

    @NonNull
    public final TextView tvWithdrawalMoney;

    @NonNull
    public final TextView tvWithdrawalType;

    private ActivityWithdrawalResultBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnWithdrawalFinish, @NonNull TextView tvWithdrawalAccount,
            @NonNull TextView tvWithdrawalDesc, @NonNull TextView tvWithdrawalMoney,
            @NonNull TextView tvWithdrawalType) {
        this.rootView = rootView;
        this.btnWithdrawalFinish = btnWithdrawalFinish;
        this.tvWithdrawalAccount = tvWithdrawalAccount;
        this.tvWithdrawalDesc = tvWithdrawalDesc;
        this.tvWithdrawalMoney = tvWithdrawalMoney;
        this.tvWithdrawalType = tvWithdrawalType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root; the parent still supplies
        // layout params. Attaching is done manually afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_withdrawal_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalResultBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup. A break out of missingId therefore leaves id
        // at the view that was absent, and the code after the block reports that view.
        int id;
        missingId: {
            id = R.id.btn_withdrawal_finish;
            Button btnWithdrawalFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdrawalFinish == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_account;
            TextView tvWithdrawalAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalAccount == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_desc;
            TextView tvWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalDesc == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_money;
            TextView tvWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalMoney == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_type;
            TextView tvWithdrawalType = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalType == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // type fails here with a ClassCastException, even when all five children were found.
            return new ActivityWithdrawalResultBinding((LinearLayout) rootView, btnWithdrawalFinish,
                    tvWithdrawalAccount, tvWithdrawalDesc, tvWithdrawalMoney, tvWithdrawalType);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
