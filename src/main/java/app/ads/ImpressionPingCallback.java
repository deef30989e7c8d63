/*
 * Sends an impression ping to the native-ads JavaScript engine with the parent's ads id added to
 * the stored parameters, then returns at once with an already completed empty JSON result.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionPingCallback implements ReceiverRegistrar {
	public final NativeAdManager parent;

	public final JSONObject params;

	public ImpressionPingCallback(NativeAdManager manager, JSONObject jSONObject) {
		this.parent = manager;
		this.params = jSONObject;
	}

	@Override
	public final PendingResult apply(Object obj)
	throws JSONException
	{
		JsMessageTarget engine = (NativeJsEngine) obj;
		JSONObject jSONObject = this.params;
		// put writes into the stored params object itself, so each call overwrites ads_id on that
		// same object.
		jSONObject.put("ads_id", this.parent.adsId);
		engine.sendMessage("google.afma.nativeAds.handleImpressionPing", jSONObject);
		return new CompletedResult<>(new JSONObject());
	}

}
