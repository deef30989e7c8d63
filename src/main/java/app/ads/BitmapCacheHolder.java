/*
 * Holds a concurrent map from integer ids to bitmaps, plus an atomic counter that starts at zero.
 */
package app.ads;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public final class BitmapCacheHolder {
  public Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap();
  public AtomicInteger nextId = new AtomicInteger(0);
}
