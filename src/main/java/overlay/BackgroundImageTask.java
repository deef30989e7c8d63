/*
 * Background task that looks up the overlay's cached bitmap by the id in config.s and turns it
 * into a drawable sized to config.s width and height. It posts that drawable to the main handler
 * to become the window background; if no bitmap is cached, nothing happens.
 */
package overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ads.BaseTask;
import app.ads.BitmapCacheHolder;
import app.ads.Keep;
import ads.Legacy;
import app.ads.MainThread;
import internal.AdSize;
import app.ads2.CrashReporter;

@Keep
public final class BackgroundImageTask extends BaseTask {
    public final BaseOverlayActivity overlay;
    public BackgroundImageTask(BaseOverlayActivity overlay, OverlayConfig config) {
        this.overlay = overlay;
    }

    @Override public final void run() {
        BitmapCacheHolder cache = CrashReporter.getBitmapCache();
        AdSize size = overlay.config.s;
        Bitmap bitmap = cache.bitmapCache.get(size.bitmapId);
        if (bitmap != null) {
            Legacy legacy = CrashReporter.getLegacy();
            BaseOverlayActivity overlay1 = overlay;
            Drawable drawable = legacy.createDrawable(overlay1.activity, bitmap, overlay1.config.s.width, overlay1.config.s.height);
            // Posting keeps the window change on the main handler's thread instead of this task's
            // thread.
            MainThread.handler.post(new SetBackgroundRunnable(this, drawable));
        }
    }

    @Override public final void onCancel() {
        return;
    }
}
