// Stand-in for the ByteDance novel SDK's unlock listener (not served): a locked chapter's unlock starts,
// the app shows its own rewarded ad and answers through CustomAdCallback, and the unlock ends.
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovUnlockListener {
    void onUnlockStart(NovStory storyInfo, NovPage pageInfo);

    void onShowCustomAd(CustomAdCallback callback);

    void onUnlockEnd(boolean isSuccess, UnlockErrorStatus status, NovStory storyInfo, NovPage pageInfo);

    interface CustomAdCallback {
        void onRewardVerify(NovRewardAdResult result);

        void onShow(String ecpm);
    }

    enum UnlockErrorStatus {
        REWARD_NOT_VERIFIED
    }
}
