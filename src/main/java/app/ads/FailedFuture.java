/*
 * Future that is already complete with a failure. Both get calls throw an ExecutionException
 * wrapping the stored throwable, it cannot be cancelled, and it always reports done.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@Keep
public final class FailedFuture<T> implements ListenableResult<T> {
  public final Throwable exception;
  public final ListenerRegistry listenerRegistry;

  public FailedFuture(Throwable exception) {
    this.exception = exception;
    this.listenerRegistry = new ListenerRegistry();
    // The registry is marked complete right away, because this future never changes state after
    // construction.
    this.listenerRegistry.markComplete();
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public final T get() throws ExecutionException {
    throw new ExecutionException(exception);
  }

  @Override
  public final T get(long timeout, TimeUnit unit) throws ExecutionException {
    // This never blocks, and the timeout arguments are ignored.
    throw new ExecutionException(exception);
  }

  @Override
  public final void addListener(Runnable listener, Executor exec) {
    this.listenerRegistry.add(listener, exec);
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    return true;
  }

}
