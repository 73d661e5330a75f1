/*
 * Runs the whole app once under Robolectric and saves what the launcher draws. A content server
 * starts locally and NetworkLoader is pointed at it, then the package's launch intent builds
 * HomeActivity. The main looper is pumped until shown reports the recommend feed's pager resting
 * on its last card with a cover loaded. The feed's items are printed and the decor view is
 * rendered to a PNG, and the finally block stops the server on every path.
 */
package com.branevan.game.commongamenew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branevan.game.commongamenew.drama.activity.HomeActivity;
import com.branevan.game.commongamenew.drama.adapter.RecommendStoryAdapter;
import com.branevan.game.commongamenew.drama.bean.RecommendStoryItem;
import com.branevan.game.commongamenew.drama.fragment.StoryRecommendFragment;
import contentserver.ContentServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.NetworkLoader;

/**
 * Starts the app (not a test; the normal test run skips it): the content-server replacement on a
 * loopback port, the launcher under Robolectric pointed at it, and, once the feed shows the server's
 * dramas, a picture of the launcher in target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentServer server = new ContentServer(0).start();
        try {
            // Set before the activity is built, so its first requests already reach this server.
            NetworkLoader.setServerUrl(app, "http://127.0.0.1:" + server.port());
            // The launcher intent from the manifest, so the activity starts as it would from a
            // real launch.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
            StoryRecommendFragment feed =
                    (StoryRecommendFragment) activity.getSupportFragmentManager().findFragmentByTag("recommend");
            ViewPager2 pager = feed.getBinding().viewPager;
            RecommendStoryAdapter adapter = (RecommendStoryAdapter) pager.getAdapter();
            // the feed moves on at each episode's end: wait for a card that rests with its cover shown
            for (int i = 0; i < 1000 && !shown(pager); i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
            }
            assertTrue("the feed shows no drama", shown(pager));
            for (RecommendStoryItem item : adapter.getData()) {
                System.out.println("feed: " + item.getTitle() + ", episode " + item.getCurrentSerial());
            }

            View root = activity.getWindow().getDecorView();
            // The decor view already has its laid-out size. NATIVE graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/launcher.png");
            // Relative to the working directory; mkdirs creates target/screenshots if needed.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality of 100 does not change the output.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * ViewPager2's first child is its internal RecyclerView.
     */
    private static boolean shown(ViewPager2 pager) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // All four must hold. The scroll is idle, the current page has a bound holder, that page
        // is the last item, and its cover has a drawable. With 3 items, current item 2 passes and
        // current item 1 keeps the wait going.
        return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && holder != null
                && pager.getCurrentItem() == pager.getAdapter().getItemCount() - 1
                && ((ImageView) holder.itemView.findViewById(R.id.iv_drama_cover)).getDrawable() != null;
    }
}
