/*
 * Immutable holder that groups a context, an event bus, SDK version info and an event logger so
 * they travel together as one object.
 */
package app.ads;

import android.content.Context;
import app.ads2.AdEventLogger;

@Keep
public final class AdComponents2 {
  public final AdEventBus eventBus;
  public final Context context;
  public final SdkVersionInfo timer;
  public final AdEventLogger logger;

  public AdComponents2(Context context, AdEventBus eventBus, SdkVersionInfo timer, AdEventLogger logger) {
    this.context = context;
    this.eventBus = eventBus;
    this.timer = timer;
    this.logger = logger;
  }

  /**
   * Returns the application context obtained from the stored context, not the stored context
   * itself.
   */
  public final Context getContext() {
    return context.getApplicationContext();
  }
}
