/*
 * Binds a standings table row to a ChampionDetailsStanding: seven text cells for position, team
 * name and game counts, plus a team image. setStanding stores the row and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits, then reads every field in one
 * pass, turning each Integer into a string with toString and taking the name and image path from
 * the nested team. A null standing, a null team or any null number leaves the matching string
 * null, and that null is still written to its view.
 */
package app.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.ChampionDetailsStanding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.draneTix.utils.Util;

public class ChampionStandingBinding extends ChampionStandingBindingBase {

    public ChampionStandingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root table, 1 to 6 and 8 are text cells, and 7 is the team image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ChampionStandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ChampionStandingBindingBase's parameters. Slot 8 goes first and slot 7 is the
        // image, so changing the layout order changes these indices.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[7]
        );
        ((TableLayout) bindings[0]).setTag(null);
        // Clears the tag each cell carried in the layout, so the mapping marker does not stay on
        // the view.
        position.setTag(null);
        teamNameAr.setTag(null);
        overallGp.setTag(null);
        totalP.setTag(null);
        overallW.setTag(null);
        overallD.setTag(null);
        overallL.setTag(null);
        teamImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the full-refresh bit, so the first pass writes every cell even if no
        // standing is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared inside the lock, so a setStanding during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer standingOverallD = null;
        java.lang.Integer standingOverallL = null;
        java.lang.String standingOverallD_String = null;
        java.lang.String standingOverallL_String = null;
        java.lang.String standingTeamNameAr = null;
        java.lang.String standingPosition_String = null;
        java.lang.Integer standingOverallW = null;
        java.lang.Integer standingTotalP = null;
        com.draneTix.data.model.ChampionDetailsStanding standing = this.standing;
        java.lang.String standingTotalP_String = null;
        java.lang.String standingTeamImagePath = null;
        java.lang.String standingOverallW_String = null;
        java.lang.Integer standingOverallGp = null;
        com.draneTix.data.model.ChampionDetailsTeam standingTeam = null;
        java.lang.String standingGP_String = null;
        java.lang.Integer standingPosition = null;

        // Either of the two bits recomputes all eight values. There is no tracking per field, so
        // one change rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            if (standing != null) {
                // read standing.overallD
                standingOverallD = standing.getOverallD();
                // read standing.overallL
                standingOverallL = standing.getOverallL();
                // read standing.team
                standingTeam = standing.getTeam();
                // read standing.overallW
                standingOverallW = standing.getOverallW();
                // read standing.totalP
                standingTotalP = standing.getTotalP();
                // read standing.overallGp
                standingOverallGp = standing.getOverallGp();
                // read standing.position
                standingPosition = standing.getPosition();
            }


            // Each number is converted only when present: a position of 3 becomes "3", while a
            // missing value leaves the string null.
            if (standingOverallD != null) {
                // read standing.overallD.toString()
                standingOverallD_String = standingOverallD.toString();
            }
            if (standingOverallL != null) {
                // read standing.overallL.toString()
                standingOverallL_String = standingOverallL.toString();
            }

            // Team name and image path both stay null when the standing has no team, so the image
            // loader then receives a null path.
            if (standingTeam != null) {
                // read standing.team.imagePath
                standingTeamImagePath = standingTeam.getImagePath();
                // read standing.team.nameAr
                standingTeamNameAr = standingTeam.getNameAr();
            }

            if (standingOverallW != null) {
                // read standing.overallW.toString()
                standingOverallW_String = standingOverallW.toString();
            }
            if (standingTotalP != null) {
                // read standing.totalP.toString()
                standingTotalP_String = standingTotalP.toString();
            }
            if (standingOverallGp != null) {
                // read standing.overallGp.toString()
                standingGP_String = standingOverallGp.toString();
            }
            if (standingPosition != null) {
                // read standing.position.toString()
                standingPosition_String = standingPosition.toString();
            }
        }
        // All writes come after all reads under the same mask, so every cell and the image reflect
        // one snapshot of the standing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.position, standingPosition_String);
            TextViewBindingAdapter.setText(this.teamNameAr, standingTeamNameAr);
            TextViewBindingAdapter.setText(this.overallGp, standingGP_String);
            TextViewBindingAdapter.setText(this.totalP, standingTotalP_String);
            TextViewBindingAdapter.setText(this.overallW, standingOverallW_String);
            TextViewBindingAdapter.setText(this.overallD, standingOverallD_String);
            TextViewBindingAdapter.setText(this.overallL, standingOverallL_String);

            // Loads the team image from its path with 0 as the third argument, the same call the
            // item and watch bindings make.
            Util.loadImage(this.teamImage, standingTeamImagePath, 0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setStanding(ChampionDetailsStanding picked) {

        this.standing = picked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 5 for the standing before asking for the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): standing
        flag 1 (0x2L): null
    flag mapping end*/
}
