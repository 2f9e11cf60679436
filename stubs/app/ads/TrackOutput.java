// Stand-in for the ad SDK's track output: receives a track's format, sample data and metadata.
package app.ads;

import com.google.android.gms.internal.ads.zzrg;

public interface TrackOutput {

    void format(zzrg format);

    void appendData(ParsableByteArray data, int length);

    void appendDataInternal(ParsableByteArray data, int length, int sampleDataPart);

    int readSampleData(DataReader input, int length, boolean allowEndOfInput);

    int readSampleDataInternal(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
