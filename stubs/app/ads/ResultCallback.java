// Stand-in for the ad SDK's callback of a future's result or failure.
package app.ads;

public interface ResultCallback<V> {

    void onSuccess(V result);

    void onFailure(Throwable error);
}
