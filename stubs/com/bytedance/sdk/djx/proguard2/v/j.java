// Stand-in for the extra-space hook of the ByteDance DJX content SDK (obfuscated internals, not
// served): the extra height to add after a block, given the line index, its blocks and the space left.
package com.bytedance.sdk.djx.proguard2.v;

import com.bytedance.sdk.djx.proguard2.y.b;

import java.util.List;

public interface j {
    float a(int index, List<b> blocks, int remainingPx);
}
