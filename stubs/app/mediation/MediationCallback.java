// Stand-in for the ad SDK's mediation callback.
package app.mediation;

public interface MediationCallback {
}
