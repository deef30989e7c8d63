/*
 * Thread factory whose shared singleton names every thread it creates
 * "heartbeat-information-executor".
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        int marker = HeartBeatController.initMarker;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
