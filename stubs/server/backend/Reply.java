/*
 * Stand-in backend (see StubServer): the JSON envelope the app's ApiManager.parseData reads:
 * {"code":0,"success":true,"message":"...","data":...,"count":n}.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Reply {
    Object data;
    int code;
    String message = "操作成功";
    /** Envelope count (read with parseInt on the api-mall offset lists). */
    long count;
    /** Sent as the Authorization response header (login and register). */
    String token;

    static Reply of(Object handlerResult) {
        if (handlerResult instanceof Reply) {
            return (Reply) handlerResult;
        }
        Reply r = new Reply();
        r.data = handlerResult;
        return r;
    }

    /** Success with a readable message (shown as a toast by many screens). */
    static Reply ok(Object data, String message) {
        Reply r = of(data);
        r.message = message;
        return r;
    }

    static Reply error(int code, String message) {
        Reply r = new Reply();
        r.code = code;
        r.message = message;
        return r;
    }

    String body() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == 0);
        o.addProperty("message", message);
        JsonElement d = data == null ? JsonNull.INSTANCE : Json.GSON.toJsonTree(data);
        o.add("data", d);
        long c = count;
        if (c == 0 && d.isJsonArray()) {
            c = d.getAsJsonArray().size();
        }
        o.addProperty("count", c);
        return Json.GSON_NULLS.toJson(o);
    }
}
