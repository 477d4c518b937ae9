/*
 * Stand-in backend (see StubServer): platform notices and order notifications.
 * Read state is kept per account; order notifications are the shop's orders of the
 * last three days.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class NoticeApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/message/inform/page", this::page);
        r.get("api-order/v3/message/inform/info", this::info);
        r.post("api-order/v3/message/inform/comment/unread", this::unread);
        r.post("api-com/consumer/pushApi/findOrderNotificationList", this::orderTips);
        r.post("api-com/consumer/pushApi/findIsPushNotify", q -> q.account.pushNotify);
        r.post("api-com/consumer/pushApi/doPushNotify", q -> {
            q.account.pushNotify = q.i("isPush", 1) == 1 ? 1 : -1;
            return Reply.ok(null, q.account.pushNotify == 1 ? "已开启订单提醒" : "已关闭订单提醒");
        });
        r.post("api-com/consumer/pushApi/updateOrderNotifyStatus", q -> {
            String id = q.need("id", "参数错误");
            if (!q.account.readNotices.contains(id)) {
                q.account.readNotices.add(id);
            }
            return null;
        });
    }

    private static List<Db.Notice> sorted(Db db) {
        List<Db.Notice> l = new ArrayList<>(db.notices);
        l.sort((a, b) -> b.created.compareTo(a.created));
        return l;
    }

    private static JsonObject notice(Db.Account a, Db.Notice n) {
        return Json.obj("messageCode", n.messageCode, "title", n.title, "content", n.content,
                "createTime", n.created, "readFlag", a.readNotices.contains(n.messageCode) ? 1 : 0);
    }

    private Object page(Req q) {
        q.shop();
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Notice n : sorted(q.db)) {
            rows.add(notice(q.account, n));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object info(Req q) {
        q.shop();
        String code = q.s("messageCode");
        for (Db.Notice n : q.db.notices) {
            if (n.messageCode.equals(code)) {
                if (!q.account.readNotices.contains(code)) {
                    q.account.readNotices.add(code);
                }
                return notice(q.account, n);
            }
        }
        throw ApiError.of("消息不存在");
    }

    private Object unread(Req q) {
        q.shop();
        int n = 0;
        for (Db.Notice notice : q.db.notices) {
            if (!q.account.readNotices.contains(notice.messageCode)) {
                n++;
            }
        }
        return Json.obj("systemUnreadCount", n);
    }

    private Object orderTips(Req q) {
        Db.Shop shop = q.shop();
        boolean read = q.i("readOrno", 0) == 1;
        long since = System.currentTimeMillis() - 3 * Json.DAY;
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            String id = "T" + o.sn;
            if (o.createdAt >= since && q.account.readNotices.contains(id) == read) {
                rows.add(Json.obj("id", id, "orderNo", o.sn, "ctime", Json.time(o.createdAt)));
            }
        }
        return rows;
    }
}
