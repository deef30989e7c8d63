/*
 * Fills the teams-and-players layout from a MatchCommentaryResponse. setResponse or setVariable
 * stores the response, sets flag bit 0x1 and requests a rebind; executeBindings then snapshots and
 * clears the flags under the object's lock, walks response, items, team and team2 with a null
 * check at each step, and writes two names, two scores and two logos. The six club views hold
 * slots 1 to 6, the other views are found through the id table.
 */
package com.draneTix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draneTix.R;

public class FragmentTeamsPlayersBindingImpl extends FragmentTeamsPlayersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are listed, at slots 7 to 13; slots 1 to 6 hold the club
     * views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.status0, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.team1LineUp, 12);
        sViewsWithIds.put(R.id.team2LineUp, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTeamsPlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: root slot 0 plus slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTeamsPlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order: club1Goals, the second view argument, comes
        // from slot 1, club1Logo from slot 3 and club1Name from slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.club1Goals.setTag(null);
        this.club1Logo.setTag(null);
        this.club1Name.setTag(null);
        this.club2Goals.setTag(null);
        this.club2Logo.setTag(null);
        this.club2Name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 rather than 0x1, so a full refresh differs from a response change;
     * executeBindings tests the mask 0x3 and reacts to either.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the one setResponse passes to notifyPropertyChanged; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast throws ClassCastException for a non-null value of another type; null passes
            // and clears the response.
            setResponse((com.draneTix.model.MatchCommentaryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, notifies property listeners with id 6 and schedules a rebind; the views
     * change on the next executeBindings, not here.
     */
    @Override
    public void setResponse(@Nullable com.draneTix.model.MatchCommentaryResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setResponse during the pass sets a
        // fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mResponse once, so the whole pass uses one response even if it is replaced
        // meanwhile.
        com.draneTix.model.MatchCommentaryResponse response = mResponse;
        java.lang.String responseValueOfTeam2Result = null;
        java.lang.String responseItemsTeamTitle = null;
        int responseItemsTeamResult = 0;
        java.lang.String stringValueOfResponseItemsTeamResult = null;
        java.lang.String stringValueOfResponseItemsTeamTitle = null;
        java.lang.String stringValueOfResponseItemsTeam2Title = null;
        com.draneTix.model.CommentaryObject responseItems = null;
        int responseItemsTeam2Result = 0;
        com.draneTix.model.CommentaryTeam responseItemsTeamImage = null;
        com.draneTix.model.CommentaryTeam responseItemsTeam2 = null;
        java.lang.String responseItemsTeamImage1 = null;
        java.lang.String responseItemsTeam2Image = null;
        java.lang.String responseItemsTeam2Title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response every later check fails, leaving both results at 0 and all
                // titles and images null.
                if (response != null) {
                    // read response.items
                    responseItems = response.getItems();
                }


                // responseItemsTeamImage holds the whole first team from getTeam; its image and
                // title are read further down.
                if (responseItems != null) {
                    // read response.items.team2
                    responseItemsTeam2 = responseItems.getTeam2();
                    // read response.items.teamResult
                    responseItemsTeamResult = responseItems.getTeamResult();
                    // read response.items.team2Result
                    responseItemsTeam2Result = responseItems.getTeam2Result();
                    // read response.items.team
                    responseItemsTeamImage = responseItems.getTeam();
                }


                // Team2's title and image are read only when it exists, but the results are
                // converted regardless, so a missing items object shows "0" for both goals.
                if (responseItemsTeam2 != null) {
                    // read response.items.team2.title
                    responseItemsTeam2Title = responseItemsTeam2.getTitle();
                    // read response.items.team2.image
                    responseItemsTeam2Image = responseItemsTeam2.getImage();
                }
                // read String.valueOf(response.items.teamResult)
                stringValueOfResponseItemsTeamResult = java.lang.String.valueOf(responseItemsTeamResult);
                // read String.valueOf(response.items.team2Result)
                responseValueOfTeam2Result = java.lang.String.valueOf(responseItemsTeam2Result);


                // For a missing first team its image stays null, and String.valueOf of the null
                // title gives the text "null" shown in club1Name; team2 behaves the same way.
                if (responseItemsTeamImage != null) {
                    // read response.items.team.image
                    responseItemsTeamImage1 = responseItemsTeamImage.getImage();
                    // read response.items.team.title
                    responseItemsTeamTitle = responseItemsTeamImage.getTitle();
                }
                // read String.valueOf(response.items.team2.title)
                stringValueOfResponseItemsTeam2Title = java.lang.String.valueOf(responseItemsTeam2Title);
                // read String.valueOf(response.items.team.title)
                stringValueOfResponseItemsTeamTitle = java.lang.String.valueOf(responseItemsTeamTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club1Goals, stringValueOfResponseItemsTeamResult);
            // Util.loadImage receives the first team's image string, null when that team or items
            // is missing, with 0 as its third argument.
            com.draneTix.utils.Util.loadImage(this.club1Logo, responseItemsTeamImage1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club1Name, stringValueOfResponseItemsTeamTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club2Goals, responseValueOfTeam2Result);
            com.draneTix.utils.Util.loadImage(this.club2Logo, responseItemsTeam2Image, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club2Name, stringValueOfResponseItemsTeam2Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
