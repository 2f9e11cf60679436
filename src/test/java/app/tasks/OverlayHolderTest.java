/*
 * Checks that building an OverlayHolder detaches the WebView from its parent and records the
 * parent, the child index, the layout params and the context, and that a WebView with no parent
 * makes the constructor throw OverlayException.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.t1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void takesTheWebViewOutOfItsParent() throws OverlayException {
        FrameLayout parent = new FrameLayout(context);
        t1_2 webView = new t1_2(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 20);
        // A placeholder child put first gives the WebView index 1, so the recorded index cannot
        // pass by defaulting to 0.
        parent.addView(new View(context));
        parent.addView(webView, params);
        OverlayHolder holder = new OverlayHolder(webView);
        assertSame(parent, holder.parent);
        assertEquals(1, holder.mIndex);
        assertSame(params, holder.mLayoutParams);
        assertSame(context, holder.mContext);
        assertNull(webView.getParent());
        assertTrue(webView.inOverlay);
    }

    @Test
    public void withoutParentItThrows() {
        OverlayException e = assertThrows(OverlayException.class, () -> new OverlayHolder(new t1_2(context)));
        assertEquals("Could not get the parent of the WebView for an overlay.", e.getMessage());
    }
}
