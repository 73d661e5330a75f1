// Stand-in for the ByteDance novel SDK's chapter model (not served).
package com.bytedance.sdk.nov.api.model;

public class NovPage {
    private final String chapterId;

    public NovPage(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
