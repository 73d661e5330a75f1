/*
 * Robolectric checks of the app's data-binding mapper. Inflating a layout, or setting it as an
 * activity's content, must yield that layout's generated Impl class, with its id fields holding
 * the real views. The mapper must refuse a root whose tag is missing or names another layout, and
 * return null for a layout it does not know. The last test covers both lookup tables, tag key to
 * layout id and BR id to name, including the 0 and null answers for unknown keys.
 */
package com.branevan.game.commongamenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branevan.game.commongamenew.databinding.FragmentCsjStoryBinding;
import com.branevan.game.commongamenew.databinding.FragmentCsjStoryBindingImpl;
import com.branevan.game.commongamenew.databinding.FragmentDramaPartBinding;
import com.branevan.game.commongamenew.databinding.FragmentDramaPartBindingImpl;
import com.branevan.game.commongamenew.databinding.NoNetViewLayoutBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /** DataBindingUtil asks the app-level merged mapper, which holds the app's mapper and its dependencies. */
    private final DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();

    @Test
    public void inflateAndSetContentViewReturnTheLayoutsImplWithItsViewsBound() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // No parent and no attach, so the root comes back detached.
        FragmentDramaPartBinding part = DataBindingUtil.inflate(inflater, R.layout.fragment_drama_part, null, false);
        assertTrue(part instanceof FragmentDramaPartBindingImpl);
        // assertSame: the field must be the very view that findViewById finds.
        assertSame(part.getRoot().findViewById(R.id.part_list), part.partList);
        // a layout of the mapper's second block (ids past 50), attached to a parent
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewDataBinding noNet = DataBindingUtil.inflate(inflater, R.layout.no_net_view_layout, parent, true);
        assertTrue(noNet instanceof NoNetViewLayoutBindingImpl);
        // With attach true, the inflated root becomes the parent's first child.
        assertSame(parent.getChildAt(0), noNet.getRoot());

        // setup() takes the activity through create, start and resume, so it has a window to take
        // content.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentCsjStoryBinding csj = DataBindingUtil.setContentView(activity, R.layout.fragment_csj_story);
        assertTrue(csj instanceof FragmentCsjStoryBindingImpl);
        // setContentView places the layout's root as the first child of the content frame.
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), csj.getRoot());
        assertSame(activity.findViewById(R.id.fragment_container), csj.fragmentContainer);
    }

    @Test
    public void aRootWithoutTheLayoutsTagIsRefusedAndAnUnmappedLayoutGivesNoBinding() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // A bare FrameLayout carries no tag, so the mapper throws instead of binding.
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
        // The expected message is StringDecoder.decode's result for the same argument.
        assertEquals(StringDecoder.decode(""), noTag.getMessage());
        // The View[] overload refuses the same untagged root.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.fragment_main));

        // A tag that is present but names another layout.
        view.setTag("layout/other_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
        // The message is the decode result followed by the tag that was found.
        assertEquals(StringDecoder.decode("") + "layout/other_0", wrongTag.getMessage());

        // A layout id the mapper has no entry for gives null, even though the view carries a tag.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
    }

    @Test
    public void layoutIdAndBrNameComeFromTheLookupTables() {
        // all 57 tag keys are the same hidden call, so the last one put (no_net_view_layout) holds it
        assertEquals(R.layout.no_net_view_layout, mapper.getLayoutId(StringDecoder.decode("")));
        // Unknown keys, and null, map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(StringDecoder.decode(""), mapper.convertBrIdToString(0));
        // Only BR id 0 has a name.
        assertNull(mapper.convertBrIdToString(1));
    }
}
