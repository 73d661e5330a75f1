// Stand-in for the ByteDance novel SDK's book model (not served).
package com.bytedance.sdk.nov.api.model;

public class NovStory {
    private final String title;

    public NovStory(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
