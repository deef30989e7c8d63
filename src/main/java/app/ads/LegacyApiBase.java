/*
 * LegacyBase subclass that always passes null to its parent constructor.
 */
package app.ads;

import android.annotation.TargetApi;

@TargetApi(9)
public class LegacyApiBase extends LegacyBase {
	public LegacyApiBase() {
		super(null);
	}
}
