/*
 * Lists three companion apps; tapping one opens its store page, and the OK button or the back
 * button returns to the caller with the number of those apps currently installed, in the
 * "nb_installed_app" extra. countInstalledApps is static and is also used by MainActivity to
 * decide whether ads are removed.
 */
package com.solmeto.androiddatafolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class OthersAppActivity extends Activity {

    public static boolean    openStorePage(OthersAppActivity instance, final String packageName) {

        Intent                intent;
        boolean               rc = true;

        try {
            // Tries the market: scheme first; the https store page is used only when no activity
            // handles that scheme.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            instance.startActivity(intent);
        }

        catch (android.content.ActivityNotFoundException e2) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            try {
                instance.startActivity(intent);
            }
            catch (android.content.ActivityNotFoundException e3) {
                Toast.makeText(instance, e3.getMessage(), Toast.LENGTH_SHORT).show();
                rc = false;
            }
        }

        catch (Exception e2) {
            Toast.makeText(instance, e2.getMessage(), Toast.LENGTH_SHORT).show();
            rc = false;
        }
        // Also true when the web fallback was used. It is false when neither page could be opened,
        // or when the first attempt failed with some other exception.
        return rc;
    }

    /**
     * Returns a count from 0 to 3, using package names read from string resources.
     */
    public static int     countInstalledApps(Context context) {
        PackageManager  packageManager = context.getPackageManager();
        int             nbAppInstalled = 0;

        if (isPackageInstalled(context.getString(R.string.remote_package), packageManager))
            nbAppInstalled++;
        if (isPackageInstalled(context.getString(R.string.passwordkeeper_package), packageManager))
            nbAppInstalled++;
        if (isPackageInstalled(context.getString(R.string.blind_test_package), packageManager))
            nbAppInstalled++;
        return nbAppInstalled;
    }

    public static boolean  isPackageInstalled(final String packageName, PackageManager packageManager) {
        try {
            // Throws NameNotFoundException when the package is not installed; other exceptions
            // pass to the caller.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Always returns RESULT_OK, so the caller has to rely on the count extra. It reuses the
     * received intent as the result data.
     */
    public void     finishWithResult() {

        int             nbAppInstalled;
        Intent          received_intent = getIntent();
        int             returnCode = RESULT_OK;

        nbAppInstalled = countInstalledApps(this);
        received_intent.putExtra("nb_installed_app", nbAppInstalled);
        setResult(returnCode, received_intent);

        if (nbAppInstalled != 3) {
            // For example, with two apps installed the toast reads "2 / 3" followed by the
            // app_installed string.
            Toast.makeText(this, nbAppInstalled + " / 3 " + getString(R.string.app_installed), Toast.LENGTH_LONG).show();
        }

        finish();
    }

    @Override
    public void onBackPressed() {

        // Back also delivers a result instead of a cancel, so installs made while browsing the
        // store are still reported.
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Button          button;
        final OthersAppActivity instance = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.others_app);

        button = findViewById(R.id.onOK);

        button.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {

                instance.finishWithResult();
            }
        });

        findViewById(R.id.ll_Remote).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openStorePage(instance, getString(R.string.remote_package));
            }
        });

        findViewById(R.id.ll_PasswordKeeper).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openStorePage(instance, getString(R.string.passwordkeeper_package));
            }
        });

        findViewById(R.id.ll_CreateYourOwnBlindTest).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openStorePage(instance, getString(R.string.blind_test_package));
            }
        });
    }
}
