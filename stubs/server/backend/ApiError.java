/*
 * Stand-in backend (see StubServer): a failure answered in the envelope (HTTP 200, code + message).
 * 401 = token missing/expired, 18650 = shop not certified, others = shown to the user.
 */
package backend;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A plain business error (code 1) whose message the app shows. */
    static ApiError of(String message) {
        return new ApiError(1, message);
    }
}
