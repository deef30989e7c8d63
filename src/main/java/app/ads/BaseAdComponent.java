/*
 * Abstract AdWorker base that makes initialize an empty final step, so subclasses cannot override
 * it.
 */
package app.ads;

public abstract class BaseAdComponent extends AdWorker {
    public BaseAdComponent(AdController controller) {
    }

    @Override
    public final void initialize() {
    }
}
