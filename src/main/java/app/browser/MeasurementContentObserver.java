/*
 * Reacts to a content change by clearing the owner's cached value and bumping a shared change
 * counter under the owner's lock. It then calls each registered listener while holding the owner's
 * own monitor.
 */
package app.browser;

import android.database.ContentObserver;

public final class MeasurementContentObserver extends ContentObserver {
    public final MeasurementOwner owner;

    public MeasurementContentObserver(MeasurementOwner measurementOwner) {
        super(null);
        owner = measurementOwner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        synchronized (owner.lock) {
            owner.cache = null;
            MeasurementStatistics.changeCount.incrementAndGet();
        }
        synchronized (owner) {
            for (ChangeListener listener : owner.listeners) {
                listener.onChanged();
            }
        }
    }
}
