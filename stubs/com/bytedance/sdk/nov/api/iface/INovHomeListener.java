// Stand-in for the ByteDance novel SDK's story-home listener (not served): told when a book is opened.
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

public interface INovHomeListener {
    void onItemClick(NovStory story, Map<String, Object> extraInfo);
}
