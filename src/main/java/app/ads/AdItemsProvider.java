/*
 * Ad content that also exposes its items as an untyped List.
 */
package app.ads;

import java.util.List;

public interface AdItemsProvider extends AdContent {

    public abstract List getItems();
}
