// Stand-in for a line (page) of blocks of the ByteDance DJX content SDK (obfuscated internals, not
// served): its index and its blocks.
package com.bytedance.sdk.djx.proguard2.y;

import java.util.List;

public class v {
    public final int index;
    private final List<b> blocks;

    public v(int index, List<b> blocks) {
        this.index = index;
        this.blocks = blocks;
    }

    public List<b> g() {
        return blocks;
    }
}
