// Stand-in for the ByteDance novel SDK's story-home settings (not served).
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.iface.INovHomeListener;

public class NovWidgetHomeParams {
    public final NovReaderConfig readerConfig;
    public INovHomeListener homeListener;

    public NovWidgetHomeParams(NovReaderConfig readerConfig) {
        this.readerConfig = readerConfig;
    }

    public void setHomeListener(INovHomeListener listener) {
        homeListener = listener;
    }
}
