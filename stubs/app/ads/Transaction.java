// Stand-in for the ad SDK's function run inside a database transaction.
package app.ads;

public interface Transaction<A, B> {

    B apply(A input);
}
