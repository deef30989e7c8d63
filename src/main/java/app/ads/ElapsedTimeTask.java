/*
 * Reflection task that calls a static, no-argument method returning a Long and records the result
 * as the timestamp on a shared SignalRecord, also deriving elapsed time from a start time given at
 * construction.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ReflectionTask {
  public long startTime;

  public ElapsedTimeTask(TaskEnvironment environment, String paramString1, String paramString2, SignalRecord record, long paramLong, int paramInt) {
    super(environment, paramString1, paramString2, record, paramInt, 25);
    this.startTime = paramLong;
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    long lng = ((Long)method.invoke(null, new Object[0])).longValue();
    // All three fields are written under the record's lock, so a reader holding the same lock sees
    // them updated together.
    synchronized (this.record) {
      this.record.timestamp = lng;
      // A start time of 0 means none was given and only the timestamp is set; otherwise, e.g.
      // start 1000 and result 1600 store elapsedTime 600.
      if (this.startTime != 0L) {
        this.record.elapsedTime = lng - this.startTime;
        this.record.startTime = this.startTime;
      } 
      return;
    } 
  }
}
