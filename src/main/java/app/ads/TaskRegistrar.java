/*
 * Task that, when its addTask step runs, appends a new ContentAdEventHandler to the list held by
 * the given registry.
 */
package app.ads;

import java.util.List;

public final class TaskRegistrar extends AdTask {
    public final ListHolder registry;

    public TaskRegistrar(ListHolder registry) {
        this.registry = registry;
    }

    @Override
    public final void addTask() {
        ((List) registry.items).add(new ContentAdEventHandler());
    }
}
