/*
 * Tests three helpers under Robolectric. The first is an identity image transformation. The second
 * is a line packer that splits blocks into lines within a container and then positions them. The
 * third is the keyword join of the search history singleton.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Rect;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bytedance.sdk.djx.proguard2.y.b;
import com.bytedance.sdk.djx.proguard2.y.t;
import com.bytedance.sdk.djx.proguard2.y.v;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
  @Test
  public void identityTransformationReturnsItsInput() {
    Resource<String> r = new SimpleResource<>("x");
    // The same resource instance comes back, regardless of the 10 by 10 target size.
    assertSame(r, IdentityTransformation.<String>getInstance().transform(RuntimeEnvironment.getApplication(), r, 10, 10));
  }

  @Test
  public void packLinesSplitsBlocksAndLayoutLinesPlacesThem() {
    // The container sits at (10, 20) and is 100 px wide and 100 px tall.
    Rect container = new Rect(10, 20, 110, 120);
    b a = new b(5, 40, 5);
    t bb = new t(5, 40, 5);
    t c = new t(5, 40, 5);
    List<v> lines = LineLayoutHelper.packLines(List.of(a, bb, c), container);
    assertEquals(List.of(List.of(a, bb), List.of(c)), List.of(lines.get(0).g(), lines.get(1).g()));
    assertEquals(0, bb.line);
    assertEquals(1, c.line);
    LineLayoutHelper.layoutLines(container, lines);
    assertEquals(List.of(25f, 75f, 25f), List.of(a.top, bb.top, c.top));
    assertEquals(10, c.left);
    assertEquals(100, c.width);
  }

  @Test
  public void packLinesAddsTheSpaceHandlersExtraHeight() {
    List<Integer> remaining = new ArrayList<>();
    // The handler receives the pixels remaining for each line, 50 both times, and its return value
    // of 30 is the extra height added to that line.
    List<v> lines = LineLayoutHelper.packLines(List.of(new b(5, 40, 5), new b(5, 40, 5)), new Rect(0, 0, 100, 100),
        (index, blocks, px) -> { remaining.add(px); return 30; });
    assertEquals(2, lines.size());
    assertEquals(List.of(50, 50), remaining);
  }

  @Test
  public void joinKeywordsJoinsDistinctKeywordsOrGivesEmpty() {
    SearchHistoryManager m = SearchHistoryManager.getInstance();
    // The singleton's keywords persist across tests, so they are cleared first; an empty list
    // joins to an empty string.
    m.keywords.clear();
    assertEquals("", m.joinKeywords());
    m.keywords.addAll(List.of("cat", "dog", "cat"));
    // The duplicate cat is dropped and the rest are joined with # in first-seen order.
    assertEquals("cat#dog", m.joinKeywords());
  }
}
