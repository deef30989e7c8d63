/*
 * Exposes one process-wide MeasurementReadiness, produced by a ReadyStateFactory passed through
 * Providers.memoize. isEnabled answers by asking that object whether it is ready.
 */
package app.browser;

public final class LazyMeasurementHolder implements Provider {
    public static LazyMeasurementHolder INSTANCE = new LazyMeasurementHolder();
    public final Provider<MeasurementReadiness> provider;
    public LazyMeasurementHolder() {
        ReadyStateFactory lazyReadinessProvider = new ReadyStateFactory();
        this.provider = Providers.memoize(new InstanceFactory(lazyReadinessProvider));
    }

    public static boolean isEnabled() {
        LazyMeasurementHolder measurementHolder = INSTANCE;
        // Goes through the static INSTANCE, so every caller consults the same provider.
        MeasurementReadiness measurement = (MeasurementReadiness) measurementHolder.get();
        return measurement.isReady();
    }

    @Override
    public final Object get() {
        return (MeasurementReadiness) provider.get();
    }
}
