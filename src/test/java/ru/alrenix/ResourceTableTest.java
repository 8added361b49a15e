package ru.alrenix;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids that the R id table lists resolve to the resources of those names. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @Test
    public void pinnedIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The fixed id must name this style and the other fixed id this entry; the last check ties
        // the generated R field to the same id.
        assertEquals("ru.alrenix:style/AppThemeDark", res.getResourceName(0x7f0f000e));
        assertEquals("about_delete", res.getResourceEntryName(0x7f080002));
        assertEquals(0x7f0f000e, R.style.AppThemeDark);
    }
}
