/*
 * Supplier whose get reads the MeasurementFlags from MeasurementFlagsHolder.INSTANCE on each call
 * and returns that object's current value.
 */
package overlay;

import browser.MeasurementFlags;
import browser.MeasurementFlagsHolder;
import util.ListConstants;
import util.Supplier;

import java.util.List;

public final class MeasurementServiceSupplier implements Supplier {
    public final static Supplier INSTANCE = new MeasurementServiceSupplier();

    @Override
    public final Object get() {
        List constants = ListConstants.VALUES;
        MeasurementFlags measurementFlags = (MeasurementFlags) MeasurementFlagsHolder.INSTANCE.get();
        return measurementFlags.getValue();
    }
}
