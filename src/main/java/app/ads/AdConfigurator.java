/*
 * Collects optional listener and parcel settings in public fields, then applyTo pushes each
 * non-null one onto an AdManager. A null field leaves the manager's existing setting as it was.
 */
package app.ads;

import app.ads2.AdManager;

@Keep
public final class AdConfigurator {
  public AdMetadataParcel adSizeOptions;
  public AppEventParcel overlayOptions;
  public AdOverlayCallback adLoadCallback;
  public VideoParcel videoController;
  public FullScreenParcel mediaRequest;
  public AdListenerParcel nativeOptions;

  public final void applyTo(AdManager ad) {
    if (nativeOptions != null) {
      // The listener parcel is wrapped in an AdListenerWrapper before it is set.
      ad.setAdListener(new AdListenerWrapper(nativeOptions));
    }

    if (videoController != null) {
      // The video parcel is written directly into the manager's state rather than through a
      // setter.
      ad.state.videoParcel = videoController;
    }

    if (mediaRequest != null) {
      ad.setFullScreenParcel(mediaRequest);
    }

    if (overlayOptions != null) {
      ad.setAppEventParcel(overlayOptions);
    }

    if (adLoadCallback != null) {
      ad.setAdOverlayCallback(adLoadCallback);
    }

    if (adSizeOptions != null) {
      ad.setAdMetadataParcel(adSizeOptions);
    }
  }
}
