/*
 * Creates plain threads named from a fixed prefix and an atomic counter, which hands out 1, 2, 3
 * and so on, one per created thread.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable task) {
        String name = com.bumptech.glide.f_2.a(42, "AdWorker(SCION_TASK_EXECUTOR) #", this.threadCounter.getAndIncrement());
        return new Thread(task, name);
    }
}
