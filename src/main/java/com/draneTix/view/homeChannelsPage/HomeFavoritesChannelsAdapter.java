/*
 * Lists favourite ChannelsListItem entries in a RecyclerView, where each row offers two actions:
 * tapping the row and tapping its remove icon. Both handlers are attached once when a holder is
 * created and resolve the row's current position with getAdapterPosition. Each passes the row's
 * root view, that position and the item from modelList to its own listener, set through
 * SetOnItemClickListener or SetOnRemoveClickListener. Reading modelList at tap time keeps taps
 * matched to the list updateList last supplied.
 */
package com.draneTix.view.homeChannelsPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;
import com.draneTix.databinding.ItemHomeFavoriteChannelBinding;
import com.draneTix.model.ChannelsListItem;

import java.util.ArrayList;

public class HomeFavoritesChannelsAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<ChannelsListItem> modelList;
    private HomeFavoritesChannelsAdapter.OnItemClickListener mItemClickListener;
    private HomeFavoritesChannelsAdapter.OnRemoveClickListener mRemoveClickListener;

    public HomeFavoritesChannelsAdapter(Context mContext, ArrayList<ChannelsListItem> modelList) {
        this.mContext = mContext;
        this.modelList = modelList;
    }

    /**
     * The adapter does not change modelList itself, so after a remove tap the updated list has to
     * come in through here for the row to disappear.
     */
    public void updateList(ArrayList<ChannelsListItem> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public HomeFavoritesChannelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeFavoriteChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_favorite_channel, parent, false);

        return new HomeFavoritesChannelsAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeFavoritesChannelsAdapter.ViewHolder) {
            ChannelsListItem item = getItem(position);
            final HomeFavoritesChannelsAdapter.ViewHolder viewHolder = (HomeFavoritesChannelsAdapter.ViewHolder) holder;
            viewHolder.bind(item);
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public void SetOnItemClickListener(final HomeFavoritesChannelsAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void SetOnRemoveClickListener(final HomeFavoritesChannelsAdapter.OnRemoveClickListener mRemoveClickListener) {
        this.mRemoveClickListener = mRemoveClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeFavoriteChannelBinding binding;


        public ViewHolder(ItemHomeFavoriteChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Same pattern as the remove icon below: the position is looked up at tap time and a
            // tap at NO_POSITION is ignored; mItemClickListener must be set before a tap.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mItemClickListener.onItemClick(binding.getRoot(), position, modelList.get(position));
                }
            });

            // The icon has its own click listener, so a tap on it goes only to
            // mRemoveClickListener and does not also fire the row listener; the row's root view,
            // not the icon, is passed on.
            binding.removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be -1 if the row is tapped while it is being removed or
                    // before layout finishes, and then the tap is ignored. A quick second tap
                    // on remove is the typical case. mRemoveClickListener must be set first.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mRemoveClickListener.onItemClick(binding.getRoot(), position, modelList.get(position));
                }
            });

        }


        public void bind(ChannelsListItem channelsListItem) {
            // Applies the item immediately, so a recycled row shows the new channel as soon as it
            // is bound.
            binding.setChannelsListItem(channelsListItem);
            binding.executePendingBindings();
        }
    }

    private ChannelsListItem getItem(int position) {
        return modelList.get(position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, final int position, final ChannelsListItem channelResponseObject);
    }

    /**
     * Same signature as OnItemClickListener but a separate type, so the row tap and the remove tap
     * can be given different handlers.
     */
    public interface OnRemoveClickListener {
        void onItemClick(View view, final int position, final ChannelsListItem channelResponseObject);
    }

}
