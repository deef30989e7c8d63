/*
 * Abstract base for an event row with three text views and a bound event. The subclass writes
 * mEvent in setEvent and fills text1 to text3 when binding runs, while getEvent returns the same
 * public field. Assigning mEvent directly marks nothing dirty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

/**
 * Binding for a substitution-style event row with a main line and two player names.
 */
public abstract class SubstRightItemBinding extends ViewDataBinding {
    public MatchDetailsEvent mEvent;
    public final TextView text2;
    public final TextView text1;
    public final TextView text3;

    /**
     * The subclass stores the event and marks the event bit dirty.
     */
    public abstract void setEvent(MatchDetailsEvent matchDetailsEvent);

    /**
     * Argument order is main text, first player, second player, matching slots 1, 2 and 3.
     */
    public SubstRightItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        // The three fields are final, so the views stay fixed for the lifetime of the binding.
        super(obj, view, i);
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
    }

    public MatchDetailsEvent getEvent() { return mEvent; }
}
