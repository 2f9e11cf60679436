/*
 * Opens the system file manager on a directory view and, unless the ad-free flag is set, also
 * shows a screen with an adaptive banner ad and two buttons: one reopens the file manager, one
 * starts OthersAppActivity. The flag is stored as "key_premium" in default shared preferences. It
 * is set when countInstalledApps reports all three companion apps, either during onCreate or
 * through result code 200 from OthersAppActivity. With the flag set, the activity uses a
 * no-display theme, launches the file manager and finishes at once.
 */
package com.solmeto.androiddatafolder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.MobileAdsSettings;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdFlags;
import app.ads.Flag;
import app.ads.InitializationListener;
import app.ads.MediationStartup;

import dynamic.ObjectWrapper;

import logging.AdLog;

public class MainActivity extends Activity {

    /**
     * Static, so it lasts across activity recreations in the same process; it stops the file
     * manager from being launched automatically on every onCreate.
     */
    public static boolean  directoryOpened = false;
    /**
     * Static, but it is reloaded from preferences at the start of every onCreate, so the stored
     * value always wins.
     */
    public static boolean  premiumUnlocked;
    public AdView          adView;
    public FrameLayout     adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        SharedPreferences      prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final MainActivity     instance = this;
        AdSize adSize;

        // Having the three companion apps installed unlocks the ad-free mode
        premiumUnlocked = prefs.getBoolean("key_premium", false);
        // Packages are only counted while the flag is false; once stored, nothing in this code
        // clears it again.
        if (!premiumUnlocked) {

            int    nbAppInstalled = OthersAppActivity.countInstalledApps(this);

            if (nbAppInstalled == 3) {

                SharedPreferences.Editor       editor = prefs.edit();

                premiumUnlocked = true;
                editor.putBoolean("key_premium", premiumUnlocked);
                editor.apply();
            }
        }

        // The theme has to be chosen before super.onCreate. The no-display theme expects the
        // activity to finish before onCreate returns, which the premium branch at the end does.
        if (premiumUnlocked) {
            setTheme(android.R.style.Theme_NoDisplay);
            getIntent().setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        else {
            setTheme(R.style.Theme_AndroidDataFolder);
        }

        super.onCreate(savedInstanceState);

        if (!premiumUnlocked) {

            setContentView(R.layout.activity_main);

            MobileAdsSettings    ads = MobileAdsSettings.getInstance();

            // Initialize the mobile ads SDK only once
            synchronized (ads.lock) {
                // Setting initializing inside the lock before any work means a later onCreate in
                // the same process skips this whole block.
                if (!ads.initializing && !ads.initialized) {
                    ads.initializing = true;
                    try {
                        if (MediationStartup.instance == null) {
                            MediationStartup.instance = new MediationStartup(11);
                        }
                        MediationStartup.instance.start(this, null);
                        ads.createSettingsManager(this);
                        ads.settingsManager.setInitializationListener(new InitializationListener());
                        ads.settingsManager.initialize();
                        ads.settingsManager.setAppId(null, new ObjectWrapper<>(null));
                        AdFlags.initialize(this);
                        Flag<Boolean> initFlag = AdFlags.initEnabled;
                        // Logs the error and replaces the initialization status only when the init
                        // flag is off and the SDK version string does not end in "0".
                        if (!initFlag.value().booleanValue() && !ads.getVersionString().endsWith("0")) {
                            AdLog.logError("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            ads.initializationStatus = new MediationStartup(ads);
                        }
                    } catch (RemoteException ex) {
                        AdLog.logRemoteCallFailure(Log.WARN);
                    }
                }
            }

            // Ad

            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_inferior_ad_unit_id));

            float density = getResources().getDisplayMetrics().density;
            // Before layout the container width is still 0, so the screen width in pixels is used
            // instead. For example, 1080 px at density 2.625 gives adWidth 411 dp.
            float widthPixels = adContainer.getWidth();

            if (widthPixels == 0) {
                widthPixels = getResources().getDisplayMetrics().widthPixels;
            }
            int adWidth = (int) (widthPixels / density);

            // Anchored adaptive banner size, limited by the screen height
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeightDp;

            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                // Screen height converted to dp; -1 marks that no metrics were available.
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeightDp = -1;
            }

            if (screenHeightDp == -1) {
                adSize = AdSize.INVALID;
            } else {
                // Caps the banner at 15% of the screen height and never above 90 dp. For example,
                // a 780 dp screen gives 117, which is capped to 90.
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                int adHeight;

                // Height bands by width in dp. For example, 411 dp falls in the last band: 411 /
                // 320 * 50 = 64.2, which rounds to 64.
                if (adWidth > 655) {
                    adHeight = Math.round(adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    adHeight = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = Math.round(adWidth / 320.0F * 50.0F);
                }
                // Height is clamped to maxHeight and then raised to at least 50 dp, so 64 stays 64
                // and a 40 would become 50.
                adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
            }
            // Set even when the size is INVALID.
            adSize.anchoredAdaptive = true;

            adView.setAdSize(adSize);

            adContainer.addView(adView);

            List<String>    testDevices = new ArrayList<>();

            testDevices.add("YOUR_TEST_DEVICE_ID");

            RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDevices);

            MobileAdsSettings    adsSettings = MobileAdsSettings.getInstance();

            synchronized (adsSettings.lock) {
                adsSettings.requestConfiguration = configuration;
            }

            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adView.loadAd(adRequest);

            Button          button = findViewById(R.id.open_file_manager);

            button.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {

                    instance.openFileManager();
                }
            });

            button = findViewById(R.id.pi);

            button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                    Intent            intent = new Intent(instance, OthersAppActivity.class);

                    // Request code 200 is the one onActivityResult checks for.
                    startActivityForResult(intent, 200);
                }
            });
        }

        // Runs on both paths, so the premium path also opens the file manager before it finishes.
        if (!directoryOpened) {
            openFileManager();
            directoryOpened = true;
        }

        if (premiumUnlocked) {
            // Reset so that the next launch of this invisible activity opens the file manager
            // again.
            directoryOpened = false;
            finish();
        }
    }

    /**
     * Any failure, such as no app handling the directory view intent, is shown as a long toast
     * with the exception message instead of crashing.
     */
    public final void    openFileManager() {

        try {
            Intent            intent = new Intent(Intent.ACTION_VIEW);

            intent.setType("vnd.android.document/directory");
            startActivity(intent);
        }

        catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void     onActivityResult(int requestCode, int returnCode, Intent dataIntent) {

        super.onActivityResult(requestCode, returnCode, dataIntent);

        if ((requestCode == 200) && (returnCode == RESULT_OK) && (dataIntent != null)) {
            int nbAppInstalled = dataIntent.getIntExtra("nb_installed_app", 0);

            // Only the preference is written. The static flag and the ad already shown stay as
            // they are until the next onCreate reads the preference.
            if (nbAppInstalled == 3) {
                Toast.makeText(this, getString(R.string.remove_ads), Toast.LENGTH_LONG).show();

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putBoolean("key_premium", true);
                editor.apply();
            }
        }
    }
}
