/*
 * Collects the settings for a native ad loader and hands them to an AdManager when build is
 * called. The constructor fixes the context, ad unit ID, size, SDK parameters and reporter. The
 * setters fill in the optional listeners and options, and addCustomTemplate registers per-template
 * renderers and click handlers. Nothing is validated or copied at build time, so anything left
 * unset reaches AdManager as null.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import b3.PublisherConfig;
import app.ads.AdCounter;
import app.ads.AdListenerParcel;
import app.ads.AdLoaderBuilderBase;
import app.ads.AdLoaderInterface;
import app.ads.AdOptionsParcel2;
import app.ads.AdResponseCallback;
import app.ads.AdSizeSpec;
import app.ads.AdVideoStatusParcel;
import app.ads.CustomTemplateRenderer;
import app.ads.Keep;
import app.ads.LoadAdCallbackInterface;
import app.ads.NativeListener;
import app.ads.PlayerListener;
import app.ads.ResultCallback;
import app.ads.SdkVersionInfo;

@Keep
public final class NativeAdBuilder extends AdLoaderBuilderBase {
    public final Context context;
    public LoadAdCallbackInterface adListener;
    public final String adUnitId;
    public final AdSizeSpec adSize;
    public AdListenerParcel eventListener;
    public final SdkVersionInfo adRequestParams;
    public PublisherConfig publisher;
    public AdOptionsParcel2 adMapper;
    /**
     * Renderers keyed by custom template ID. Entries are added only through addCustomTemplate,
     * always in step with customTemplateClickHandlers.
     */
    public n.KeyedMap<String, CustomTemplateRenderer> customTemplateRenderers;
    /**
     * Click handlers keyed by the same template IDs as customTemplateRenderers.
     */
    public n.KeyedMap<String, ResultCallback> customTemplateClickHandlers;
    public NativeListener nativeListener;
    public AdCounter adCounter;
    public AdVideoStatusParcel scriptListener;
    public final CrashReporter nativeOptions;
    public PlayerListener playerListener;
    public AdResponseCallback remoteCreator;

    public NativeAdBuilder(Context context, String str, AdSizeSpec adSize, SdkVersionInfo sdkVersionInfo, CrashReporter crashReporter) {
        this.context = context;
        this.adUnitId = str;
        this.adSize = adSize;
        this.adRequestParams = sdkVersionInfo;
        // Both template maps start empty rather than null, so build always passes non-null maps
        // even when no template was added.
        this.customTemplateRenderers = new n.KeyedMap<>();
        this.customTemplateClickHandlers = new n.KeyedMap<>();
        this.nativeOptions = crashReporter;
    }

    @Override
    public final void setEventListener(AdListenerParcel adListenerParcel) {
        this.eventListener = adListenerParcel;
    }

    @Override
    public final void setAdListener(LoadAdCallbackInterface loadAdCallbackInterface) {
        this.adListener = loadAdCallbackInterface;
    }

    @Override
    public final AdLoaderInterface build() {
        // A new AdManager is created on each call with the builder's current field values. Setters
        // called after build do not affect managers that were already built.
        return new AdManager(this.context, this.adUnitId, this.adSize, this.adRequestParams, this.eventListener, this.adListener, this.playerListener, this.remoteCreator, this.customTemplateRenderers, this.customTemplateClickHandlers, this.adCounter, this.scriptListener, this.nativeOptions, this.nativeListener, this.adMapper, this.publisher);
    }

    @Override
    public final void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public final void setRemoteCreator(AdResponseCallback adResponseCallback) {
        this.remoteCreator = adResponseCallback;
    }

    /**
     * The listener and its options are set together, so a later call replaces both.
     */
    @Override
    public final void setNativeListener(NativeListener nativeListener, AdOptionsParcel2 adOptionsParcel2) {
        this.nativeListener = nativeListener;
        this.adMapper = adOptionsParcel2;
    }

    @Override
    public final void setScriptListener(AdVideoStatusParcel adVideoStatusParcel) {
        this.scriptListener = adVideoStatusParcel;
    }

    @Override
    public final void setPublisher(PublisherConfig publisherConfig) {
        this.publisher = publisherConfig;
    }

    @Override
    public final void setAdCounter(AdCounter adCounter) {
        this.adCounter = adCounter;
    }

    @Override
    public final void addCustomTemplate(String str, CustomTemplateRenderer renderer, ResultCallback resultCallback) {
        // Null or empty IDs are rejected before either map is touched, so the two maps never
        // receive entries for an invalid ID.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        // Putting an ID that was already registered replaces that ID's renderer and click handler.
        this.customTemplateRenderers.put(str, renderer);
        this.customTemplateClickHandlers.put(str, resultCallback);
    }
}
