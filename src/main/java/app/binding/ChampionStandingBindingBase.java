/*
 * Abstract base of a standings row binding. It holds the row's eight cell views, already located
 * by a subclass, and the standing being shown. setVariable routes variable id 5 to the abstract
 * setStanding, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.ChampionDetailsStanding;

/**
 * Base of the standing row binding (item_teams_informations): the row's cells and its
 * ChampionDetailsStanding.
 */
public abstract class ChampionStandingBindingBase extends ViewDataBinding {
    public final TextView position;
    public final TextView teamNameAr;
    public final TextView overallGp;
    public final TextView totalP;
    public final TextView overallW;
    public final TextView overallD;
    public final TextView overallL;
    public final ImageView teamImage;

    /**
     * Assigning this directly skips the dirty flag. Call setStanding so the views refresh.
     */
    public ChampionDetailsStanding standing;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
     * given, so a subclass must pass them in this parameter order.
     */
    public ChampionStandingBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView position, TextView teamNameAr, TextView overallGp, TextView totalP,
            TextView overallW, TextView overallD, TextView overallL, ImageView teamImage) {
        super(bindingComponent, root, localFieldCount);
        this.position = position;
        this.teamNameAr = teamNameAr;
        this.overallGp = overallGp;
        this.totalP = totalP;
        this.overallW = overallW;
        this.overallD = overallD;
        this.overallL = overallL;
        this.teamImage = teamImage;
    }

    public abstract void setStanding(ChampionDetailsStanding standing);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 5 is refused with false. A value of the wrong type for id 5 throws
        // ClassCastException at the cast.
        if (variableId != 5) return false;
        setStanding((ChampionDetailsStanding) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a standing object causes no rebind
        // by itself.
        return false;
    }
}
