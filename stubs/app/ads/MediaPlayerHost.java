// Stand-in for the ad SDK's media player view: its event target, last bit rate and playback listener.
package app.ads;

import com.google.android.gms.internal.ads.m1_2;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerHost {

    // Names of the player's error and info codes.
    public static final Map<Integer, String> codeNames = new HashMap<>();

    public EventTarget eventTarget;
    public Integer bitRate;
    public m1_2 playbackListener;
}
