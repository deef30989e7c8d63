/*
 * Shows a list of ChannelsListItem rows in a RecyclerView, each with a checkbox, and reports row
 * taps and checkbox changes to listeners the caller registers. Check state lives in the adapter's
 * checkSet, keyed by adapter position. onBindViewHolder restores each recycled checkbox from that
 * set before rewiring its listener. Both listeners must be set before the user interacts with a
 * row. updateList swaps the backing list and redraws every row without touching checkSet.
 */
package com.draneTix.view.channelDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;
import com.draneTix.databinding.ItemChannelDialogListBinding;
import com.draneTix.model.ChannelsListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ChannelDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ChannelsListItem> modelList;
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private OnCheckedListener mOnCheckedListener;

    public ChannelDialogAdapter(Context context, ArrayList<ChannelsListItem> modelList) {
        this.mContext = context;
        this.modelList = modelList;
    }

    public void updateList(ArrayList<ChannelsListItem> modelList) {
        // checkSet is kept, so a position checked before the swap stays checked for whatever item
        // now sits at that position.
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemChannelDialogListBinding binding;
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_channel_dialog_list, viewGroup, false);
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
                    // Keeps checkSet in step with the box, then forwards the bind-time position
                    // and model to the checked listener.
                    if (b) checkSet.add(position);
                    else checkSet.remove(position);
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

    /**
     * Positions whose checkbox is ticked; a HashSet makes adding the same position twice harmless
     * and lookups constant time.
     */
    private Set<Integer> checkSet = new HashSet<>();



    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemChannelDialogListBinding binding;

        public ViewHolder(ItemChannelDialogListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Throws if SetOnItemClickListener was never called; a tap while
                    // getAdapterPosition is NO_POSITION during layout changes is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mItemClickListener.onItemClick(binding.getRoot(), position, modelList.get(position));
                }
            });
        }

        /**
         * executePendingBindings applies the new model immediately instead of on the next frame,
         * so the row shows the right data before RecyclerView measures it.
         */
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
