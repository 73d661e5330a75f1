/*
 * A fixed table filled once in the static initializer. resolve returns the listed id, or null for
 * an activity not in the table. Every listed activity maps to the window's content frame.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps an activity's canonical class name to the id of the view whose first visible layout counts
 * as the activity being shown. Activities not listed are not tracked.
 */
public final class ViewIdResolver {
  public static final Map<String, Integer> VIEW_IDS = new HashMap<>();

  static {
    VIEW_IDS.put("com.branevan.game.commongamenew.drama.activity.StoryDetailActivity", android.R.id.content);
    VIEW_IDS.put("com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity", android.R.id.content);
    VIEW_IDS.put("com.branevan.game.commongamenew.drama.activity.HomeActivity", android.R.id.content);
  }

  private ViewIdResolver() {}

  public static Integer resolve(String activityName) {
    return VIEW_IDS.get(activityName);
  }
}
