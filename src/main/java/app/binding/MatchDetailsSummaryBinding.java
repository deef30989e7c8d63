package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

/**
 * Binding for a substitution-style event row with a main line and two player names.
 */
public abstract class MatchDetailsSummaryBinding extends ViewDataBinding {
    public MatchDetailsEvent mEvent;
    public final TextView firstPlayerText;
    public final TextView mainText;
    public final TextView secondPlayerText;

    /**
     * The subclass stores the event and marks the event bit dirty.
     */
    public abstract void setEvent(MatchDetailsEvent matchDetailsEvent);

    /**
     * Argument order is main text, first player, second player, matching slots 1, 2 and 3.
     */
    public MatchDetailsSummaryBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.mainText = textView;
        this.firstPlayerText = textView2;
        this.secondPlayerText = textView3;
    }
}
