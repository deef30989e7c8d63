/*
 * Binding for the match detail header. mapBindings fills an eleven-slot array from sViewsWithIds,
 * and the private constructor casts slots 1 to 10 into the public views. setMatchItem stores a
 * MatchesItem, raises the dirty flag and asks for a rebind. executeBindings then clears the flag
 * and, if an item is set, writes both team names, the scores, the status text and the two logos.
 * The pager, tabs and refresh layout are only exposed to code holding the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.draneTix.data.model.MatchesItem;
import com.draneTix.utils.Util;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Binding of fragment_match_detail: the match header (variable matchItem), the tabs and their pager.
 */
public class FragmentMatchDetailBinding extends ViewDataBinding {

    /**
     * Slots run from 1 to 10, so the array given to mapBindings has 11 entries. Adding a view
     * means a new id here, a larger count and a cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 1);
        sViewsWithIds.put(R.id.team1Logo, 2);
        sViewsWithIds.put(R.id.team2Logo, 3);
        sViewsWithIds.put(R.id.team1Name, 4);
        sViewsWithIds.put(R.id.team2Name, 5);
        sViewsWithIds.put(R.id.team1Score, 6);
        sViewsWithIds.put(R.id.team2Score, 7);
        sViewsWithIds.put(R.id.matchStatus, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    public final SwipeRefreshLayout swipeRefreshRecyclerList;
    public final ImageView team1Logo;
    public final ImageView team2Logo;
    public final TextView team1Name;
    public final TextView team2Name;
    public final TextView team1Score;
    public final TextView team2Score;
    public final TextView matchStatus;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    /**
     * Read only in executeBindings. It should be assigned through setMatchItem so that a rebind
     * follows.
     */
    private MatchesItem mMatchItem;

    public long mDirtyFlags = -1L;

    public FragmentMatchDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private FragmentMatchDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.swipeRefreshRecyclerList = (SwipeRefreshLayout) bindings[1];
        this.team1Logo = (ImageView) bindings[2];
        this.team2Logo = (ImageView) bindings[3];
        this.team1Name = (TextView) bindings[4];
        this.team2Name = (TextView) bindings[5];
        this.team1Score = (TextView) bindings[6];
        this.team2Score = (TextView) bindings[7];
        this.matchStatus = (TextView) bindings[8];
        this.tabLayout = (TabLayout) bindings[9];
        this.pager = (ViewPager2) bindings[10];
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MatchesItem getMatchItem() {
        return mMatchItem;
    }

    /**
     * The item is stored before flag 0x1 is raised, so the pass scheduled by requestRebind reads
     * the new item.
     */
    public void setMatchItem(MatchesItem matchItem) {
        this.mMatchItem = matchItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one item even if setMatchItem is called
        // meanwhile.
        MatchesItem item = mMatchItem;
        // With no item, the flag is still cleared but the views keep what they last showed.
        // Setting null therefore does not blank the header.
        if (item == null) {
            return;
        }
        // The header: both teams with their logos, the score and the match status text.
        TextViewBindingAdapter.setText(team1Name, item.getTeamTitle());
        TextViewBindingAdapter.setText(team2Name, item.getTeam2Title());
        TextViewBindingAdapter.setText(team1Score, item.getTeamResult());
        TextViewBindingAdapter.setText(team2Score, item.getTeam2Result());
        TextViewBindingAdapter.setText(matchStatus, item.getStatusText());
        Util.loadImage(team1Logo, item.getTeamImage(), R.drawable.team_logo_placeholder);
        Util.loadImage(team2Logo, item.getTeam2Image(), R.drawable.team_logo_placeholder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every id is refused, so matchItem can only be set through setMatchItem and not through the
     * generic variable path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
