/*
 * A Robolectric test that puts a CommonListAdapter holding "a", "b" and "c" into a RecyclerView
 * inside a started activity. It lays the list out to get real row views, clicks one row, and
 * checks that the registered listener saw exactly that view and its position. The two tests differ
 * in which listener interface they register. Every tap is recorded in the taps list, which is
 * empty again for each test because JUnit creates a new instance per test.
 */
package com.galbedex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tap on a row of a CommonListAdapter list reaches the screen's listener with the row's position,
 * in both listener forms the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

    /** A row made the way the project's holders are made: through HOLDER_CREATOR. */
    public static class RowHolder extends CommonViewHolder<String> {

        /**
         * Each row is a plain TextView 100px tall, so all three rows fit in the 800px list that
         * row() lays out.
         */
        public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<RowHolder>() {
            @Override
            public RowHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RowHolder(row, false);
            }

            @Override
            public RowHolder createByViewGroupAndType(View view, boolean b) {
                return new RowHolder(view, b);
            }
        };

        public RowHolder(View view, boolean b) {
            super(view, b);
        }

        @Override
        public void bindData(String beanData, int position) {
            ((TextView) itemView).setText(beanData);
        }
    }

    private RecyclerView list;
    private CommonListAdapter<String> adapter;
    /**
     * Each entry is {clicked view, position}, and assertTap expects exactly one entry.
     */
    private final List<Object[]> taps = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonListAdapter<>(RowHolder.class);
        adapter.setDataList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        activity.setContentView(list);
    }

    private View row(int position) {
        // Measuring and laying out by hand makes the RecyclerView create and bind its rows;
        // otherwise findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Confirms the holder at that position shows the matching item, e.g. position 2 shows "c".
        assertEquals(adapter.getDataList().get(position), ((TextView) row).getText().toString());
        return row;
    }

    private void assertTap(View row, int position) {
        assertEquals("one tap, one call", 1, taps.size());
        assertSame(row, taps.get(0)[0]);
        // The position was stored boxed, so this compares two Integer objects by value.
        assertEquals(position, taps.get(0)[1]);
    }

    @Test
    public void rowTapReachesListenerWithItsPosition() {
        adapter.setOnItemClickListen(new CommonListAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                taps.add(new Object[]{view, position});
            }
        });
        list.setAdapter(adapter);

        View third = row(2);
        // performClick dispatches to whatever click listener the adapter set on the row view.
        third.performClick();

        assertTap(third, 2);
    }

    /** The top-level OnItemClickListen (SelectDeliveryDialog, MapAddressActivity, OrderCouponActivity). */
    @Test
    public void topLevelListenerFormGetsTheTapToo() {
        // Here the adapter is attached before the listener is set, the reverse of the first test,
        // so a listener set after attaching must still reach the rows.
        list.setAdapter(adapter);
        adapter.setOnItemClickListen(new OnItemClickListen() {
            @Override
            public void onItemClickListen(View view, int position) {
                taps.add(new Object[]{view, position});
            }
        });

        View second = row(1);
        second.performClick();

        assertTap(second, 1);
    }
}
