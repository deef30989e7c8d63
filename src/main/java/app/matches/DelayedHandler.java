package app.matches;

import android.os.Handler;

/**
 * Declares no members, so it behaves exactly like Handler.
 */
public final class DelayedHandler extends Handler {

}
