/*
 * Receives ad events through the base-class callbacks and passes each one to whichever of four
 * optional listeners is set. Lifecycle events go to the lifecycle listener, and click and failure
 * events go to the class listener along with the class name of the unwrapped source object.
 * Metadata changes and impressions go to listeners that are cast to MediationAdBridge. Every
 * handler copies the volatile field into a local before its null check, so a listener cleared from
 * another thread between the check and the call cannot cause a null dereference. Events that
 * arrive while the matching listener is null are dropped.
 */
package app.ads;

import android.os.Bundle;

@AdsInternal
public final class AdEventListenerAdapter extends AdEventListenerBase {

    /**
     * Only this listener is set by the constructor; the other three stay null until assigned, and
     * each read goes through a local copy.
     */
    public volatile AdLifecycleListener adListener;
    public volatile AdClassListener classListener;
    public volatile MetadataListener metadataListener;
    public volatile ImpressionListener impressionListener;

    public AdEventListenerAdapter(AdLifecycleListener adLifecycleListener) {
        this.adListener = adLifecycleListener;
    }

    @Override // ads.AdEventListenerBase
    public final void onAdMetadataChanged(Bundle bundle) {
        // Whatever is stored here must really be a MediationAdBridge, or the cast throws
        // ClassCastException. The bundle is forwarded under an empty event name, and nothing
        // happens when the bridge has no event listener.
        MetadataListener listener = this.metadataListener;
        if (listener != null) {
            events.BundleEventListener eventListener = ((MediationAdBridge) listener).eventListener;
            if (eventListener != null) {
                eventListener.onEvent("", bundle);
            }
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdClickedByName(wrapper.RemoteObject remoteObject) {
        AdClassListener listener = this.classListener;
        if (listener != null) {
            // The listener gets only the class name of the unwrapped remote object, never the
            // object itself.
            listener.onClicked(wrapper.RemoteObjectWrapper.unwrap(remoteObject).getClass().getName());
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdClosed(wrapper.RemoteObject remoteObject) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdEnded(wrapper.RemoteObject remoteObject) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onEnded();
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdFailedWithCode(wrapper.RemoteObject remoteObject, int i) {
        AdClassListener listener = this.classListener;
        if (listener != null) {
            // The integer code is passed through unchanged next to the class name.
            listener.onFailed(wrapper.RemoteObjectWrapper.unwrap(remoteObject).getClass().getName(), i);
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdImpression(wrapper.RemoteObject remoteObject) {
        ImpressionListener listener = this.impressionListener;
        if (listener != null) {
            MediationAdBridge bridge = (MediationAdBridge) listener;
            // The impression is reported with the bridge's own request id and response data, not
            // with anything from the event, so requestInfo.data and responseInfo.data must be
            // non-null by the time an impression arrives.
            bridge.reportImpression(bridge.requestInfo.data.id, bridge.responseInfo.data);
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdLeftApplication(wrapper.RemoteObject remoteObject) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onLeftApplication();
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdLoadedWithInfo(wrapper.RemoteObject remoteObject, AdLoadInfo adLoadInfo) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onLoaded(adLoadInfo);
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdOpened(wrapper.RemoteObject remoteObject) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onOpened();
        }
    }

    @Override // ads.AdEventListenerBase
    public final void onAdStarted(wrapper.RemoteObject remoteObject) {
        AdLifecycleListener listener = this.adListener;
        if (listener != null) {
            listener.onStarted();
        }
    }
}
