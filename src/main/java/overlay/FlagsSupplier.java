/*
 * Supplier whose get looks up the ServiceApi held by ServiceHolder.INSTANCE on each call and
 * returns its getServices result.
 */
package overlay;

import browser.ServiceApi;
import browser.ServiceHolder;
import util.ListConstants;
import util.Supplier;

import java.util.List;

public final class FlagsSupplier implements Supplier {
  public final static Supplier INSTANCE = new FlagsSupplier();

  @Override
  public final Object get() {
      List constants = ListConstants.VALUES;
      ServiceApi serviceApi = (ServiceApi) ServiceHolder.INSTANCE.get();
      return serviceApi.getServices();
    }
}
