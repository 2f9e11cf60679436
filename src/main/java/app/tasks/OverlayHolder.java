/*
 * Detaches a web view from its parent ViewGroup, keeping the parent, the child index, the layout
 * params and a context, then calls C0(true) on the view.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.t1_2;

public final class OverlayHolder {
	public final ViewGroup parent;
	public final Context mContext;
	public final int mIndex;
	public final android.view.ViewGroup.LayoutParams mLayoutParams;

	public OverlayHolder(t1_2 webView) throws OverlayException {
		this.mLayoutParams = webView.getLayoutParams();
		ViewParent parent = webView.getParent();
		this.mContext = webView.M();
		// Layout params and context are read before this check. The view is removed only when the
		// parent is a ViewGroup; otherwise the exception is thrown and nothing is detached.
		if (parent == null || !(parent instanceof ViewGroup)) {
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
		}
		ViewGroup viewGroup = (ViewGroup) parent;
		this.parent = viewGroup;
		// The index is taken before removeView, while I() is still a child; afterwards
		// indexOfChild would return -1.
		this.mIndex = viewGroup.indexOfChild(webView.I());
		viewGroup.removeView(webView.I());
		webView.C0(true);
	}
}
