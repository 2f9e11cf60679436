// Stand-in for the ad SDK's response dispatcher: the configuration's identifier, its handler and executor.
package app.ads;

public class ResponseDispatcher {

    public final String identifier;
    public final ResponseHandler handler;
    public final ListeningExecutor executor;

    public ResponseDispatcher(String identifier, ResponseHandler handler, ListeningExecutor executor) {
        this.identifier = identifier;
        this.handler = handler;
        this.executor = executor;
    }
}
