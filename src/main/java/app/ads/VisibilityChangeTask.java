/*
 * Reports a window visibility change to the web bridge as a windowVisibilityChanged event whose
 * isVisible value is the string "true" or "false".
 */
package app.ads;

public final class VisibilityChangeTask implements Runnable {
	public final AdWebBridge bridge;
	public final boolean visible;

	public VisibilityChangeTask(AdWebBridge bridge, boolean visible) {
		this.bridge = bridge;
		this.visible = visible;
	}

	@Override
	public final void run() {
		String isVisible = String.valueOf(this.visible);
		this.bridge.dispatchEvent("windowVisibilityChanged", "isVisible", isVisible);
	}
}
