/*
 * Abstract base for a row that shows a MatchDetailsSpare. It keeps the two text views passed in by
 * the subclass constructor and the public matchDetails field that the subclass reads while
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsSpare;

/**
 * Base for a match details row with a status and score view bound from a MatchDetailsSpare.
 */
public abstract class SpareItemBinding extends ViewDataBinding {

    /**
     * Read during binding. Only setMatchDetails marks it dirty and requests a rebind.
     */
    public MatchDetailsSpare matchDetails;

    // views
    public final TextView playerName,scoreText;

    /**
     * The views arrive in slot order, name first and then score; the root and the local field
     * count go to ViewDataBinding.
     */
    public SpareItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView playerName,TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.playerName = playerName;
        this.scoreText = scoreText;
    }
    public abstract void setMatchDetails(MatchDetailsSpare matchDetails);

}
