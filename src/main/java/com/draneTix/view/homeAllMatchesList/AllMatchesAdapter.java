/*
 * Shows matches grouped into sections in a RecyclerView, with one header per MatchesSectionItem
 * followed by one row per MatchesItem in its matches list. The counts feed the sectioned base
 * adapter. That base adapter asks onCreateViewHolder for a header or row holder, then calls the
 * matching bind method with a section index and a position relative to that section. Row binding
 * first applies data binding, then adjusts the status badge and the visible team container, and
 * sends taps to the listener set through SetOnItemClickListener.
 */
package com.draneTix.view.homeAllMatchesList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;
import com.draneTix.databinding.ItemAllMatchesRecyclerListBinding;
import com.draneTix.databinding.ItemMatchesSectionBinding;
import com.draneTix.model.MatchesItem;
import com.draneTix.model.MatchesSectionItem;
import com.draneTix.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AllMatchesAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MatchesSectionItem> modelList;
    private OnItemClickListener mItemClickListener;

    public AllMatchesAdapter(Context context, List<MatchesSectionItem> modelList) {
        this.modelList = modelList;
        this.context = context;
    }

    /**
     * Replaces the held list reference and calls notifyDataSetChanged so every header and row is
     * rebound from the new list.
     */
    public void updateList(ArrayList<MatchesSectionItem> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public int getSectionCount() {
        return modelList.size();
    }

    @Override
    public int getItemCount(int section) {
        return modelList.get(section).getMatches().size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        sectionViewHolder.bind(modelList.get(section));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int section, final int relativePosition, int absolutePosition) {
        // The cast requires getMatches to return an ArrayList; any other List type throws
        // ClassCastException here.
        final ArrayList<MatchesItem> matchesSection = (ArrayList<MatchesItem>) modelList.get(section).getMatches();
        final ViewHolder itemViewHolder = (ViewHolder) holder;
        itemViewHolder.bind(matchesSection.get(relativePosition));

        // A new listener is attached on every bind and captures relativePosition, so the listener
        // receives the index within the section, not the absolute adapter position;
        // mItemClickListener must be set before a tap.
        itemViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(itemViewHolder.binding.getRoot(), relativePosition, matchesSection.get(relativePosition));
            }
        });

        // Code 0 shows green with the status text passed through Util.Companion.manipulateDate,
        // code 1 shows red, and any other code shows dark gray; only code 0 replaces the text.
        switch (matchesSection.get(relativePosition).getStatusCode()) {

            case 0:
                itemViewHolder.binding.status.setBackgroundResource(R.color.green);
                itemViewHolder.binding.status.setText(Util.Companion.manipulateDate(matchesSection.get(relativePosition).getStatusText(), context));
                break;

            case 1:
                itemViewHolder.binding.status.setBackgroundResource(R.color.red);
                break;

            default:
                itemViewHolder.binding.status.setBackgroundResource(R.color.dark_gray);
                break;
        }


        // An empty second-team image selects the single-entry container, otherwise the two-team
        // container; getTeam2Image must be non-null because isEmpty is called on it directly.
        if (matchesSection.get(relativePosition).getTeam2Image().isEmpty()){
            itemViewHolder.binding.individualContainer.setVisibility(View.VISIBLE);
            itemViewHolder.binding.matchContainer.setVisibility(View.GONE);
        }else {
            itemViewHolder.binding.individualContainer.setVisibility(View.GONE);
            itemViewHolder.binding.matchContainer.setVisibility(View.VISIBLE);
        }


        // Checked after the switch so it wins: a match with status code 0 and a non-empty goals
        // URL ends with the links colour and the see_goals text, not green with a date.
        if (matchesSection.get(relativePosition).getGoalsUrl()!=null && !matchesSection.get(relativePosition).getGoalsUrl().isEmpty()){
            itemViewHolder.binding.status.setBackgroundResource(R.color.links);
            itemViewHolder.binding.status.setText(R.string.see_goals);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean viewType) {
        // true builds a section header holder and false a match row holder; the two bind methods
        // cast to these same two types.
        if (viewType) {
            ItemMatchesSectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_matches_section, parent, false);
            return new SectionViewHolder(binding);
        } else {
            ItemAllMatchesRecyclerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_all_matches_recycler_list, parent, false);
            return new ViewHolder(binding);
        }
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAllMatchesRecyclerListBinding binding;


        public ViewHolder(ItemAllMatchesRecyclerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(MatchesItem matchesItem) {
            binding.setMatchesItem(matchesItem);
            // Applies the binding at once, so the row views hold the bound values before
            // onBindViewHolder changes status and visibility after this call.
            binding.executePendingBindings();
        }
    }


    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        private final ItemMatchesSectionBinding binding;

        public SectionViewHolder(ItemMatchesSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MatchesSectionItem section) {
            binding.setMatchesSectionItem(section);
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, final int position, final MatchesItem matchesItem);
    }
}
