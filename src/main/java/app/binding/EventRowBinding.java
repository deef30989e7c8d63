package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

public abstract class EventRowBinding extends ViewDataBinding {

    public EventRowBinding(Object bindingComponent, View v, int localFieldCount, TextView textViewMinute) {
        super(bindingComponent, v, localFieldCount);
        this.text1 = textViewMinute;
    }
    public MatchDetailsEvent mEvent;
    public final TextView text1;


    public abstract void setEvent(MatchDetailsEvent e);

    public MatchDetailsEvent getEvent() { return mEvent; }
}
