// Stand-in for the ad SDK's callback of a future's result or failure.
package app.ads;

public interface ResultCallback<V> {

    void onSuccess(V result);

    void onFailure(Throwable error);

    @SuppressWarnings("unchecked")
    default void onResult(ResultData data) {
        onSuccess((V) data);
    }

    default void onError(Exception error) {
        onFailure(error);
    }
}
