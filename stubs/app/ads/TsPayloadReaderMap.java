// Stand-in for the ad SDK's MPEG-TS extractor state: payload readers by PID and program maps still to come.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class TsPayloadReaderMap {

    public final Map<Integer, SectionPayloadAdapter> payloadReaders = new HashMap<>();
    public int remainingPmtCount;
}
