/*
 * Holds the name view and the current ChannelsListItem for its subclass, which supplies the view
 * from the layout and implements setChannelItem to mark the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.ChannelsListItem;

public abstract class ChannelItemBindingBase extends ViewDataBinding {

    // views
    public final TextView nameText;
    // variables
    public ChannelsListItem channelItem;

    public ChannelItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setChannelItem(ChannelsListItem channelItem);

}
