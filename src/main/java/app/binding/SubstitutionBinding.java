package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

/**
 * Row showing one substitution: the minute, the outgoing player and the incoming player.
 */
public abstract class SubstitutionBinding extends ViewDataBinding {

    public SubstitutionBinding(Object bindingComponent, View v, int localFieldCount,
                               TextView textViewMinute, TextView textViewPlayerOut, TextView textViewPlayerIn) {
        super(bindingComponent, v, localFieldCount);
        this.minute = textViewMinute;
        this.playerOut = textViewPlayerOut;
        this.playerIn = textViewPlayerIn;
    }
    public MatchDetailsEvent mEvent;
    public final TextView minute;
    public final TextView playerOut;
    public final TextView playerIn;


    /**
     * Stores the event and schedules a rebind of all three text views.
     */
    public abstract void setEvent(MatchDetailsEvent e);
}
