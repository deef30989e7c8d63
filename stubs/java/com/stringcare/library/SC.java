/*
 * Stand-in for StringCare's SC (com.stringcare:library, not served): only the call the app makes,
 * init with a supplier of the application context, which is kept for later reveals.
 */
package com.stringcare.library;

import android.content.Context;

public final class SC {
    private static ContextListener contextListener;

    private SC() {
    }

    public interface ContextListener {
        Context getContext();
    }

    public static void init(ContextListener listener) {
        // Kept but never read, since no reveal calls exist.
        contextListener = listener;
    }
}
