/*
 * Runs the network loaders and the device id manager against a local content server that is
 * started on a free port before each test and stopped after it. Requests run in the background and
 * answer on the main looper, so every helper idles that looper while it polls. Each result or
 * error code lands in answers, and answer() insists on exactly one entry per request. The tests
 * cover list, detail and config loads, episode unlock quotas, coin rewards and withdrawal, and the
 * device id's single answer and its registration with the server.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.branevan.game.commongamenew.drama.bean.StoryBean;
import com.ishumei.smantifraud.SmAntiFraud;
import contentserver.ContentServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkLoaderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which is then handed to the loader as its base
        // URL.
        server = new ContentServer(0).start();
        NetworkLoader.setServerUrl(app, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper while the background request runs, until the condition holds (at most ~10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of 10 ms give the limit of roughly 10 seconds; the final assert fails
        // the test if the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private <T> Callbacks.SuccessCallback<T> ok() {
        return result -> {
            // Success must be delivered on the main thread, which is why the looper is idled while
            // waiting.
            assertSame(getMainLooper(), Looper.myLooper());
            answers.add(result);
        };
    }

    private Callbacks.ErrorCallback err() {
        // Only the code is recorded, so a failed request's answer is a bare integer such as 404 or
        // -1.
        return (code, message) -> answers.add(code);
    }

    /** The one answer of the request just sent: the result, or the error code. */
    private Object answer() throws InterruptedException {
        waitFor(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        return answers.remove(0);
    }

    private Object post(String path, Object... keyValues) throws Exception {
        JSONObject body = new JSONObject();
        // Arguments alternate key then value, so an odd count would index past the end of the
        // array.
        for (int i = 0; i < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
        NetworkLoader.post(app, path, body, ok(), err());
        return answer();
    }

    private static Object get(Object json, String key) throws Exception {
        return ((JSONObject) json).get(key);
    }

    @Test
    public void timedLoadsHandTheServersAnswersToTheCallbacks() throws Exception {
        TimedLoader.loadListTimed(app, new ListRequest(), ok(), err());
        // The first list item is drama d1, with 24 episodes and current episode 1.
        List<StoryBean> list = ((ListResponse) answer()).list;
        StoryBean longest = list.get(0);
        assertEquals(Arrays.asList("d1", 24, 1), Arrays.asList(longest.getId(), longest.getTotal(), longest.getCurrentSerial()));
        assertTrue(longest.getPlayUrl().endsWith("/media/d1/1.wav"));

        // Collecting d1 and watching its episode 7 first make the following detail load report
        // collect as true and current episode 7.
        post("/drama/collect", "id", "d1");
        post("/drama/watch", "id", "d1", "serial", 7);
        TimedLoader.loadDetailTimed(app, new DetailRequest("d1"), ok(), err());
        DetailResponse detail = (DetailResponse) answer();
        assertTrue(detail.collect);
        assertEquals(7, detail.detail.getCurrentSerial());
        // Episodes 1 to 3 are unlocked from the start, and there is one play URL per episode, the
        // 24th ending in 24.wav.
        assertEquals(Arrays.asList(1, 2, 3), detail.detail.getUnlockSerialList());
        assertEquals(24, detail.playUrlList.size());
        assertTrue(detail.playUrlList.get(23).endsWith("/media/d1/24.wav"));

        TimedLoader.loadConfigTimed(app, new ConfigRequest(), ok(), err());
        assertEquals(10, get(answer(), "unlockNum"));

        TimedLoader.loadDetailTimed(app, new DetailRequest("nope"), ok(), err());
        // An unknown id yields the server's 404 as the error code; once the server is stopped, the
        // connection failure surfaces as -1.
        assertEquals(404, answer());
        server.stop();
        TimedLoader.loadConfigTimed(app, new ConfigRequest(), ok(), err());
        assertEquals(-1, answer());
    }

    @Test
    public void unlockTakesTheIndexAloneUsesTheQuotaOnceAndStopsAtIt() throws Exception {
        assertEquals(400, post("/drama/unlock", "", 5)); // no drama opened yet
        // Opening d1 makes it the drama that the bare unlock requests below apply to.
        TimedLoader.loadDetailTimed(app, new DetailRequest("d1"), ok(), err());
        answer();
        // StoryDetailActivity's unlock extra: all keys are the same hidden key, so only the index arrives
        assertEquals("[1,2,3,5]", get(post("/drama/unlock", "", 5), "unlockSerialList").toString());
        // Unlocking 5 a second time still reports 1 used, so a repeat does not spend the quota.
        // Unlocking episode 2, which was unlocked from the start, also leaves the count at 1.
        assertEquals(1, get(post("/drama/unlock", "", 5), "curUnlockNum"));
        assertEquals(1, get(post("/drama/unlock", "", 2), "curUnlockNum"));
        // Episode 25 lies past the 24 episodes and episode 0 lies below 1, so both are rejected
        // with 400.
        assertEquals(400, post("/drama/unlock", "", 25));
        assertEquals(400, post("/drama/watch", "id", "d1", "serial", 0));
        // Nine more unlocks, episodes 6 to 14, bring the count to the quota of 10. Episode 15 is
        // therefore refused with 403, and config reports 10 used.
        for (int n = 6; n <= 14; n++) post("/drama/unlock", "id", "d1", "index", n);
        assertEquals(403, post("/drama/unlock", "", 15));
        assertEquals(10, get(post("/config"), "curUnlockNum"));
    }

    @Test
    public void rewardsAddCoinsAndWithdrawTakesTheBalanceFromTheMinimum() throws Exception {
        // Type 11 adds 50 coins and an unknown type is rejected with 400. Withdrawing 50 is
        // refused with 403 as below the minimum. Type 6 then adds 100 to reach 150, which is
        // withdrawn in full and leaves 0.
        assertEquals(50, get(post("/reward/claim", "type", 11), "balance"));
        assertEquals(400, post("/reward/claim", "type", 99));
        assertEquals(403, post("/user/withdraw"));
        assertEquals(150, get(post("/reward/claim", "type", 6), "balance"));
        assertEquals(150, get(post("/user/withdraw"), "withdrawn"));
        assertEquals(0, get(post("/user/balance"), "coins"));
    }

    /** The manager is a singleton that outlives a test; start each test as a fresh install does. */
    private static DeviceIdManager freshDeviceIdManager() throws Exception {
        // Resets the three private fields by reflection: the flag goes back to false, the callback
        // list is emptied, and any other field, such as the stored id, is set to null.
        DeviceIdManager manager = DeviceIdManager.getInstance();
        for (String name : new String[] {"deviceId", "registering", "callbacks"}) {
            Field field = DeviceIdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(manager);
            if (value instanceof AtomicBoolean) ((AtomicBoolean) value).set(false);
            else if (value instanceof List) ((List<?>) value).clear();
            else field.set(manager, null);
        }
        return manager;
    }

    @Test
    public void deviceIdAnswersOnceAndReachesTheServerThenComesFromMemory() throws Exception {
        DeviceIdManager manager = freshDeviceIdManager();
        manager.init(app);
        String id = SmAntiFraud.getDeviceId();
        List<String> got = new ArrayList<>();
        // The first request starts registration, and its callback must receive the same id that
        // the library reported above.
        manager.getDeviceIdAsync(got::add);
        waitFor(() -> !got.isEmpty());
        // Running past the retry delay shows that a later retry does not call the callback a
        // second time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DeviceIdStore.getRetryDelay() + 1));
        assertEquals(Arrays.asList(id), got);
        // Registration reaches the server separately from the callback, so it is awaited on its
        // own.
        waitFor(() -> server.deviceIds().contains(id));

        List<String> later = new ArrayList<>();
        manager.getDeviceIdAsync(later::add);
        // Once the id is known it comes from memory, and the callback has already run by this line
        // without any looper idling.
        assertEquals(Arrays.asList(id), later);
    }

    @Test
    public void deviceIdRequestThatStartsTheRegistrationHearsBeforeTheTimeout() throws Exception {
        List<String> got = new ArrayList<>();
        // init is not called here; the test only requires a non-empty id to arrive within the
        // wait.
        freshDeviceIdManager().getDeviceIdAsync(got::add);
        waitFor(() -> !got.isEmpty());
        assertFalse(got.get(0).isEmpty());
        // after a restart the server's id is the stored one
        List<String> again = new ArrayList<>();
        // Resetting the manager again mimics a restart, and the same id must come back because it
        // was stored.
        freshDeviceIdManager().getDeviceIdAsync(again::add);
        waitFor(() -> !again.isEmpty());
        assertEquals(got, again);
    }
}
