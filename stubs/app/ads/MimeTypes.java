// Stand-in for the ad SDK's MIME type helpers.
package app.ads;

public class MimeTypes {

    // Whether every sample of the format can be decoded on its own (audio without inter-frame
    // prediction). AAC qualifies unless it is xHE-AAC (object type 42).
    public static boolean allSamplesAreSyncSamples(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                return codecs != null && codecs.startsWith("mp4a.40.") && !codecs.equals("mp4a.40.42");
            default:
                return false;
        }
    }
}
