package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {

    public interface ResultCallback {
        void onResult(String deviceId);
    }

    private static final String organization = StringDecoder.decode("");
    private static final String appId = StringDecoder.decode("");
    private static final String publicKey =
            StringDecoder.decode("");

    public static final String TAG = StringDecoder.decode("");

    private static final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    private String deviceId;

    private static final AtomicBoolean registering = new AtomicBoolean(false);

    private DeviceIdManager() {}

    public void init(Context context) {
        Logger.log(TAG, StringDecoder.decode(""));
        SmAntiFraud.SmOption smOption = new SmAntiFraud.SmOption();
        Set<String> notCollect = new HashSet<>();
        notCollect.add(StringDecoder.decode(""));
        smOption.setNotCollect(notCollect);

        smOption.setOrganization(organization);
        smOption.setAppId(appId);
        smOption.setPublicKey(publicKey);

        // 在 SDK create 之前先发起一次 DeviceId 请求
        requestDeviceId(null);
        boolean ret = SmAntiFraud.create(context, smOption);
        Logger.log(TAG, StringDecoder.decode("") + ret);

        // create 成功后再读取一次 DeviceId
        if (ret) {
            ensureDeviceId();
        }
    }

    public void getDeviceIdAsync(ResultCallback resultCallback) {
        Logger.log(TAG, StringDecoder.decode(""));

        boolean hasDeviceId = !TextUtils.isEmpty(deviceId);
        long lastFetchDeviceIdTime = DeviceIdStore.getLastFetchTime();
        boolean fetchedRecently =
                (System.currentTimeMillis() - lastFetchDeviceIdTime) < (7 * 24 * 60 * 60 * 1000L);
        if (!fetchedRecently) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (hasDeviceId && fetchedRecently) {
            Logger.log(TAG, StringDecoder.decode("") + deviceId);
            Metrics.recordFlag(StringDecoder.decode(""), true);

            if (resultCallback != null) {
                resultCallback.onResult(deviceId);
            }
        } else {
            AtomicBoolean callbackInvoked = new AtomicBoolean(false);

            if (registering.get()) {
                Logger.warn(TAG, StringDecoder.decode(""));
                ResultCallback onceCallback = new OnceCallback(resultCallback);

                if (resultCallback != null) {
                    callbacks.add(onceCallback);
                }
                resultCallback = onceCallback;
            } else {
                Logger.warn(TAG, StringDecoder.decode(""));
                final ResultCallback callback = resultCallback;
                requestDeviceId(deviceId -> deliverFetchedResult(callback, callbackInvoked, deviceId));
            }

            long timeout = DeviceIdStore.getRetryDelay();
            ResultCallback finalResultCallback = resultCallback;
            TaskScheduler.postDelayed(() -> deliverTimeoutResult(finalResultCallback, callbackInvoked), timeout);
        }
    }

    private void deliverFetchedResult(ResultCallback callback, AtomicBoolean callbackInvoked, String deviceId) {
        deliverResult(callback, callbackInvoked, deviceId, false);
    }

    private void deliverTimeoutResult(ResultCallback callback, AtomicBoolean callbackInvoked) {
        deliverResult(callback, callbackInvoked, deviceId, true);
    }

    private void deliverResult(ResultCallback callback, AtomicBoolean callbackInvoked, String deviceId, boolean isTimeout) {
        if (callbackInvoked.get()) {
            return;
        }

        callbackInvoked.set(true);

        if (callback != null) {
            callback.onResult(deviceId);
        }

        Metrics.recordFlag(StringDecoder.decode(""), !TextUtils.isEmpty(this.deviceId));
        Logger.log(TAG, StringDecoder.decode("") + StringDecoder.decode(isTimeout ? "" : "") + this.deviceId);
    }

    public static class OnceCallback implements ResultCallback {

        private final ResultCallback delegate;

        private final AtomicBoolean called = new AtomicBoolean(false);

        public OnceCallback(ResultCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResult(String deviceId) {
            // 同一回调既进入待处理队列又用于超时回调，这里保证只回调一次
            if (called.compareAndSet(false, true)) {
                Logger.warn(TAG, StringDecoder.decode("") + deviceId);
                if (delegate != null) {
                    delegate.onResult(deviceId);
                }
            }
        }
    }

    /**
     * 静默采集设备ID
     */
    private void ensureDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }

        TaskScheduler.post(this::fetchDeviceId);
    }

    private void onFetchComplete(long start, boolean serverSmid) {
        long cost = SystemClock.elapsedRealtime() - start;
        Logger.log(TAG, StringDecoder.decode("") + StringDecoder.decode(serverSmid ? "" : "") + StringDecoder.decode("") + cost + StringDecoder.decode("") + deviceId);

        for (ResultCallback callback : callbacks) {
            callback.onResult(deviceId);
        }
        callbacks.clear();

        Metrics.recordTiming(StringDecoder.decode(""), cost);
        registering.set(false);
    }

    /**
     * 从 SDK 读取 DeviceId
     */
    private void fetchDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }

        long start = SystemClock.elapsedRealtime();
        String duId = SmAntiFraud.getDeviceId();
        Logger.log(TAG, StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode("") + duId);
        deviceId = duId;
    }

    /**
     * 从设备中拉取 DeviceID
     *
     * @param resultCallback 回调函数：已有 DeviceID 时立即回调，否则加入待处理队列，DeviceID 获取完成后回调
     */
    private void requestDeviceId(ResultCallback resultCallback) {
        if (!TextUtils.isEmpty(deviceId)) {
            if (resultCallback != null) {
                resultCallback.onResult(deviceId);
            }

            return;
        }

        if (!registering.compareAndSet(false, true)) {
            if (resultCallback != null) {
                callbacks.add(resultCallback);
            }

            return;
        }

        if (resultCallback != null) {
            callbacks.add(resultCallback);
        }

        Logger.log(TAG, StringDecoder.decode(""));
        long start = SystemClock.elapsedRealtime();
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onError(int code) {
                Logger.log(TAG, StringDecoder.decode("") + code);
                TaskScheduler.post(() -> completeFetch(start));
            }

            @Override
            public void onSuccess(String data) {
                String lastSavedDeviceId = DeviceIdStore.getStoredId();
                deviceId = data;
                onFetchComplete(start, true);
                if (data.equals(lastSavedDeviceId)) {
                    Logger.log(TAG, StringDecoder.decode("") + lastSavedDeviceId);
                } else {
                    // 更新本地 ID 缓存
                    DeviceIdStore.storeId(data);

                    new ServerClient(AppContexts.get()).reportDeviceId(data, null, null);
                }
            }

            private void completeFetch(long start) {
                deviceId = SmAntiFraud.getDeviceId();
                onFetchComplete(start, false);
            }
        });
    }

    /**
     * 高级的单例实现方法
     */
    public static final class Holder {

        private static final DeviceIdManager instance = new DeviceIdManager();

        private Holder() {

        }

        public static DeviceIdManager get() {
            return instance;
        }
    }

    public static DeviceIdManager getInstance() {
        return Holder.get();
    }
}
