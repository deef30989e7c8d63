/*
 * Creates a result from adapter configs, returns a list of results, and cancels the session.
 */
package app.ads;

import java.util.List;

public interface AdRequestSession {

    AdapterResult createSession(List<AdapterConfig> list);

    List<AdapterResult> getResults();

    void cancel();

}
