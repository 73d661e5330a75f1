// Stand-in for the ByteDance novel SDK (not served; there is no novel content service). Its story home
// is a fragment that lists BOOKS numbered books of CHAPTERS chapters each and reads them in place: the
// first FREE_CHAPTERS chapters of a book are free, each later one opens once the app's custom ad
// verifies its reward. It calls the home, reader and unlock listeners the app registers as it goes.
package com.bytedance.sdk.nov.api;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class NovSdk {
    public static final int BOOKS = 3;
    public static final int CHAPTERS = 8;
    public static final int FREE_CHAPTERS = 3;
    private static final NovSdk FACTORY = new NovSdk();

    public static NovSdk factory() {
        return FACTORY;
    }

    public IDJXWidget createStoryHome(NovWidgetHomeParams params) {
        StoryHomeFragment fragment = new StoryHomeFragment();
        fragment.params = params;
        return () -> fragment;
    }

    /** The story home; views carry tags ("story", "title", "content", "next", "unlock", "back") for finding them. */
    public static class StoryHomeFragment extends Fragment {
        private static final String TAG = "NovSdk";
        NovWidgetHomeParams params;
        private final Set<String> unlocked = new HashSet<>();
        private LinearLayout root;
        private NovStory story;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFF8E1);
            showHome();
            return root;
        }

        private void showHome() {
            root.removeAllViews();
            for (int i = 1; i <= BOOKS; i++) {
                NovStory book = new NovStory("Book " + i);
                button(book.getTitle(), "story", v -> {
                    params.homeListener.onItemClick(book, new HashMap<>());
                    story = book;
                    reader().onEnter(info(null));
                    showChapter(1);
                });
            }
        }

        private void showChapter(int n) {
            NovPage page = new NovPage(story.getTitle() + "/" + n);
            root.removeAllViews();
            add(story.getTitle() + ", chapter " + n, "title");
            if (n > FREE_CHAPTERS && !unlocked.contains(page.getChapterId())) {
                add("Locked", "content");
                button("Watch a video to unlock", "unlock", v -> unlock(page, n));
            } else {
                add("The text of chapter " + n + ".", "content");
                reader().onPageSelected(info(page));
                if (n < CHAPTERS) {
                    button("Next chapter", "next", v -> showChapter(n + 1));
                } else {
                    reader().onBookEnd(info(page));
                }
            }
            button("Back", "back", v -> {
                reader().onExit(info(page));
                showHome();
            });
        }

        private void unlock(NovPage page, int n) {
            INovUnlockListener listener = params.readerConfig.unlockListener;
            listener.onUnlockStart(story, page);
            listener.onShowCustomAd(new INovUnlockListener.CustomAdCallback() {
                @Override
                public void onRewardVerify(NovRewardAdResult result) {
                    if (result.isVerify()) {
                        unlocked.add(page.getChapterId());
                        listener.onUnlockEnd(true, null, story, page);
                        showChapter(n);
                    } else {
                        listener.onUnlockEnd(false, INovUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, story, page);
                    }
                }

                @Override
                public void onShow(String ecpm) {
                    Log.i(TAG, "custom ad shown, ecpm " + ecpm);
                }
            });
        }

        private INovReaderListener reader() {
            return params.readerConfig.readerListener;
        }

        private Map<String, Object> info(NovPage page) {
            Map<String, Object> map = new HashMap<>();
            map.put("story", story);
            if (page != null) map.put("chapter", page);
            return map;
        }

        private TextView add(String text, String tag) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            view.setTag(tag);
            view.setTextColor(0xFF212121);
            view.setPadding(32, 24, 32, 24);
            root.addView(view);
            return view;
        }

        private void button(String text, String tag, View.OnClickListener listener) {
            TextView view = add(text, tag);
            view.setBackgroundColor(0xFFFFCC80);
            view.setOnClickListener(listener);
        }
    }
}
