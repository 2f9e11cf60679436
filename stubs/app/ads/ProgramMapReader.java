// Stand-in for the ad SDK's reader of one program map table.
package app.ads;

public class ProgramMapReader {

    public final TsPayloadReaderMap readerMap;
    public final int pid;

    public ProgramMapReader(TsPayloadReaderMap readerMap, int pid) {
        this.readerMap = readerMap;
        this.pid = pid;
    }
}
