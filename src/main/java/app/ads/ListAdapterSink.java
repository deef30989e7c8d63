/*
 * String-pair sink that wraps each pair in a KeyValueCallback and appends it to the holder's
 * values list.
 */
package app.ads;

import java.util.List;

public final class ListAdapterSink extends StringPairSink {
    public final ListHolder list;

    public ListAdapterSink(ListHolder list) {this.list = list;}

    @Override
    public final void accept(String str, String str2) {((List)list.values).add(new KeyValueCallback(str, str2));}
}
