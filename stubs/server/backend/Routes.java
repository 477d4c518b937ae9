/*
 * Stand-in backend (see StubServer): path table. Paths are kept without the leading slash, so
 * "api-x/y" and "/api-x/y" (both forms appear in the app) match the same handler.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

final class Routes {

    interface Handler {
        /** Returns the envelope's data (any Gson-serialisable value, or a Reply). */
        Object handle(Req r);
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> table = new HashMap<>();

    /** GET that needs a logged-in token. */
    void get(String path, Handler h) {
        add("GET", path, true, h);
    }

    /** POST that needs a logged-in token. */
    void post(String path, Handler h) {
        add("POST", path, true, h);
    }

    /** GET open to callers without a token. */
    void openGet(String path, Handler h) {
        add("GET", path, false, h);
    }

    /** POST open to callers without a token. */
    void openPost(String path, Handler h) {
        add("POST", path, false, h);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        String key = method + " " + norm(path);
        if (table.put(key, new Route(auth, h)) != null) {
            throw new IllegalStateException("path registered twice: " + key);
        }
    }

    Route find(String method, String path) {
        return table.get(method + " " + norm(path));
    }

    static String norm(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}
