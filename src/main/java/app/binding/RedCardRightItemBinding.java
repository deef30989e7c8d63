/*
 * Abstract base for an event row that holds one text view and the bound event. The subclass writes
 * mEvent in setEvent and builds the text when binding runs, and getEvent returns the same field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

/**
 * Binding for one match event row whose single text line is computed from the bound event.
 */
public abstract class RedCardRightItemBinding extends ViewDataBinding {
    /**
     * Public and read by the subclass while binding; assigning it directly marks nothing dirty, so
     * no rebind follows.
     */
    public MatchDetailsEvent mEvent;
    public final TextView text1;

    /**
     * The subclass stores the event, marks it dirty and schedules a rebind.
     */
    public abstract void setEvent(MatchDetailsEvent matchDetailsEvent);

    public RedCardRightItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.text1 = textView;
    }

    public MatchDetailsEvent getEvent() { return mEvent; }
}
