// Stand-in for the ad SDK's video player configuration: k reports load failures as exceptions.
package app.ads;

public class PlayerConfig {

    public boolean k;
}
