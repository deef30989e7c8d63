/*
 * Abstract base of a top scorer row binding. It stores the five cell views a subclass passes in
 * and the ChampionDetailsTopscore being shown. setVariable routes variable id 5 to the abstract
 * setItem, which a subclass implements; the standings row base uses the same id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.ChampionDetailsTopscore;

/**
 * Base of the top scorer row binding (item_teams_players_information).
 */
public abstract class PlayersItemBinding extends ViewDataBinding {
    public final ImageView playerImage;
    public final TextView posText;
    public final TextView playerNameText;
    public final TextView teamNameText;
    public final TextView goalsText;

    /**
     * Assigning this directly skips the dirty flag. Call setItem so the views refresh.
     */
    public ChampionDetailsTopscore item;

    /**
     * The views are stored in parameter order, so a subclass must pass them exactly as listed.
     */
    public PlayersItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView playerImage, TextView posText, TextView playerNameText,
            TextView teamNameText, TextView goalsText) {
        super(bindingComponent, root, localFieldCount);
        this.playerImage = playerImage;
        this.posText = posText;
        this.playerNameText = playerNameText;
        this.teamNameText = teamNameText;
        this.goalsText = goalsText;
    }

    public abstract void setItem(ChampionDetailsTopscore item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value that is not a ChampionDetailsTopscore throws
        // ClassCastException at the cast.
        if (variableId != 5) return false;
        setItem((ChampionDetailsTopscore) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
