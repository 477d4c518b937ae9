package com.galbedex.ziyoubusiness.orders;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps of the order tests only (the shared ones are in TestApp): pull lists, read order numbers and dialled numbers. */
final class Flow {

    private Flow() {
    }

    /** The user pulls the list up for more until no more rows come. */
    static void loadAll(DeliveryOrderListFragmentBinding list) {
        int before;
        do {
            before = TestApp.count(list.recyclerview);
            list.smartRefreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } while (TestApp.count(list.recyclerview) > before);
    }

    /** The user pulls the list down to reload it. */
    static void refresh(DeliveryOrderListFragmentBinding list) {
        list.smartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The order number shown in a row's texts. */
    static String sn(String rowTexts) {
        Matcher m = Pattern.compile("(?<![0-9])1[0-9]{7}(?![0-9])").matcher(rowTexts);
        if (!m.find()) {
            throw new AssertionError("no order number in " + rowTexts);
        }
        return m.group();
    }

    /** The number the app last put in a dial intent. */
    static String dialled() {
        Intent intent = TestApp.started();
        if (intent == null || !Intent.ACTION_DIAL.equals(intent.getAction())) {
            throw new AssertionError("no dial intent: " + intent);
        }
        return intent.getData().getSchemeSpecificPart();
    }
}
