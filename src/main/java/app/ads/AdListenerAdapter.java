/*
 * Adapts ad lifecycle events from the AdListenerStub side to an AdEventListener by forwarding each
 * callback one-for-one with the same arguments, adding no state, filtering or threading of its
 * own.
 */
package app.ads;

import app.client.AdEventListener;

@Keep
public final class AdListenerAdapter extends AdListenerStub {
  /**
   * Never null-checked, so a null listener fails on the first forwarded event.
   */
  public final AdEventListener callback;

  public AdListenerAdapter(AdEventListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onAdClosed() {
    callback.onAdClosed();
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    callback.onAdFailedToLoad(errorCode);
  }

  @Override
  public final void onAdOpened() {
    callback.onAdOpened();
  }

  @Override
  public final void onAdClicked() {
    callback.onAdClicked();
  }

  @Override
  public final void onAdLeftApplication() {
    callback.onAdLeftApplication();
  }

  @Override
  public final void onAdLoaded() {
    callback.onAdLoaded();
  }

  @Override
  public final void onAdImpression() {
    callback.onAdImpression();
  }
}
