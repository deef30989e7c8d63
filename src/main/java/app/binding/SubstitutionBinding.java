/*
 * Base binding for a substitution row with three text views, named for the minute and the outgoing
 * and incoming player, plus the current MatchDetailsEvent. Subclasses implement setEvent, which
 * must mark the binding dirty so the texts refresh.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

public abstract class SubstitutionBinding extends ViewDataBinding {

    public SubstitutionBinding(Object bindingComponent, View v, int localFieldCount,
                               TextView textViewMinute, TextView textViewPlayerOut, TextView textViewPlayerIn) {
        super(bindingComponent, v, localFieldCount);
        this.text1 = textViewMinute;
        this.text2 = textViewPlayerOut;
        this.text3 = textViewPlayerIn;
    }
    public MatchDetailsEvent mEvent;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;


    public abstract void setEvent(MatchDetailsEvent e);

    public MatchDetailsEvent getEvent() { return mEvent; }
}
