/*
 * Wraps three NetworkLoader calls, timing each with the wall clock and printing the elapsed
 * milliseconds when they exceed a fixed threshold. Only the time spent inside the call itself is
 * measured; work the callbacks do later falls outside it unless the loader runs them before
 * returning.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedLoader {

  /**
   * Each elapsed value is compared against this; a call prints only when its duration is strictly
   * greater.
   */
  private static final long SLOW_LOAD_THRESHOLD_MS = 1717489644049L;

  public static void loadDetailTimed(Context context,
                                     DetailRequest request,
                                     Callbacks.SuccessCallback<DetailResponse> success,
                                     Callbacks.ErrorCallback error) {
    long start = System.currentTimeMillis();
    NetworkLoader.loadDetail(context, request, success, error);
    // currentTimeMillis is wall-clock time, so a clock change during the call can make elapsed
    // negative or too large.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > SLOW_LOAD_THRESHOLD_MS) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void loadListTimed(Context context,
                                   ListRequest request,
                                   Callbacks.SuccessCallback<ListResponse> success,
                                   Callbacks.ErrorCallback error) {
    long start = System.currentTimeMillis();
    NetworkLoader.loadList(context, request, success, error);
    // Same measurement as loadDetailTimed, applied to list requests.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > SLOW_LOAD_THRESHOLD_MS) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void loadConfigTimed(Context context,
                                     ConfigRequest request,
                                     Callbacks.SuccessCallback<JSONObject> success,
                                     Callbacks.ErrorCallback error) {
    long start = System.currentTimeMillis();
    NetworkLoader.loadConfig(context, request, success, error);
    // Same pattern for config requests, whose success callback receives a JSONObject.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > SLOW_LOAD_THRESHOLD_MS) {
      System.out.println(elapsed + "ms)");
    }
  }
}
