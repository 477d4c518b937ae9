/*
 * Records the children present after XML inflation as content and shows one of four states at a
 * time. Each state view is built on its first use, added as a full-size child, and then switchTo
 * stores the status, shows the content only for STATUS_CONTENT and shows only the chosen state
 * view. The empty view and the no-network retry view send taps to the retry listener; the loading
 * view takes none.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbedex.common.databinding.LayoutLoadingViewBinding;
import com.galbedex.common.databinding.LayoutNetworkViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps its XML children (the content) and can swap them for a loading, empty or no-network
 * view. The state views are made the first time they are shown; the content is hidden while one
 * is, so tapping the empty or no-network view is the way to reload.
 */
public class MultipleLayout extends FrameLayout {

    /**
     * The values getViewStatus returns; only switchTo assigns them.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_EMPTY = 1;
    /** No network / request failed: callers keep this screen instead of the empty view. */
    public static final int STATUS_NO_NETWORK = 2;
    public static final int STATUS_LOADING = 3;

    /**
     * A snapshot taken in onFinishInflate, so views added later, such as the state views, are
     * never toggled as content.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View emptyView;
    private View loadingView;
    private View networkView;
    /**
     * Starts at STATUS_CONTENT, which matches the XML children being visible and no state view
     * existing yet.
     */
    private int viewStatus = STATUS_CONTENT;
    private View.OnClickListener onRetryClickListener;

    public MultipleLayout(Context context) {
        super(context);
    }

    public MultipleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs once, after XML inflation. An instance built in code has no content views, so
        // showContent there only hides the state views.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /** Called when the no-network view or the empty view is tapped. */
    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        switchTo(STATUS_CONTENT, null);
    }

    public void showEmptyView() {
        // The view is built once and reused by later calls.
        if (emptyView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setGravity(Gravity.CENTER);
            // A tap anywhere on the empty text goes to retry.
            textView.setOnClickListener(this::retry);
            emptyView = textView;
            // It is added after onFinishInflate, so it stays out of contentViews; MATCH_PARENT
            // makes it cover the whole area.
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        switchTo(STATUS_EMPTY, emptyView);
    }

    public void showLoading() {
        if (loadingView == null) {
            // Inflating with attachToRoot false and then calling addView with its own params
            // replaces the layout root's params with full-size ones.
            loadingView = LayoutLoadingViewBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        switchTo(STATUS_LOADING, loadingView);
    }

    public void showNoNetwork() {
        if (networkView == null) {
            LayoutNetworkViewBinding binding = LayoutNetworkViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // Only the retry view inside this layout is clickable, not the whole screen.
            binding.noNetworkRetryView.setOnClickListener(this::retry);
            networkView = binding.getRoot();
            addView(networkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        switchTo(STATUS_NO_NETWORK, networkView);
    }

    /** Same screen as {@link #showNoNetwork()}. */
    public void showError() {
        // An error and a lost network share the same view and both report STATUS_NO_NETWORK.
        showNoNetwork();
    }

    private void retry(View v) {
        // With no listener set, taps do nothing.
        if (onRetryClickListener != null) {
            onRetryClickListener.onClick(v);
        }
    }

    private void switchTo(int status, View stateView) {
        viewStatus = status;
        for (View content : contentViews) {
            // GONE rather than INVISIBLE, so hidden content takes no space under the state view.
            content.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
        // State views not yet built are null and skipped. For STATUS_CONTENT stateView is null, so
        // every built state view is hidden.
        for (View view : new View[]{emptyView, loadingView, networkView}) {
            if (view != null) {
                view.setVisibility(view == stateView ? VISIBLE : GONE);
            }
        }
    }
}
