/*
 * Process-wide holder whose get returns the Service from a ServiceFactory passed through
 * Providers.memoize, cast to Service on each call.
 */
package app.browser;

public final class LazyServiceHolder implements Provider {
    public static LazyServiceHolder INSTANCE = new LazyServiceHolder();
    public final Provider<Service> provider;

    public LazyServiceHolder() {
        ServiceFactory serviceFactory = new ServiceFactory();
        this.provider = Providers.memoize(new InstanceFactory(serviceFactory));
    }

    @Override
    public final Object get() {
        return (Service) provider.get();
    }
}
