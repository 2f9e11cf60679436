/*
 * Drives MainActivity under Robolectric through launch, clicks and activity results. It checks the
 * file-manager intent sent at launch, the banner's unit id, size and request, and the path to
 * ad-free mode through the OthersAppActivity result. It also checks that three installed companion
 * packages or a saved key_premium flag make launch skip the banner and finish the activity.
 */
package com.solmeto.androiddatafolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import androidx.preference.PreferenceManager;

import com.google.android.gms.internal.ads.MobileAdsSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // directoryOpened is static, so without this a value set by one test would carry into the
        // next.
        MainActivity.directoryOpened = false;
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void assertFileManagerIntent(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.android.document/directory", intent.getType());
    }

    /**
     * Installs the first count of the three companion packages in the shadow package manager, in a
     * fixed order; a count above 3 fails on the array index. OthersAppActivityTest uses it too.
     */
    static void installCompanions(Application app, int count) {
        String[] packages = {app.getString(R.string.remote_package), app.getString(R.string.passwordkeeper_package),
                app.getString(R.string.blind_test_package)};
        for (int i = 0; i < count; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = packages[i];
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private boolean premiumSaved() {
        // Reads the same default preferences and key_premium key as the app, with false when the
        // key is absent.
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_premium", false);
    }

    @Test
    public void launchShowsBannerFrameAndButtonsAndOpensFileManagerOnce() {
        MainActivity activity = launch();

        assertNotNull(activity.findViewById(R.id.ad_view_container));
        assertNotNull(activity.findViewById(R.id.open_file_manager));
        assertNotNull(activity.findViewById(R.id.pi));
        assertFileManagerIntent(shadowOf(activity).getNextStartedActivity());
        // A null second intent shows that launch starts exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launchWithoutFileManagerShowsTheErrorAsToast() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The test gets that same exception and compares its message
        // with the toast left by launch.
        shadowOf(app).checkActivities(true);

        MainActivity activity = launch();

        assertFalse(activity.isFinishing());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setType("vnd.android.document/directory"));
        } catch (ActivityNotFoundException expected) {
            assertEquals(expected.getMessage(), ShadowToast.getTextOfLatestToast());
            return;
        }
        throw new AssertionError("no handler expected");
    }

    @Test
    public void openFileManagerButtonAsksAgain() {
        MainActivity activity = launch();
        // Discards the launch intent so that the next one must come from the click.
        shadowOf(activity).getNextStartedActivity();

        activity.findViewById(R.id.open_file_manager).performClick();

        assertFileManagerIntent(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w392dp-h800dp-440dpi")
    public void bannerGetsUnitIdAdaptiveSizeAndRequest() {
        MainActivity activity = launch();
        MobileAdsSettings ads = MobileAdsSettings.getInstance();
        MobileAdsSettings.SettingsManager manager = ads.settingsManager;

        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        assertSame(activity.adView, banner);
        assertEquals(activity.getString(R.string.banner_inferior_ad_unit_id), banner.adUnitId);
        assertEquals(392, banner.adSize.width);
        assertEquals(61, banner.adSize.height);
        assertTrue(banner.adSize.anchoredAdaptive);
        assertNotNull(banner.request);
        assertTrue(ads.initializing);
        assertTrue(manager.initialized);
        assertNotNull(manager.listener);
        assertEquals("YOUR_TEST_DEVICE_ID", ads.requestConfiguration.testDeviceIds.get(0));

        // A second launch does not start the SDK again.
        MainActivity.directoryOpened = false;
        launch();
        assertSame(manager, MobileAdsSettings.getInstance().settingsManager);
    }

    @Test
    public void otherAppsButtonStartsOthersAppActivityForResult() {
        MainActivity activity = launch();
        shadowOf(activity).getNextStartedActivity();

        activity.findViewById(R.id.pi).performClick();

        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        // Request code 200 is the one onActivityResult acts on in the result test.
        assertEquals(200, started.requestCode);
        assertEquals(OthersAppActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void resultOfThreeAppsSavesPremiumAndOthersChangeNothing() {
        MainActivity activity = launch();

        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("nb_installed_app", 3));
        activity.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("nb_installed_app", 2));
        assertFalse(premiumSaved());
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("nb_installed_app", 3));
        assertTrue(premiumSaved());
        assertEquals(activity.getString(R.string.remove_ads), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allCompanionsInstalledLaunchesAdFree() {
        // With all three installed, launch saves the flag, adds no banner container or AdView,
        // still opens the file manager and finishes.
        installCompanions(app, 3);

        MainActivity activity = launch();

        assertTrue(premiumSaved());
        assertNull(activity.findViewById(R.id.ad_view_container));
        assertNull(activity.adView);
        assertFileManagerIntent(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPremiumFlagLaunchesAdFree() {
        // commit() writes synchronously, so the flag is stored before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_premium", true).commit();

        MainActivity activity = launch();

        assertNull(activity.findViewById(R.id.ad_view_container));
        assertTrue(activity.isFinishing());
    }
}
