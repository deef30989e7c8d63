package app.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler that only forwards its constructors to {@link Handler}.
 */
public class LooperHandler extends Handler {
    /**
     * Binds the handler to the given looper instead of the calling thread's.
     */
    public LooperHandler(Looper m) {
        super(m);
    }

    /**
     * Same as above, with messages also offered to the callback.
     */
    public LooperHandler(Looper m, Callback cb){
        super(m, cb);
    }
}
