// Stand-in for the ad SDK's payload reader that hands whole sections to its section reader.
package app.ads;

public class SectionPayloadAdapter {

    public final ProgramMapReader reader;

    public SectionPayloadAdapter(ProgramMapReader reader) {
        this.reader = reader;
    }
}
