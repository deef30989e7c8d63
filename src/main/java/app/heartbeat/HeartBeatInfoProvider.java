/*
 * Lazily supplies the process-wide HeartBeatStorage, creating it on the first get with the context
 * given to this provider.
 */
package app.heartbeat;

import android.content.Context;

import app.providers.InstanceProvider;

public final class HeartBeatInfoProvider implements InstanceProvider {
    public final Context context;

    public HeartBeatInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        Context appContext = this.context;
        int marker = HeartBeatController.initMarker;
        HeartBeatStorage current = HeartBeatStorage.instance;
        HeartBeatStorage storage;
        // Locking on the class ensures concurrent first calls create only one instance; later
        // calls reuse it no matter which context they hold.
        synchronized (HeartBeatStorage.class) {
            if (HeartBeatStorage.instance == null) {
                HeartBeatStorage.instance = new HeartBeatStorage(appContext);
            }
            storage = HeartBeatStorage.instance;
        }
        return storage;
    }
}
