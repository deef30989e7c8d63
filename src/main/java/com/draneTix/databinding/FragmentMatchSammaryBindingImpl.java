/*
 * Fills the match-summary views from an EventsResponse. Views found by id or by layout tag are
 * cast into the parent's fields. setResponse stores a value and marks it dirty, and
 * executeBindings later reads the response's items, both teams and both results, then writes the
 * names, scores and image addresses into the six club views. Two dirty bits exist, 0x1 for a
 * changed response and 0x2 for a full refresh, and either one makes the next pass recompute every
 * value. mDirtyFlags is read and written under the object's lock, while the views are changed only
 * in executeBindings.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class FragmentMatchSammaryBindingImpl extends FragmentMatchSammaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression appear here. Slots 1 to 6, the club goals, logos and
        // names, are located by mapBindings through their layout tags, and slot 0 is the root,
        // which is why the array size is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.status0, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.team1LineUp, 12);
        sViewsWithIds.put(R.id.team2LineUp, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchSammaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMatchSammaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared only on the six bound club views, removing the markers mapBindings used
        // to find them.
        this.club1Goals.setTag(null);
        this.club1Logo.setTag(null);
        this.club1Name.setTag(null);
        this.club2Goals.setTag(null);
        this.club2Logo.setTag(null);
        this.club2Name.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set all bits once super returned; invalidateAll replaces them with
        // 0x2, so only the full-refresh bit is pending.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked here is the same one setResponse passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this binding.
        if (6 == variableId) {
            setResponse((com.draneTix.model.EventsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is raised, so the pass that requestRebind schedules
     * reads the new response. notifyPropertyChanged then informs any registered property
     * listeners.
     */
    public void setResponse(@Nullable com.draneTix.model.EventsResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The response is copied after the flags are taken. A setResponse that arrives during this
        // pass raises the flag again and gets its own pass.
        com.draneTix.model.EventsResponse response = mResponse;
        int responseTeamResult = 0;
        int responseTeam2Result = 0;
        java.lang.String responseTeamResultInt = null;
        com.draneTix.model.TeamData responseItemsTeam2 = null;
        com.draneTix.model.TeamData responseItemsTeam = null;
        com.draneTix.model.EventResponseObject responseItems = null;
        java.lang.String responseItemsTeam2Title = null;
        java.lang.String responseItemsTeamTitle = null;
        java.lang.String club1GoalsJavaLangObjectNull = null;
        java.lang.String responseTeam2ResultInt = null;
        java.lang.String club2NameJavaLangObjectNull = null;
        java.lang.String club1NameJavaLangObjectNull = null;
        java.lang.String club2LogoItemsTeam2Image = null;
        java.lang.String club1LogoItemsTeamImage = null;

        // Bits 0x1 and 0x2 lead to the same full recomputation; if neither is set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each read runs only if the previous one gave non-null. A missing response, items
                // object or team leaves the defaults in place: null strings and scores of 0.
                if (response != null) {
                    // read response.items
                    responseItems = response.getItems();
                }


                if (responseItems != null) {
                    // read response.items.team2
                    responseItemsTeam2 = responseItems.getTeam2();
                    // read response.items.teamResult
                    responseTeamResult = responseItems.getTeamResult();
                    // read response.items.team2Result
                    responseTeam2Result = responseItems.getTeam2Result();
                    // read response.items.team
                    responseItemsTeam = responseItems.getTeam();
                }


                if (responseItemsTeam2 != null) {
                    // read response.items.team2.title
                    responseItemsTeam2Title = responseItemsTeam2.getTitle();
                    // read response.items.team2.image
                    club2LogoItemsTeam2Image = responseItemsTeam2.getImage();
                }
                // read String.valueOf(response.items.teamResult)
                responseTeamResultInt = java.lang.String.valueOf(responseTeamResult);
                // read String.valueOf(response.items.team2Result)
                responseTeam2ResultInt = java.lang.String.valueOf(responseTeam2Result);

                // If a team is missing, its title stays null, and the String.valueOf calls below
                // turn it into the text "null" rather than an empty name.
                if (responseItemsTeam != null) {
                    // read response.items.team.image
                    club1LogoItemsTeamImage = responseItemsTeam.getImage();
                    // read response.items.team.title
                    responseItemsTeamTitle = responseItemsTeam.getTitle();
                }


                // read String.valueOf(response.items.team2.title)
                club2NameJavaLangObjectNull = java.lang.String.valueOf(responseItemsTeam2Title);
                // read String.valueOf(response.items.team.title)
                club1NameJavaLangObjectNull = java.lang.String.valueOf(responseItemsTeamTitle);
                // club1Goals reuses the first team's score string that was already converted.
                club1GoalsJavaLangObjectNull = responseTeamResultInt;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six writes sit under the same mask as the reads, so names, scores and logos
            // always update together. A logo address can be null and is passed to Util.loadImage
            // together with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club1Goals, club1GoalsJavaLangObjectNull);
            com.draneTix.utils.Util.loadImage(this.club1Logo, club1LogoItemsTeamImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club1Name, club1NameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club2Goals, responseTeam2ResultInt);
            com.draneTix.utils.Util.loadImage(this.club2Logo, club2LogoItemsTeam2Image, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.club2Name, club2NameJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
