// Stand-in for the ad SDK's report: the URL it goes to.
package app.ads;

public class ReportInfo {

    public final String url;

    public ReportInfo(String url) {
        this.url = url;
    }
}
