/*
 * Bridges JSON callbacks to a ResultFuture. Successful JSON is parsed by the adapter's parser into
 * the future's value, and reported errors become AdResponseException failures. The RequestFinisher
 * is invoked on every path once handling ends.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import response.JsonListener;

public final class JsonResponseHandler implements JsonListener {
	public final JsonAdapter adapter;
	public final RequestFinisher finisher;
	public final ResultFuture callback;

	public JsonResponseHandler(JsonAdapter adapter, RequestFinisher finisher, ResultFuture callback) {
		this.adapter = adapter;
		this.finisher = finisher;
		this.callback = callback;
	}

	@Override
	public final void handleJson(JSONObject jsonObject) {
		// An IllegalStateException is dropped without completing the future, but the finally block
		// still calls finish.
		try {
			this.callback.set(adapter.parser.parse(jsonObject));
		} catch (IllegalStateException ignored) {
		} catch (JSONException e) {
			// The JSONException fails the future.
			this.callback.setException(e);
		} finally {
			this.finisher.finish();
		}
	}

	@Override
	public final void handleError(String message) {
		try {
			// A null message produces the no-argument exception rather than one that carries null.
			if (message == null) {
				this.callback.setException(new AdResponseException());
			} else {
				this.callback.setException(new AdResponseException(message));
			}
		} catch (IllegalStateException ignored) {
		} finally {
			this.finisher.finish();
		}
	}
}
