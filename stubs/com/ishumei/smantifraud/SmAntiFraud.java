// Stand-in for the anti-fraud device-id SDK (com.ishumei.smantifraud), which is not served: create()
// makes this install's device id once, getDeviceId() gives it, and each registered server-id callback
// hears it (onSuccess) on the main thread once the SDK is created. No collection, no network.
package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SmAntiFraud {

    /** The SDK's options; the stand-in collects nothing, so it takes them and keeps none. */
    public static class SmOption {
        public void setNotCollect(Set<String> notCollect) {}

        public void setOrganization(String organization) {}

        public void setAppId(String appId) {}

        public void setPublicKey(String publicKey) {}
    }

    public interface IServerSmidCallback {
        void onError(int code);

        void onSuccess(String serverId);
    }

    private static final List<IServerSmidCallback> waiting = new ArrayList<>();
    private static String deviceId = "";

    public static synchronized boolean create(Context context, SmOption option) {
        if (deviceId.isEmpty()) deviceId = UUID.randomUUID().toString();
        for (IServerSmidCallback callback : waiting) answer(callback);
        waiting.clear();
        return true;
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static synchronized void registerServerIdCallback(IServerSmidCallback callback) {
        if (deviceId.isEmpty()) waiting.add(callback);
        else answer(callback);
    }

    private static void answer(IServerSmidCallback callback) {
        String id = deviceId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
    }
}
