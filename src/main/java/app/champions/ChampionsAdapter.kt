/*
 * Shows champion items in data-bound grid cells and reports taps to a listener. Each cell's click
 * handler looks up its item in the adapter's current list at click time, so after setItems swaps
 * the list, taps resolve against the new list. Every bind applies the item and also reapplies the
 * title font.
 */
package app.champions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChampionItemBindingBase as ItemChampionListBinding
import app.playersinfo.TextViewFonts.setFont
import com.draneTix.R
import com.draneTix.data.model.ChampionItem
import java.util.ArrayList

class ChampionsAdapter(
    private val context: Context,
    private var items: ArrayList<ChampionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnChampionClickListener? = null // Field to store the click listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemChampionListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_champion_list,
            parent,
            false
        )
        return ChampionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChampionViewHolder) {
            val item = items[position]
            holder.binding.setChampionItem(item)
            // Applies the new item right away instead of on the next frame, so the cell shows its
            // data before it is measured and drawn.
            holder.binding.executePendingBindings()
            holder.binding.titleText.setFont(context, R.font.din_meduim)

        }
    }

    override fun getItemCount(): Int {
        return items.size // Return the actual size of the items list
    }

    inner class ChampionViewHolder(val binding: ItemChampionListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Taps are ignored while the holder has no adapter position, for example during
                // removal. The item comes from the current items list, not from a value captured
                // when the cell was bound.
                if (adapterPosition != RecyclerView.NO_POSITION) listener!!.onItemClick(itemView, adapterPosition, items[adapterPosition])
            }
        }
    }

    interface OnChampionClickListener {
        fun onItemClick(view: View?, position: Int, model: ChampionItem?)
    }
    /**
     * Keeps a reference to the caller's list instead of copying it. notifyDataSetChanged redraws
     * every cell because no diff is computed.
     */
    fun setItems(modelList: ArrayList<ChampionItem>) {
        items = modelList
        notifyDataSetChanged()
    }


}
