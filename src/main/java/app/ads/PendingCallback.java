/*
 * Deferred dispatch of one named JSON event: on success the result, which must be a JsonEventSink
 * or a ClassCastException follows, receives the stored name and payload; failures are ignored.
 */
package app.ads;

import org.json.JSONObject;

public final class PendingCallback implements ResultListener {
  public final String name;
  public final JSONObject payload;

  public PendingCallback(String name, JSONObject payload) {
    this.name = name;
    this.payload = payload;
  }

  @Override
  public final void onFailure(Throwable paramThrowable) {}

  @Override
  public final void onSuccess(Object paramObject) {
    JsonEventSink sink = (JsonEventSink)paramObject;
    sink.dispatch(name, payload);
  }
}
