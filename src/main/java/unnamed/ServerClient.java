/*
 * Posts the device id to the server's /device/report path as a JSON body with a single deviceId
 * field, and passes the answer or the failure to the given callbacks.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.Collections;

/** Tells the content server the device id (through {@link NetworkLoader}). */
public class ServerClient {

    private final Context context;

    public ServerClient(Context context) {
        this.context = context;
    }

    public void reportDeviceId(String deviceId, Callbacks.SuccessCallback<JSONObject> success,
                               Callbacks.ErrorCallback error) {
        NetworkLoader.post(context, "/device/report",
                new JSONObject(Collections.singletonMap("deviceId", deviceId)), success, error);
    }
}
