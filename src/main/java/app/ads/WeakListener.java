/*
 * Forwards errors to a listener held only weakly, so this wrapper does not keep it alive; once the
 * listener is collected, errors are silently dropped.
 */
package app.ads;

import java.lang.ref.WeakReference;

@Keep
public final class WeakListener extends ErrorListenerStub {
  public final WeakReference<ErrorListener> listener;

  public WeakListener(ErrorListener listener) {
    this.listener = new WeakReference<ErrorListener>(listener);
  }

  @Override
  public final void onError(ErrorInfo error) {
    ErrorListener target = listener.get();
    if (target != null)
      target.onError(error);
  }
}
