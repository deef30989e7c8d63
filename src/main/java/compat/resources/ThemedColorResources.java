/*
 * Loads color state lists and drawables with support for devices below Marshmallow. On API 23 and
 * up, loadColorStateList defers to Context.getColorStateList. Below that, it first looks in a
 * per-Context cache checked against the current Configuration, then inflates the XML with the
 * Context's theme and caches the result. It falls back to Resources.getColorStateList when
 * inflation yields nothing. The cache maps each Context weakly to a SparseArray keyed by resource
 * id, and every read and write of it goes through cacheLock.
 */
package compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ThemedColorResources {
    /**
     * Gives each thread one reusable TypedValue, so isColorInt avoids an allocation per call
     * without sharing a mutable object across threads.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static Drawable loadDrawable(Context context, int resId) {
        // Delegates to the AppCompat ResourceManagerInternal singleton.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Weak keys let an entry disappear once its Context is no longer strongly reachable elsewhere;
     * WeakHashMap is not synchronized itself, hence cacheLock.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorList>> colorStateListCache = new WeakHashMap<>(0);
    public static final Object cacheLock = new Object();

    public static ColorStateList loadColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }

        final ColorStateList cached = getCachedColorStateList(context, resId);
        if (cached != null) {
            // If we have a cached ColorStateList, return it
            return cached;
        }

        final ColorStateList colorStateList = inflateColorStateList(context, resId);
        // A null result covers both color-int resources and XML that failed to parse; neither is
        // cached, so both reach the framework on every call.
        if (colorStateList != null) {
            addToColorStateListCache(context, resId, colorStateList);
            return colorStateList;
        }

        // Leave it to the framework
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColorStateList(resId)
                : context.getResources().getColorStateList(resId);
    }


    private static void addToColorStateListCache(Context context, int resId,
                                                 ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<CachedColorList> entries = colorStateListCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }
            // Records the Configuration current at insertion so a later lookup can detect a change
            // such as a locale or night-mode switch.
            entries.append(resId, new CachedColorList(colorStateList,
                    context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            final SparseArray<CachedColorList> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                final CachedColorList cachedColorList = entries.get(resId);
                if (cachedColorList != null) {
                    // If we have a cached entry, verify that it is for the same configuration
                    if (cachedColorList.configuration.equals(context.getResources()
                            .getConfiguration())) {
                        final ColorStateList list = cachedColorList.colorStateList;
                        return list;

                    } else {
                        // If we reached here then the configuration has changed, so remove the
                        // cached list for the resId
                        entries.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // A plain color value such as #FF0000 has no XML to parse.
        if (isColorInt(context, resId)) {
            // The resource is a color int so we can't inflate a CSL from it
            return null;
        }

        final Resources r = context.getResources();
        final XmlResourceParser parser = r.getXml(resId);

        try {
            // Passing the Context's theme lets theme attribute references inside the XML resolve.
            return ColorStateListInflaterCompat.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    /**
     * A memory cache for the data in a color state list.
     */
    public static class CachedColorList {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorList(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }

    }
    private static boolean isColorInt(Context context, int resId) {
        final Resources r = context.getResources();

        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }

        // resolveRefs set to true follows references such as @color/x to their final value before
        // the type is tested.
        r.getValue(resId, value, true);
        // A literal color falls inside TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT, while a color
        // state list file resolves to a string path and fails this test.
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
