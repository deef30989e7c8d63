/*
 * Lists ChannelResponseObject entries in a RecyclerView with one data-bound row type and reports
 * row taps to a listener set through SetOnItemClickListener. The click handler is attached once
 * per holder when it is created. At tap time it reads the row's current position and item from
 * modelList, so taps resolve against whichever list updateList last supplied.
 */
package com.draneTix.view.homeChannelsPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;
import com.draneTix.databinding.ItemHomeChannelsFragmentListBinding;
import com.draneTix.model.ChannelResponseObject;

import java.util.ArrayList;

public class HomeChannelsFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<ChannelResponseObject> modelList;
    private HomeChannelsFragmentAdapter.OnItemClickListener mItemClickListener;

    public HomeChannelsFragmentAdapter(Context mContext, ArrayList<ChannelResponseObject> modelList) {
        this.mContext = mContext;
        this.modelList = modelList;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so all rows rebind against it.
     */
    public void updateList(ArrayList<ChannelResponseObject> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public HomeChannelsFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeChannelsFragmentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item__home_channels_fragment_list, parent, false);

        return new HomeChannelsFragmentAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check guards the cast to this adapter's own holder type before binding.
        if (holder instanceof HomeChannelsFragmentAdapter.ViewHolder) {
            ChannelResponseObject item = getItem(position);
            final HomeChannelsFragmentAdapter.ViewHolder viewHolder = (HomeChannelsFragmentAdapter.ViewHolder) holder;
            viewHolder.bind(item);
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public void SetOnItemClickListener(final HomeChannelsFragmentAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeChannelsFragmentListBinding binding;


        public ViewHolder(ItemHomeChannelsFragmentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached here rather than in onBindViewHolder, so each holder keeps one listener for
            // its lifetime. getAdapterPosition gives the row's position at tap time, and
            // NO_POSITION means the row is not laid out as an adapter item, so the tap is dropped
            // instead of indexing the list with -1. mItemClickListener must be set before a tap.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mItemClickListener.onItemClick(binding.getRoot(), position, modelList.get(position));
                }
            });

        }


        public void bind(ChannelResponseObject channelResponseObject) {
            binding.setChannelResponseObject(channelResponseObject);
            binding.executePendingBindings();
        }
    }

    private ChannelResponseObject getItem(int position) {
        return modelList.get(position);
    }


    /**
     * position is the adapter position looked up when the row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, final int position, final ChannelResponseObject channelResponseObject);
    }

}
