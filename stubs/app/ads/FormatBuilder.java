// Stand-in for the ad SDK's media format builder.
package app.ads;

import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzzf;

public class FormatBuilder {

    public String sampleMimeType;
    public String codecs;
    public zzzf drmInitData;
    public int selectionFlags;
    public int roleFlags;
    public Class<?> cryptoType;
    public String language;

    public FormatBuilder() {
    }

    // Starts from the values of format.
    public FormatBuilder(zzrg format) {
        sampleMimeType = format.p;
        codecs = format.m;
        drmInitData = format.s;
        selectionFlags = format.h;
        roleFlags = format.i;
        cryptoType = format.cryptoType;
        language = format.language;
    }
}
