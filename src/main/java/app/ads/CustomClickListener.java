/*
 * Handles a custom-click event for a template ad: it reads the "asset" entry of the event
 * parameters, asks the holder's delegate for the click callback registered under the ad's template
 * id, and passes the ad and the asset name to it.
 */
package app.ads;

import android.os.RemoteException;

import app.events.EventHandler;
import app.text.StringSizes;

import java.util.Map;

public final class CustomClickListener implements EventHandler<Object> {
  public final NativeAdHolder holder;
  public final TemplateAd asset;

  public CustomClickListener(NativeAdHolder holder, TemplateAd paramAd) {
    this.holder = holder;
    asset = paramAd;
  }

  @Override
  public final void onEvent(Object paramObject, Map<String, String> paramMap) {
    try {
      String str = paramMap.get("asset");
      NativeAdHolder adHolder = holder;
      TemplateAd ad = asset;
      ResultCallback resultCallback = adHolder.delegate.getCustomClickCallback(ad.getTemplateId());
      // With no callback registered for this template the click is silently ignored.
      if (resultCallback != null) {
        resultCallback.notifyAdResult(ad, str);
      }
    } catch (RemoteException remoteException) {
      String str = paramMap.get("asset");
      // Remote failures are logged with the asset name instead of rethrown, so the event source
      // never sees them; the builder is sized for the name plus the fixed text.
      int i = StringSizes.lengthPlus(str, 40);
      StringBuilder stringBuilder = new StringBuilder(i);
      stringBuilder.append("Failed to call onCustomClick for asset ");
      stringBuilder.append(str);
      stringBuilder.append(".");
      AdLog.error(stringBuilder.toString(), remoteException);
    }
  }
}
