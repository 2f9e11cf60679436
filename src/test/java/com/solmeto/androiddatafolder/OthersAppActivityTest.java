/*
 * Tests OthersAppActivity: each of its three rows opens the store page of one companion package,
 * it falls back to the web page and then to a toast, and on OK or back it returns the installed
 * count under nb_installed_app with RESULT_OK.
 */
package com.solmeto.androiddatafolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OthersAppActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private OthersAppActivity launch() {
        return Robolectric.buildActivity(OthersAppActivity.class).setup().get();
    }

    @Test
    public void rowsOpenTheStorePageOfTheirPackage() {
        OthersAppActivity activity = launch();
        // Parallel arrays: the row at index i must open the package at index i.
        int[] rows = {R.id.ll_Remote, R.id.ll_PasswordKeeper, R.id.ll_CreateYourOwnBlindTest};
        int[] packages = {R.string.remote_package, R.string.passwordkeeper_package, R.string.blind_test_package};

        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("market://details?id=" + app.getString(packages[i]), started.getDataString());
        }
    }

    @Test
    public void withoutStoreAppTheWebPageOpens() {
        String web = "https://play.google.com/store/apps/details?id=" + app.getString(R.string.remote_package);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        OthersAppActivity activity = launch();

        activity.findViewById(R.id.ll_Remote).performClick();

        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutStoreAppOrBrowserAToastTellsWhy() {
        // Neither address resolves, so openStorePage returns false, starts nothing and shows a
        // toast.
        shadowOf(app).checkActivities(true);
        OthersAppActivity activity = launch();

        assertFalse(OthersAppActivity.openStorePage(activity, "x"));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    private void assertResult(OthersAppActivity activity, int expectedCount) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of -1 makes a missing extra fail against any real count.
        assertEquals(expectedCount, shadow.getResultIntent().getIntExtra("nb_installed_app", -1));
    }

    @Test
    public void okReturnsTheInstalledCountWithToast() {
        MainActivityTest.installCompanions(app, 2);
        OthersAppActivity activity = launch();

        activity.findViewById(R.id.onOK).performClick();

        assertResult(activity, 2);
        assertEquals("2 / 3 " + app.getString(R.string.app_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsTheCountAndAllThreeShowNoToast() {
        MainActivityTest.installCompanions(app, 3);
        OthersAppActivity activity = launch();

        activity.onBackPressed();

        assertResult(activity, 3);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
