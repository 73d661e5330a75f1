// Stand-in for a block item of the ByteDance DJX content SDK (obfuscated internals, not served):
// a block of content height with top and bottom margins that is placed at a left, top and width.
package com.bytedance.sdk.djx.proguard2.y;

public class b {
    public final float marginTop;
    public final float height;
    public final float marginBottom;
    public int left;
    public float top;
    public int width;

    public b(float marginTop, float height, float marginBottom) {
        this.marginTop = marginTop;
        this.height = height;
        this.marginBottom = marginBottom;
    }

    /** Top margin. */
    public float g() {
        return marginTop;
    }

    /** Content height. */
    public float a() {
        return height;
    }

    /** Bottom margin. */
    public float h() {
        return marginBottom;
    }

    /** Full height the block takes. */
    public float j() {
        return marginTop + height + marginBottom;
    }

    /** Places the block. */
    public void a(int left, float top, int width) {
        this.left = left;
        this.top = top;
        this.width = width;
    }
}
