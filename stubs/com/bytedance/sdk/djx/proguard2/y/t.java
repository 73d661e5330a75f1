// Stand-in for a text block of the ByteDance DJX content SDK (obfuscated internals, not served):
// a block that records the index of the line it was packed into.
package com.bytedance.sdk.djx.proguard2.y;

public class t extends b {
    public int line;

    public t(float marginTop, float height, float marginBottom) {
        super(marginTop, height, marginBottom);
    }

    public void f(int line) {
        this.line = line;
    }
}
