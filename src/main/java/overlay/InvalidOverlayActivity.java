/*
 * Fallback overlay that, on creation, logs an error, sets close reason 3 and finishes its activity
 * at once, without calling the base onCreate.
 */
package overlay;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AdLog;
import app.ads.Keep;

@Keep
public final class InvalidOverlayActivity extends BaseOverlayActivity {
    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override public final void onCreate(Bundle bundle) {
        AdLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
        closeReason = 3;
        activity.finish();
    }
}
