/*
 * Checks MultipleLayout, inflated from a real list layout under Robolectric, by switching it
 * between states and looking at which of its children are visible. setUp builds a fresh activity
 * and binding for each test, so every test starts in the content state. visible() and
 * onlyStateView() turn the child list into two checks: exactly one child shows, and it is a state
 * view while the refresh content is hidden. The tests keep views from earlier states to prove they
 * are hidden again, reused when shown a second time, and that tapping them reaches the retry
 * listener.
 */
package com.galbedex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbedex.common.R;
import com.galbedex.ziyoubusiness.databinding.OrderListFragmentBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * MultipleLayout around a list (layout order_list_fragment): its content, empty, loading and
 * no-network states, and the tap that reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleLayoutTest {

    private MultipleLayout layout;
    private View content;

    @Before
    public void setUp() {
        // A bare Activity is only the inflation context; setup() runs it through its lifecycle
        // before get() returns it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListFragmentBinding binding = OrderListFragmentBinding.inflate(LayoutInflater.from(activity));
        layout = binding.multipleLayout;
        // The SmartRefreshLayout is the content: every state check expects it GONE while a state
        // view shows, and visible again after showContent.
        content = binding.smartRefreshLayout;
    }

    /** The children of the layout that are visible now. */
    private List<View> visible() {
        List<View> shown = new ArrayList<>();
        // Only direct children are scanned; state views the layout adds are direct children too,
        // so they show up here once added.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(layout.getChildAt(i));
            }
        }
        return shown;
    }

    /** The one visible child, which must not be the content. */
    private View onlyStateView() {
        List<View> shown = visible();
        // If the previous state's view stayed visible, two children would show and this fails.
        assertEquals(1, shown.size());
        View state = shown.get(0);
        assertEquals(View.GONE, content.getVisibility());
        return state;
    }

    @Test
    public void eachStateShowsOnlyItsView() {
        // A freshly inflated layout is in the content state, with the content as its one visible
        // child.
        assertEquals(MultipleLayout.STATUS_CONTENT, layout.getViewStatus());
        assertEquals(1, visible().size());
        assertEquals(View.VISIBLE, content.getVisibility());

        layout.showEmptyView();
        View empty = onlyStateView();
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
        assertEquals(MultipleLayout.STATUS_EMPTY, layout.getViewStatus());

        layout.showLoading();
        View loading = onlyStateView();
        // The empty view kept from before must now be hidden, so a switch hides the old state
        // rather than only showing the new one.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(MultipleLayout.STATUS_LOADING, layout.getViewStatus());

        layout.showNoNetwork();
        View network = onlyStateView();
        assertEquals(R.id.no_network_retry_view, network.getId());
        assertEquals(View.GONE, loading.getVisibility());
        // DeliveryTaskFragment keeps this screen rather than the empty one by checking status 2.
        assertEquals(2, layout.getViewStatus());

        layout.showContent();
        assertEquals(MultipleLayout.STATUS_CONTENT, layout.getViewStatus());
        List<View> shown = visible();
        assertEquals(1, shown.size());
        // Comparing by reference proves the content itself, not a state view, is the one child
        // shown.
        assertEquals(content, shown.get(0));

        // Shown again: the same empty view, not a second one.
        int children = layout.getChildCount();
        layout.showEmptyView();
        assertEquals(empty, onlyStateView());
        // An unchanged child count rules out a new view added beside the reused one.
        assertEquals(children, layout.getChildCount());
    }

    @Test
    public void tappingNoNetworkOrEmptyViewReloads() {
        // A one-element array, because the lambda can only capture effectively final locals; each
        // tap adds one.
        int[] retries = {0};
        layout.setOnRetryClickListener(v -> retries[0]++);

        layout.showNoNetwork();
        View network = onlyStateView();
        assertNotNull(network);
        // performClick runs the listener at once, so the count can be checked on the next line.
        network.performClick();
        assertEquals(1, retries[0]);

        layout.showEmptyView();
        onlyStateView().performClick();
        // The empty view calls the same listener, which takes the count from 1 to 2.
        assertEquals(2, retries[0]);
    }
}
