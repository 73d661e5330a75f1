// Stand-in for the ByteDance DJX content SDK's ad listener (not served). The stand-in SDK shows no ads
// of its own, so it never calls it.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    public void onDJXAdShow(Map<String, Object> map) {
    }
}
