// Stand-in for the ad SDK's built ad request component.
package app.ads;

public interface RequestComponent {
}
