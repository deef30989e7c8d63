/*
 * Result callback that asks the mediation JavaScript engine it receives for an adapter-less
 * mediation ad, using the loader's request parameters.
 */
package app.ads;

public final class AdapterLessMediationCallback implements ResultCallback {
	public final AdLoader adRequester;

	public AdapterLessMediationCallback(AdLoader adLoader) {
		this.adRequester = adLoader;
	}

	@Override
	public final void onResult(Object obj) {
		JsMessageTarget target = (MediationJsEngine) obj;
		try {
			target.sendMessage("AFMA_getAdapterLessMediationAd", this.adRequester.requestParams);
		} catch (Exception e) {
			ErrorLogger.logException("Error requesting an ad url", e);
			AdRuntime.requestFailureHandler.onFailure(this.adRequester.pendingRequest);
		}
	}
}
