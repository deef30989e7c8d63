/*
 * Adapts a remote load callback to an adapter listener. When a native ad arrives, it is wrapped in
 * a NativeAdWrapper and then in AbstractAdViewAdapter.a_2. The result is reported through the
 * listener's mediation listener as a custom ad loaded for the listener's adapter.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

@AdsInternal
public final class AdapterCallbackWrapper extends LoadAdCallbackStub {

    public final formats.TemplateAd.OnLoadedListener loadedListener;

    public AdapterCallbackWrapper(formats.TemplateAd.OnLoadedListener onLoadedListener) {
        this.loadedListener = onLoadedListener;
    }

    @Override // app.ads.LoadAdCallbackInterface
    public final void loadAd(NativeAdRemote nativeAd) {
        formats.TemplateAd.OnLoadedListener listener = this.loadedListener;
        NativeAdWrapper adWrapper = new NativeAdWrapper(nativeAd);
        // The stored listener must be an AbstractAdViewAdapter.f_2 and its f field a
        // NativeMediationListenerImpl; any other type makes these casts throw ClassCastException.
        AbstractAdViewAdapter.f_2 adapterListener = (AbstractAdViewAdapter.f_2) listener;
        mediation.NativeMediationListener mediationListener = adapterListener.f;
        AbstractAdViewAdapter adapter = adapterListener.e;
        AbstractAdViewAdapter.a_2 customAd = new AbstractAdViewAdapter.a_2(adWrapper);
        ((NativeMediationListenerImpl) mediationListener).onCustomAdLoaded(adapter, customAd);
    }
}
