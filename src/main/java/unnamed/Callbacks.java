/*
 * Groups the success and error interfaces as nested types; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** The answers of a {@link NetworkLoader} request, delivered on the main thread. */
public final class Callbacks {

    private Callbacks() {}

    public interface SuccessCallback<T> {
        void onSuccess(T result);
    }

    public interface ErrorCallback {
        /** code: the server's HTTP status, or -1 when it could not be reached or answered no JSON. */
        void onError(int code, String message);
    }
}
