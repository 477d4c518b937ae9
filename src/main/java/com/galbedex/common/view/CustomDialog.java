/*
 * Dialog built from a Builder that inflates a content view and records pixel size, touch-outside
 * behaviour and an optional theme. build picks the themed constructor when a style was given. Both
 * constructors make the window background transparent and full-screen, and onCreate later applies
 * the view, the size and centred gravity.
 */
package com.galbedex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog {
    private Context context;
    private int height, width;
    private boolean cancelTouchout;
    private View view;

    private CustomDialog(Builder builder) {
        super(builder.context);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;

        // Transparent background so only the inflated view's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private CustomDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height are raw pixels from the Builder; if no setter ran for them they stay 0.
        params.height = height;
        params.width = width;
        window.setAttributes(params);
    }

    public View getView() {
        return view;
    }

    public static final class Builder {
        private Context context;
        private int height, width;
        private boolean cancelTouchout;
        private View view;
        /**
         * -1 marks that no style was chosen; build then uses the default-theme constructor.
         */
        private int resStyle = -1;

        public Builder(Context mContext) {
            this.context = mContext;
        }

        public Builder view(int resView) {
            // Inflated with no parent, so the root's layout size attributes are dropped; the
            // window size from heightpx/widthpx or the dimen setters decides the dialog size.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder heightpx(int val) {
            height = val;
            return this;
        }

        public Builder widthpx(int val) {
            width = val;
            return this;
        }

        public Builder heightDimenRes(int dimenRes) {
            // getDimensionPixelOffset truncates the pixel value to an int, so 120.7px becomes 120.
            height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder widthDimenRes(int dimenRes) {
            width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            // view must already be set by view(int); if this is called earlier, view is null and
            // this throws NullPointerException.
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public View findViewById(int id){
            return view.findViewById(id);
        }



        public CustomDialog build() {
            // Any style id other than -1, including 0, goes to the themed constructor.
            if (resStyle != -1) {
                return new CustomDialog(this, resStyle);
            } else {
                return new CustomDialog(this);
            }

        }

    }
}
