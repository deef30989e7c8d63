/*
 * Task that, when executed, sets one user property on the helper's measurement object. It passes
 * the origin, the name, the wrapped value, the active flag and the task's timestamp.
 */
package app.browser;

import wrap.ObjectWrapperImpl;

public final class MeasurementUserPropertyTask extends MeasurementHelper.BaseMeasurementTask
{
    public final MeasurementHelper helper;
    public final boolean active;
    public final String name;
    public final String origin;
    public final Object value;

    public MeasurementUserPropertyTask(MeasurementHelper measurementHelper, String origin, String name, Object value, boolean active)
    {
        measurementHelper.super(true);
        helper = measurementHelper;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.active = active;
    }

    @Override
    public final void execute()
    {
        // The raw value is wrapped in ObjectWrapperImpl before being handed to setUserProperty.
        helper.measurement.setUserProperty(origin, name, new ObjectWrapperImpl<>(value), active, timestamp);
    }
}
