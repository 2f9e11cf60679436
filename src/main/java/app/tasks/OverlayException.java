/*
 * Checked exception with a message, thrown by OverlayHolder when the web view has no ViewGroup
 * parent.
 */
package app.tasks;

public final class OverlayException extends Exception {
	public OverlayException(String message) {
		super(message);
	}
}
