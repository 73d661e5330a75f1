/*
 * Hands out GameApplication's static application as a plain Context for code that has none.
 */
package unnamed;

import android.content.Context;

import com.branevan.game.commongamenew.GameApplication;

public final class AppContexts {

    private AppContexts() {}

    /** The application context. */
    public static Context get() {
        return GameApplication.application;
    }
}
