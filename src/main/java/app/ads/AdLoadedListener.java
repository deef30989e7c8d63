/*
 * Handles the load of a custom-template ad. It wraps the template and takes the mediation holder
 * from the listener passed in at construction. It logs the template id, stores the wrapper on the
 * holder and then tells the holder's adapter listener that the ad loaded.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.common.ThreadChecks;
import app.formats.CustomTemplateAd;

@Keep
public final class AdLoadedListener extends AdListenerBase
{

	public final CustomTemplateAd.AdViewListener listener;



	public AdLoadedListener(CustomTemplateAd.AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onAdLoaded(NativeCustomTemplateAd template) {
		CustomTemplateAd.AdViewListener listener = this.listener;
		CustomTemplateAdWrapper wrapper = CustomTemplateAdWrapper.from(template);
		// The listener is cast to AbstractAdViewAdapter.f_2 and its field f to MediationHolder. A
		// listener of any other type fails here with ClassCastException, before the thread check
		// runs.
		MediationHolder mediationHolder = (MediationHolder) ((AbstractAdViewAdapter.f_2) listener).f;
		ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
		// The id stays null if the remote call fails. String.valueOf then gives "null", so the log
		// ends in "null". The bare prefix is logged only for an empty id.
		String wrapperTemplateId = null;
		try {
			wrapperTemplateId = wrapper.delegate.getCustomTemplateId();
		} catch (RemoteException e) {
			AdLog.logError("", e);
		}
		String wrapperTemplateIdText = String.valueOf(wrapperTemplateId);
		AdLog.logInfo(wrapperTemplateIdText.length() != 0 ? "Adapter called onAdLoaded with template id ".concat(wrapperTemplateIdText) :
				new String("Adapter called onAdLoaded with template id "));
		// The wrapper is stored before the adapter listener is notified, so it is already set when
		// that callback runs.
		mediationHolder.customTemplateAd = wrapper;
		try {
			mediationHolder.adapterListener.onAdLoaded();
		} catch (RemoteException e2) {
			AdLog.logWarning("#007 Could not call remote method.", e2);
		}
	}
}
