/*
 * Keeps one process-wide keyword set behind a lazily created single instance. Callers reach it
 * through getInstance, add to or read the public keywords field, and call joinKeywords for a
 * '#'-separated string in insertion order.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

public class SearchHistoryManager {


    public interface Handler {

    }


    private SearchHistoryManager() {
        this.keywords = new CopyOnWriteArraySet<>();
    }

    // Joins the keywords with '#', or returns an empty string when there is nothing to join.
    public final String joinKeywords() {
        String join = TextUtils.join("#", this.keywords.toArray());
        if (!TextUtils.isEmpty(join)) {
            return join;
        }
        return "";
    }


    public CopyOnWriteArraySet<String> keywords;

    public interface Listener {

        boolean check();
    }



    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private volatile static SearchHistoryManager instance = null;


    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                // This second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        return instance;
    }
}
