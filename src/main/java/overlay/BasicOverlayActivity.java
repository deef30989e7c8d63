/*
 * Overlay activity variant that only passes its Activity to BaseOverlayActivity.
 */
package overlay;

import android.app.Activity;

import app.ads.Keep;

@Keep
public final class BasicOverlayActivity extends BaseOverlayActivity {

    public BasicOverlayActivity(Activity activity) {
        super(activity);
    }
}
