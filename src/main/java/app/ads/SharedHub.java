/*
 * Lazily created shared object holding a volume, callback and config; the constructor stores
 * neither argument, so volume stays 0 and the others null.
 */
package app.ads;

public final class SharedHub {
    public float volume = 0.0F;
    public HubCallback callback;

    public HubConfig config;

    public static SharedHub instance;




    public SharedHub(ConfigProvider config, CallbackProvider callback) {

    }

    /**
     * Builds the instance on the first call; later calls return the same one.
     */
    public static SharedHub getInstance() {
        if (instance == null) {
            CallbackProvider callback = new CallbackProvider(3);
            ConfigProvider config = new ConfigProvider(4);
            instance = new SharedHub(config, callback);

        }
        return instance;
    }



}
