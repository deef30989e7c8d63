/*
 * Holds the title view and the current ChampionItem for its subclass, which supplies the view from
 * the mapped layout and implements the setter that marks the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.ChampionItem;

public abstract class ChampionItemBindingBase extends ViewDataBinding {

    public ChampionItem championItem;
    public final TextView titleText;
    public ChampionItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setChampionItem(ChampionItem championItem);

}
