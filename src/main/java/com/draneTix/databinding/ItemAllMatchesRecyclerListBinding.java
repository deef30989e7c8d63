/*
 * Binds one MatchesItem to a match row: the team titles and logos, the score and the status text.
 * setMatchesItem stores the item and schedules a rebind, and executeBindings later copies the
 * item's values into the views. The two-team container and the individual container are both
 * filled from the same item.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * A match row: both teams with logos and score, or a single entry, and the status.
 */
public class ItemAllMatchesRecyclerListBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id. Slots 2 to 6 and 8 come from the layout's
        // binding tags, so the ids and tags must keep these numbers.
        sViewsWithIds.put(R.id.matchContainer, 1);
        sViewsWithIds.put(R.id.individualContainer, 7);
        sViewsWithIds.put(R.id.status, 9);
    }

    @NonNull
    public final android.widget.LinearLayout matchContainer;
    @NonNull
    public final android.widget.ImageView teamImage;
    @NonNull
    public final android.widget.TextView teamTitle;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView team2Title;
    @NonNull
    public final android.widget.ImageView team2Image;
    @NonNull
    public final android.widget.LinearLayout individualContainer;
    @NonNull
    public final android.widget.TextView individualTitle;
    @NonNull
    public final android.widget.TextView status;
    @Nullable
    private com.draneTix.model.MatchesItem mMatchesItem;

    public ItemAllMatchesRecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAllMatchesRecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.matchContainer = (android.widget.LinearLayout) bindings[1];
        this.teamImage = (android.widget.ImageView) bindings[2];
        this.teamTitle = (android.widget.TextView) bindings[3];
        this.score = (android.widget.TextView) bindings[4];
        this.team2Title = (android.widget.TextView) bindings[5];
        this.team2Image = (android.widget.ImageView) bindings[6];
        this.individualContainer = (android.widget.LinearLayout) bindings[7];
        this.individualTitle = (android.widget.TextView) bindings[8];
        this.status = (android.widget.TextView) bindings[9];
        invalidateAll();
    }

    public void setMatchesItem(@Nullable com.draneTix.model.MatchesItem matchesItem) {
        this.mMatchesItem = matchesItem;
        // The views are not touched here; they change when the pending binding runs, or at once
        // through executePendingBindings.
        rebind();
    }

    @Nullable
    public com.draneTix.model.MatchesItem getMatchesItem() {
        return mMatchesItem;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.draneTix.model.MatchesItem item = mMatchesItem;
        // A null item leaves the views showing what the previous item put there, so a recycled row
        // keeps its old text.
        if (item != null) {
            teamTitle.setText(item.getTeamTitle());
            team2Title.setText(item.getTeam2Title());
            // The two results are joined as text; for example, results 2 and 1 show "2 - 1".
            score.setText(item.getTeamResult() + " - " + item.getTeam2Result());
            // The individual title shows the first team's title, the same text as teamTitle.
            individualTitle.setText(item.getTeamTitle());
            // Placeholder 0 means no placeholder resource is shown while the logo loads.
            com.draneTix.utils.Util.loadImage(teamImage, item.getTeamImage(), 0);
            com.draneTix.utils.Util.loadImage(team2Image, item.getTeam2Image(), 0);
            status.setText(item.getStatusText());
        }
    }
}
