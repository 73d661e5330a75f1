/*
 * Splits blocks into numbered lines by summing each block's j() against the container height, then
 * positions each line's blocks downward from the container's top.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.proguard2.v.j;
import com.bytedance.sdk.djx.proguard2.y.b;
import com.bytedance.sdk.djx.proguard2.y.t;
import com.bytedance.sdk.djx.proguard2.y.v;

import java.util.LinkedList;
import java.util.List;

public class LineLayoutHelper {

    public static List<v> packLines(List<b> blockItems, Rect container, @Nullable j spaceHandler) {
        List<v> lines = new LinkedList<>();
        List<b> currentLine = new LinkedList<>();
        float usedHeight = 0;
        int currentLineId = 0;
        for (b item : blockItems) {
            usedHeight += item.j();
            if (usedHeight >= container.height() + item.h()) {
                lines.add(new v(currentLineId++, currentLine));

                currentLine = new LinkedList<>();
                currentLine.add(item);
                usedHeight = item.j();
                if (item instanceof t) {
                    ((t) item).f(currentLineId);
                }
            } else {
                currentLine.add(item);
                if (item instanceof t) {
                    ((t) item).f(currentLineId);
                }
            }
            if (spaceHandler != null) {
                // Adds the handler's return value, given the remaining height as an int, to the
                // running total.
                usedHeight += spaceHandler.a(currentLineId, currentLine, (int) (container.height() - usedHeight));
            }
        }
        if (!currentLine.isEmpty()) {
            lines.add(new v(currentLineId, currentLine));
        }
        return lines;
    }

    public static List<v> packLines(List<b> blockItems, Rect container) {
        return packLines(blockItems, container, null);
    }

    public static void layoutLines(Rect container, List<v> lines) {
        for (v line : lines) {
            List<b> lineItems = line.g();
            // Each line restarts at container.top; a block's top is the previous bottom plus g(),
            // and its bottom is that top plus a() and h().
            float currentBottom = container.top;
            for (b blockItem : lineItems) {
                float blockTop = currentBottom + blockItem.g();
                blockItem.a(container.left, blockTop, container.width());
                currentBottom = blockTop + (blockItem.a() + blockItem.h());
            }
        }
    }

}
