/*
 * Holds the assets of one native ad, all supplied at construction, and exposes them through the
 * getters of NativeAdStub and AdItemsProvider. The ad mapper is the only value set later, through
 * setAdMapper. getWrappedAdapter wraps whichever mapper is current in a new RemoteObjectWrapper on
 * each call. The ad type is always empty and the version is always "6".
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import java.util.List;

@AdsInternal
public final class NativeAdContent extends NativeAdStub implements AdItemsProvider {
    /**
     * Stays null until setAdMapper runs, so getWrappedAdapter wraps null before then.
     */
    public NativeAdViewHandler adMapper;
    public String adUnitId;
    public NativeVideoInfo adChoicesInfo;
    public String advertiser;
    public String body;
    public VideoControllerApi videoController;
    public String callToAction;
    public Bundle extras;
    public String headline;
    public NativeAdImage2 icon;
    public List<NativeAdImage> images;
    public View mediaView;
    public String price;
    public double starRating;
    public String store;
    public wrapper.RemoteObject wrappedSource;
    /**
     * Used only to guard the assignment in setAdMapper.
     */
    public Object lock = new Object();

    /**
     * Parameters map in this order: headline, images, body, icon, callToAction, store, starRating,
     * price, advertiser, adChoicesInfo, videoController, mediaView, wrappedSource, adUnitId,
     * extras. Several are Strings, so swapped arguments still compile.
     */
    public NativeAdContent(String str, List<NativeAdImage> list, String str2, NativeAdImage2 nativeAdImage2, String str3, String str4, double d, String str5, String str6, NativeVideoInfo nativeVideoInfo, VideoControllerApi videoControllerApi, View view, wrapper.RemoteObject remoteObject, String str7, Bundle bundle) {
        this.headline = str;
        this.images = list;
        this.body = str2;
        this.icon = nativeAdImage2;
        this.callToAction = str3;
        this.store = str4;
        this.starRating = d;
        this.price = str5;
        this.advertiser = str6;
        this.adChoicesInfo = nativeVideoInfo;
        this.videoController = videoControllerApi;
        this.mediaView = view;
        this.wrappedSource = remoteObject;
        this.adUnitId = str7;
        this.extras = bundle;
    }

    @Override
    public final String getAdvertiser() {
        return this.advertiser;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String getCallToAction() {
        return this.callToAction;
    }

    @Override
    public final NativeVideoInfo getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    /**
     * Returns the same object as getAdChoicesInfo, typed as AttributionInfoInterface, which
     * NativeVideoInfo must implement for this to compile.
     */
    @Override
    public final AttributionInfoInterface getAdChoicesInfoAsInterface() {
        return this.adChoicesInfo;
    }

    @Override
    public final String getAdType() {
        return "";
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    /**
     * The images list is returned itself as the provider's items, not a copy.
     */
    @Override
    public final List getItems() {
        return this.images;
    }

    @Override
    public final String getPrice() {
        return this.price;
    }

    @Override
    public final double getStarRating() {
        return this.starRating;
    }

    @Override
    public final String getStore() {
        return this.store;
    }

    @Override
    public final wrapper.RemoteObject getWrappedSource() {
        return this.wrappedSource;
    }

    @Override
    public final VideoControllerApi getVideoController() {
        return this.videoController;
    }

    @Override
    public final wrapper.RemoteObject getWrappedAdapter() {
        // A fresh wrapper is built on every call, so two calls never return the same wrapper
        // instance.
        return new wrapper.RemoteObjectWrapper<>(this.adMapper);
    }

    @Override
    public final String getVersion() {
        return "6";
    }

    @Override
    public final NativeAdImage2 getIcon() {
        return this.icon;
    }

    @Override
    public final View getMediaView() {
        return this.mediaView;
    }

    @Override
    public final void setAdMapper(NativeAdViewHandler nativeAdViewHandler) {
        synchronized (this.lock) {
            this.adMapper = nativeAdViewHandler;
        }
    }
}
