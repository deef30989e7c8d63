/*
 * Drives the in-player channel list. Each ChannelsListItem row is bound through
 * item_channels_inside_player_list and has a checkbox whose state is held in checkSet by adapter
 * position; taps and check changes go to caller-registered listeners. Rows are reused, so every
 * bind first detaches the checkbox listener, restores the box from checkSet, then attaches a fresh
 * listener for that position. Callers must register both listeners before rows are tapped or
 * toggled. updateList replaces the data and rebinds all rows but leaves checkSet as is.
 */
package com.draneTix.view.fragmentsForChannelsPlayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;
import com.draneTix.databinding.ItemChannelsInsidePlayerListBinding;
import com.draneTix.model.ChannelsListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ChannelsInsidePlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ChannelsListItem> modelList;
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private OnCheckedListener mOnCheckedListener;

    public ChannelsInsidePlayerAdapter(Context context, ArrayList<ChannelsListItem> modelList) {
        this.mContext = context;
        this.modelList = modelList;
    }

    public void updateList(ArrayList<ChannelsListItem> modelList) {
        this.modelList = modelList;
        // notifyDataSetChanged rebinds every visible row; checked positions from the old list
        // still apply to the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemChannelsInsidePlayerListBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_channels_inside_player_list, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ChannelsListItem model = getItem(position);
            ((ViewHolder) holder).bind(model);
            ((ViewHolder) holder).binding.checkList.setOnCheckedChangeListener(null);
            ((ViewHolder) holder).binding.checkList.setChecked(checkSet.contains(position));
            ((ViewHolder) holder).binding.checkList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) checkSet.add(position);
                    else checkSet.remove(position);
                    // Calls the listener registered with SetOnCheckedListener, which must be
                    // non-null by the time a box is toggled.
                    mOnCheckedListener.onChecked(compoundButton, b, position, model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void SetOnCheckedListener(final OnCheckedListener mOnCheckedListener) {
        this.mOnCheckedListener = mOnCheckedListener;
    }

    private ChannelsListItem getItem(int position) {
        return modelList.get(position);
    }

    private Set<Integer> checkSet = new HashSet<>();


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemChannelsInsidePlayerListBinding binding;

        public ViewHolder(ItemChannelsInsidePlayerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition reflects the row's current place, unlike the position
                    // captured in onBindViewHolder. It is NO_POSITION while the row is being
                    // removed or laid out, and such taps are dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Needs SetOnItemClickListener to have been called before the first tap.
                    mItemClickListener.onItemClick(binding.getRoot(), position, modelList.get(position));
                }
            });
        }

        public void bind(ChannelsListItem model) {
            binding.setChannelsListItem(model);
            binding.executePendingBindings();

        }

    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, ChannelsListItem model);
    }

    public interface OnCheckedListener {
        public void onChecked(View view, boolean state, int position, ChannelsListItem model);
    }

}
