/*
 * Sends a fixed signal string to a source whose address is resolved once, at construction, from a
 * key through the CrashReporter singleton. The initialize step does nothing.
 */
package app.ads;

import android.content.Context;

import app.ads2.CrashReporter;

@Keep
public final class AdSignalRequest extends AdWorker {
    public final SignalSource signalSource;
    public final String signal;

    public AdSignalRequest(Context context, String signalKey, String signal) {
        super();
        String signalSourceUrl = CrashReporter.getInstance().resolve(context, signalKey);
        this.signalSource = new SignalSource(signalSourceUrl);
        this.signal = signal;
    }

    @Override
    public final void fetchSignals() {
        // Each call sends the same stored signal again.
        this.signalSource.send(this.signal);
    }

    @Override
    public final void initialize() {
    }
}
