// Stand-in for the ad SDK's buffer that can be flushed.
package app.ads;

public interface Flusher {

    void flush();
}
