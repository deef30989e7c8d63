/*
 * Feeds a RecyclerView with spare-player rows, each inflated through data binding from
 * item_spare_list and bound to one MatchDetailsSpare. The list lives in modelList: assigning items
 * swaps it and redraws every row. A click on a row is forwarded to listener with the row's root
 * view, its current position and its model.
 */
package app.matchdetail.formation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draneTix.R
import com.draneTix.data.model.MatchDetailsSpare
import app.binding.SpareItemBinding
import java.util.ArrayList

class FormationAdapter(
    private val context: Context,
    private var modelList: ArrayList<MatchDetailsSpare>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnSpareClickListener? = null

    /** Replaces the shown players and redraws the grid. */
    var items: ArrayList<MatchDetailsSpare>
        get() = modelList
        set(value) { modelList = value; notifyDataSetChanged() }

    inner class SpareViewHolder(val binding: SpareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener(View.OnClickListener {
                // Ignores clicks that arrive while the row is being removed or rebound, when the
                // position is -1 and would index outside modelList.
                if (adapterPosition == RecyclerView.NO_POSITION) return@OnClickListener
                // A listener must be assigned before rows can be clicked, because it is
                // dereferenced with !!.
                listener!!.onSpareClick(
                    binding.root,
                    adapterPosition,
                    modelList[adapterPosition]
                )
            })
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * The view type is ignored, because this adapter only ever builds SpareViewHolder rows.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: SpareItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_spare_list, viewGroup, false
        )
        return SpareViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Only SpareViewHolder instances are created, so the empty else branch is never reached.
        when (viewHolder) {
            is SpareViewHolder -> {
                val matchItem: MatchDetailsSpare = modelList[i]
                viewHolder.binding.setMatchDetails(matchItem)
                viewHolder.binding.executePendingBindings()
                // The font is set again on every bind, so a recycled row always shows it.
                viewHolder.binding.playerName.typeface = ResourcesCompat.getFont(context, R.font.din_meduim)
            }

            else -> {

            }
        }
    }

    interface OnSpareClickListener {
        fun onSpareClick(view: View?, position: Int, model: MatchDetailsSpare?)
    }

}
