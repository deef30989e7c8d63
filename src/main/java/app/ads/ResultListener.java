/*
 * Generic callback that reports either a result value or the throwable that caused a failure.
 */
package app.ads;

public interface ResultListener<V> {
    void onSuccess(V result);

    void onFailure(Throwable throwable);
}
