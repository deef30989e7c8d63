/*
 * Immutable value holder set once by its constructor; requestId is not passed directly but taken
 * from the SdkVersionInfo's version field.
 */
package app.ads;

import org.json.JSONObject;

@Keep
public final class ConfigRecord {
	public final String requestId;
	public final JSONObject extras;
	public final String label;
	public final String key;
	public final boolean enabled;
	public final boolean secure;
	public ConfigRecord(String label,SdkVersionInfo info,String key, JSONObject paramJSONObject, boolean enabled, boolean secure) {
		// A null info throws NullPointerException here.
		this.requestId = info.version;
		this.extras = paramJSONObject;
		this.label = label;
		this.key = key;
		this.enabled = enabled;
		this.secure = secure;
	}
}
