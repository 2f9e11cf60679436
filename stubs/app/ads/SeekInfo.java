// Stand-in for the ad SDK's seek map: the duration and whether seeking works.
package app.ads;

public interface SeekInfo {

    long getDurationUs();

    boolean isSeekable();
}
