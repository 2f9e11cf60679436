/*
 * Checks ColorResources under Robolectric: it must load a drawable and color state lists from
 * framework resource ids. On a reported API level of 22 it must still resolve a stateful list and
 * return the same instance for a repeated id. The second test changes the static
 * Build.VERSION.SDK_INT, so it puts the value back when it ends.
 */
package compat.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ColorResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsDrawablesAndColorListsById() {
        assertTrue(ColorResources.loadDrawable(context, android.R.drawable.ic_delete) instanceof BitmapDrawable);
        assertEquals(Color.BLACK, ColorResources.resolveColorStateList(context, android.R.color.black).getDefaultColor());
        // This text color resource has per-state colors, so its list must be stateful, while black
        // needs only the right default.
        assertTrue(ColorResources.resolveColorStateList(context, android.R.color.primary_text_dark).isStateful());
    }

    @Test
    public void beforeSdk23ListsComeFromXmlAndTheCache() {
        int sdk = Build.VERSION.SDK_INT;
        // Forces the reported level below 23. The finally block restores it, since a changed
        // static field would leak into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            ColorStateList list = ColorResources.resolveColorStateList(context, android.R.color.primary_text_dark);
            assertTrue(list.isStateful());
            // assertSame, not assertEquals: a second lookup of the same id must return the first
            // instance, which shows the cache is used.
            assertSame(list, ColorResources.resolveColorStateList(context, android.R.color.primary_text_dark));
            assertEquals(Color.BLACK, ColorResources.resolveColorStateList(context, android.R.color.black).getDefaultColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
