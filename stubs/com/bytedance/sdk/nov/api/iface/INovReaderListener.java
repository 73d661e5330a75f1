// Stand-in for the ByteDance novel SDK's reader listener (not served). Its maps carry the book under
// "story" and the chapter shown under "chapter". The stand-in reader asks nothing about chapter choice
// or back handling, so it never calls onChapterSelected, onBackPressed or isDelegateBackPressed.
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

public interface INovReaderListener {
    void onEnter(Map<String, Object> map);

    void onPageSelected(Map<String, Object> map);

    Pair<Boolean, String> onChapterSelected(Map<String, Object> map);

    void onBackPressed(Activity context, NovStory story, INovBackCallback callback);

    void onBookEnd(Map<String, Object> map);

    boolean isDelegateBackPressed();

    void onExit(Map<String, Object> map);

    interface INovBackCallback {
    }
}
