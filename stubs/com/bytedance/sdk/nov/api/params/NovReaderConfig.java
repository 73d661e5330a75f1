// Stand-in for the ByteDance novel SDK's reader settings (not served): the listeners the reader calls.
// Only the custom reward-ad mode (the app shows the ad) exists here.
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;

public class NovReaderConfig {
    public enum NovRewardAdMode {
        MODE_CUSTOM
    }

    public NovRewardAdMode rewardAdMode;
    public INovUnlockListener unlockListener;
    public INovReaderListener readerListener;
    public IDJXAdListener adListener;

    public void setRewardAdMode(NovRewardAdMode mode) {
        rewardAdMode = mode;
    }

    public void setUnlockListener(INovUnlockListener listener) {
        unlockListener = listener;
    }

    public void setReaderListener(INovReaderListener listener) {
        readerListener = listener;
    }

    public void setAdListener(IDJXAdListener listener) {
        adListener = listener;
    }
}
