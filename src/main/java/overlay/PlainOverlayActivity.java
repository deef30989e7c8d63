/*
 * Another overlay activity variant that just forwards its Activity to BaseOverlayActivity.
 */
package overlay;

import android.app.Activity;

import app.ads.Keep;

@Keep
public final class PlainOverlayActivity extends BaseOverlayActivity
{
    public PlainOverlayActivity(Activity activity)
    {
        super(activity);
    }
}
