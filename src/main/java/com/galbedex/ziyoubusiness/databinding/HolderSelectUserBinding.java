/*
 * Binds the holder_select_user layout, a LinearLayout root, to a typed wrapper. It holds a rounded
 * logo image, a SmoothCheckBox from the common view package, and two TextViews. Both inflate
 * overloads inflate without attaching, add the view to the parent only when asked, and delegate to
 * bind. bind finds the four children one after another and either returns a fully populated
 * binding or throws.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderSelectUserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RoundedImageView ivShopLogo;
    public final SmoothCheckBox scCheck;
    public final TextView tvUserName;
    public final TextView tvUserPhone;
    private HolderSelectUserBinding(LinearLayout rootView, RoundedImageView ivShopLogo, SmoothCheckBox scCheck, TextView tvUserName, TextView tvUserPhone) {
        this.rootView = rootView;
        this.ivShopLogo = ivShopLogo;
        this.scCheck = scCheck;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderSelectUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing null for viewGroup with z false works, which is what the one-argument overload does.
     * z true with a null parent fails at addView.
     */
    public static HolderSelectUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_select_user, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderSelectUserBinding bind(View view) {
        // The chain checks logo, checkbox, name, then phone, with i updated before each step. If
        // only sc_check is missing, the first lookup passes, the second returns null, and the
        // error names sc_check.
        int i = R.id.iv_shop_logo;
        RoundedImageView ivShopLogo = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iv_shop_logo);
        if (ivShopLogo != null) {
            i = R.id.sc_check;
            SmoothCheckBox scCheck = (SmoothCheckBox) ViewBindings.findChildViewById(view, R.id.sc_check);
            if (scCheck != null) {
                i = R.id.tv_user_name;
                TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                if (tvUserName != null) {
                    i = R.id.tv_user_phone;
                    TextView tvUserPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_phone);
                    if (tvUserPhone != null) {
                        // The constructor is reached only when all four lookups returned non-null,
                        // so every public field of a returned binding refers to a view.
                        return new HolderSelectUserBinding((LinearLayout) view, ivShopLogo, scCheck, tvUserName, tvUserPhone);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
