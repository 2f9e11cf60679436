// Stand-in for the ad SDK's shared settings object (one per process); no network.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.InitializationListener;
import app.ads.MediationStartup;
import com.google.android.gms.ads.RequestConfiguration;
import dynamic.ObjectWrapper;

public class MobileAdsSettings {

    private static MobileAdsSettings instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingsManager settingsManager;
    public RequestConfiguration requestConfiguration;
    public MediationStartup initializationStatus;

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }

    // Creates the settings manager once, for the application context.
    public void createSettingsManager(Context context) {
        if (settingsManager == null) {
            settingsManager = new SettingsManager(context.getApplicationContext());
        }
    }

    // The SDK version string.
    public String getVersionString() {
        return "23.6.0";
    }

    // Keeps what the SDK start-up hands it. Its calls declare RemoteException, as calls across the
    // SDK's binder do.
    public static class SettingsManager {
        public final Context context;
        public InitializationListener listener;
        public boolean initialized;
        public String appId;
        public ObjectWrapper<?> wrappedRunnable;

        SettingsManager(Context context) {
            this.context = context;
        }

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void initialize() throws RemoteException {
            initialized = true;
        }

        public void setAppId(String appId, ObjectWrapper<?> wrappedRunnable) throws RemoteException {
            this.appId = appId;
            this.wrappedRunnable = wrappedRunnable;
        }
    }
}
