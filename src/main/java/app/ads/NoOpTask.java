/*
 * Task whose run does nothing, for places that need a Task but no work.
 */
package app.ads;

@Keep
public final class NoOpTask implements Task {
  @Override
  public final void run() {}
}
