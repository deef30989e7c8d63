/*
 * Overlay activity variant adding nothing beyond the BaseOverlayActivity constructor.
 */
package overlay;

import android.app.Activity;

import app.ads.Keep;

@Keep
public final class InterstitialOverlayActivity extends BaseOverlayActivity
{
    public InterstitialOverlayActivity(Activity activity)
    {
        super(activity);
    }
}
