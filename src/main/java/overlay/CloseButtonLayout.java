/*
 * Builds a frame holding a transparent image close button, padded and sized from dip values in
 * CloseButtonParams. Taps on either the button or the frame itself record close reason 1 on the
 * owning overlay and finish its activity.
 */
package overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ads.AppFlags;
import ads.DisplayUtils;
import app.ads.Keep;

@Keep
public final class CloseButtonLayout extends FrameLayout implements OnClickListener {
    public final ImageButton closeButton;
    public final CloseHandler delegate;

    public CloseButtonLayout(Context context, CloseButtonParams closeButtonParams, CloseHandler delegate) {
        super(context);
        this.delegate = delegate;
        setOnClickListener(this);
        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        AppFlags.ensureInitialized();
        // Every dip-to-pixel conversion is preceded by AppFlags.ensureInitialized. The padding
        // uses the params' left, right and bottom with a top of zero.
        int left = DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.left);
        AppFlags.ensureInitialized();
        int top = DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), 0);
        AppFlags.ensureInitialized();
        int right = DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.right);
        AppFlags.ensureInitialized();
        closeButton.setPadding(left, top, right, DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.bottom));
        closeButton.setContentDescription("Interstitial close button");
        AppFlags.ensureInitialized();
        DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.inset);
        AppFlags.ensureInitialized();
        // The button box is inset plus left plus right wide and inset plus bottom tall. For
        // example, inset 32 with left, right and bottom of 8 gives 48 by 40 dip before conversion.
        int dipToPixels = DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.inset + closeButtonParams.left + closeButtonParams.right);
        AppFlags.ensureInitialized();
        addView(closeButton, new LayoutParams(dipToPixels, DisplayUtils.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonParams.inset + closeButtonParams.bottom), 17));
    }

    @Override
    public final void onClick(View view) {
        if (delegate != null) {
            // The delegate must be a BaseOverlayActivity; any other CloseHandler makes this cast
            // throw ClassCastException.
            BaseOverlayActivity baseOverlayActivity = (BaseOverlayActivity) delegate;
            baseOverlayActivity.closeReason = 1;
            baseOverlayActivity.activity.finish();
        }
    }
}
