/*
 * Each public method fixes a path and a parser and hands off to send. send reads the server
 * address and the user id on the caller's thread, then POSTs on a pool thread. A status below 400
 * has its JSON parsed and sent to success; otherwise the body's error text goes to error with the
 * status. I/O and JSON failures, including a failing parser, become error code -1, and the chosen
 * answer is posted to the main Looper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.branevan.game.commongamenew.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one HTTP client for the content server. Each call returns at once: the request runs on a
 * background thread and exactly one of the callbacks (either may be null) then runs on the main thread.
 * The body's top-level entries go out form-encoded; the answer is JSON. The server address is the
 * setting {@code server_url} (SharedPreferences "network"), defaulting to R.string.content_server_url.
 */
public final class NetworkLoader {

    private static final String PREFS = "network";
    /**
     * A cached pool starts threads as needed, so simultaneous requests do not wait for each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    private NetworkLoader() {}

    public static void loadDetail(Context context, DetailRequest request,
                                  Callbacks.SuccessCallback<DetailResponse> success, Callbacks.ErrorCallback error) {
        send(context, "/drama/detail", new JSONObject(Collections.singletonMap("id", request.id)),
                DetailResponse::from, success, error);
    }

    public static void loadList(Context context, ListRequest request,
                                Callbacks.SuccessCallback<ListResponse> success, Callbacks.ErrorCallback error) {
        send(context, "/drama/list", null, ListResponse::from, success, error);
    }

    public static void loadConfig(Context context, ConfigRequest request,
                                  Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        send(context, "/config", null, json -> json, success, error);
    }

    /** Any other request of the app: POST {@code path} with the body's entries; the answer is the JSON. */
    public static void post(Context context, String path, JSONObject body,
                            Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        send(context, path, body, json -> json, success, error);
    }

    public static void setServerUrl(Context context, String url) {
        // Read again on every send, so later requests go to the new address; requests already
        // started keep theirs.
        prefs(context).edit().putString("server_url", url).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The user the server keeps state for: an id made once per install. */
    private static String userId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("user_id", null);
        // Made on first use and saved with apply, so every later request of this install sends the
        // same id in the X-User header.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }

    private static <T> void send(Context context, String path, JSONObject body, Parser<T> parser,
                                 Callbacks.SuccessCallback<T> success, Callbacks.ErrorCallback error) {
        // Both values are read before the task starts, so a server change after this call does not
        // affect this request.
        String url = prefs(context).getString("server_url", context.getString(R.string.content_server_url)) + path;
        String user = userId(context);
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Ten seconds each to connect and to read; a timeout is an IOException and reaches
                // error as -1.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("X-User", user);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form(body).getBytes("UTF-8"));
                }
                int status = connection.getResponseCode();
                // An error stream may be null; read turns it into {} so the status still reaches
                // error, with an empty message.
                JSONObject json = new JSONObject(read(status < 400 ? connection.getInputStream() : connection.getErrorStream()));
                if (status < 400) {
                    // A JSONException from the parser lands in the catch below, so a malformed
                    // answer is reported as -1 even though the status was good.
                    T result = parser.parse(json);
                    answer = () -> {
                        if (success != null) success.onSuccess(result);
                    };
                } else {
                    String message = json.optString("error");
                    answer = () -> {
                        if (error != null) error.onError(status, message);
                    };
                }
            } catch (IOException | JSONException e) {
                answer = () -> {
                    if (error != null) error.onError(-1, String.valueOf(e.getMessage()));
                };
            }
            // One Runnable is chosen on every path and posted once, so exactly one callback runs,
            // on the main thread.
            new Handler(Looper.getMainLooper()).post(answer);
        });
    }

    private static String form(JSONObject body) throws IOException {
        StringBuilder form = new StringBuilder();
        if (body == null) return "";
        // A null body gives an empty form; otherwise {id: a b, n: 2} gives id=a+b&n=2, in the
        // JSONObject's key order.
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (form.length() > 0) form.append('&');
            // Values go through String.valueOf, so a nested object or array is sent as its JSON
            // text.
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(body.opt(key)), "UTF-8"));
        }
        return form.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "{}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try (InputStream stream = in) {
            // Copies 4 KB at a time until the end of the stream; the try closes the stream even on
            // failure.
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        // The body is decoded as UTF-8 whatever charset the server names.
        return bytes.toString("UTF-8");
    }
}
