// Stand-in for the ad SDK's WAV fmt chunk.
package app.ads;

public class WavFormat {

    public final int formatType;
    public final int numChannels;
    public final int sampleRateHz;
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavFormat(int formatType, int numChannels, int sampleRateHz, int blockSize, int bitsPerSample,
            byte[] extraData) {
        this.formatType = formatType;
        this.numChannels = numChannels;
        this.sampleRateHz = sampleRateHz;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
