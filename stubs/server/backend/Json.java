/*
 * Stand-in backend (see StubServer): small JSON, money, time and paging helpers shared by the areas.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Gson GSON_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final long DAY = 24L * 60 * 60 * 1000;

    private Json() {
    }

    /** {k1: v1, k2: v2, ...}; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return a;
    }

    /** Money as the app shows it: "12.50". */
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm" */
    static String minute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /** "yyyy-MM-dd" */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** Local midnight of the day holding millis. */
    static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long parseTime(String s) {
        String[] formats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String f : formats) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f, Locale.US);
                fmt.setLenient(false);
                return fmt.parse(s).getTime();
            } catch (java.text.ParseException ignored) {
                // try the next format
            }
        }
        throw new IllegalArgumentException("bad time: " + s);
    }

    /**
     * A time window [start, end) from the app's startTime/endTime (ms, either may be null or 0).
     * An end at local midnight means "up to and including that day": the date filters send the
     * chosen end date at 00:00.
     */
    static long[] window(Long start, Long end) {
        long s = start == null || start <= 0 ? Long.MIN_VALUE : start;
        long e = Long.MAX_VALUE;
        if (end != null && end > 0) {
            e = dayStart(end) == end ? end + DAY : end;
        }
        return new long[]{s, e};
    }

    /** One page {current, size, total, pages, records} of all (current is 1-based). */
    static JsonObject page(List<? extends JsonElement> all, int current, int size) {
        if (current < 1) {
            current = 1;
        }
        if (size < 1) {
            size = 10;
        }
        int from = Math.min((current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        List<JsonElement> records = new ArrayList<>(all.subList(from, to));
        return obj("current", current, "size", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "records", arr(records));
    }
}
