// Stand-in for the ByteDance novel SDK's custom-ad answer (not served): whether the app verified the reward.
package com.bytedance.sdk.nov.api;

public class NovRewardAdResult {
    private final boolean verify;

    public NovRewardAdResult(boolean verify) {
        this.verify = verify;
    }

    public boolean isVerify() {
        return verify;
    }
}
