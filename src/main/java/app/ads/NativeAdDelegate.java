/*
 * Gives a native ad's text, media info and view, and takes a click handler.
 */
package app.ads;

import android.view.View;

public interface NativeAdDelegate {

    String getHeadline();

    String getBody();

    NativeVideoInfo getMediaContent();

    View getAdView();

    void setClickHandler(NativeAdViewHandler handler);
}
