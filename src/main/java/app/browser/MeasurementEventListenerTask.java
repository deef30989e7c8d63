/*
 * Queued measurement task that, when executed, registers the given event listener on the helper's
 * measurement object.
 */
package app.browser;

public final class MeasurementEventListenerTask extends MeasurementHelper.BaseMeasurementTask
{
    public final MeasurementHelper helper;
    public final MeasurementHelper.MeasurementEventListener listener;

    public MeasurementEventListenerTask(MeasurementHelper measurementHelper, MeasurementHelper.MeasurementEventListener measurementEventListener)
    {
        // Qualified super call: the inner BaseMeasurementTask needs the helper as its enclosing
        // instance, and true is passed to its constructor.
        measurementHelper.super(true);
        helper = measurementHelper;
        listener = measurementEventListener;
    }

    @Override
    public final void execute()
    {
        helper.measurement.registerOnMeasurementEventListener(listener);
    }
}
