package app.playersinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayersItemBinding
import app.playersinfo.TextViewFonts.setFont
import com.draneTix.R
import com.draneTix.data.model.ChampionDetailsTopscore

/**
 * Shows top scorers; replacing modelList requires the caller to call a notify method afterwards.
 */
class TopScoreAdapter(
    private val context: Context,
    var modelList: ArrayList<ChampionDetailsTopscore>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // bind the top scorer data to each element of the list according to the position
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is TopScoreViewHolder) {
            val mItem: ChampionDetailsTopscore = modelList[position]
            holder.binding.setItem(mItem)
            holder.binding.executePendingBindings()
            // Fonts are set again on every bind, because recycled views may be reused.
            holder.binding.posText.setFont(context,R.font.din_meduim)
            holder.binding.playerNameText.setFont(context,R.font.din_meduim)
            holder.binding.teamNameText.setFont(context,R.font.din_meduim)
            holder.binding.goalsText.setFont(context,R.font.din_meduim)
        }
    }

    // inflate the item layout and pass to the viewholder
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val binding: PlayersItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_teams_players_information, viewGroup, false
        )
        // The typed inflate above throws if the layout's generated binding is not a PlayersItemBinding.
        return TopScoreViewHolder(binding)
    }

    // return the total count of item in the list.
    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * inner class to send the top scorer data with the view object.
     */
    inner class TopScoreViewHolder(bindView:PlayersItemBinding) : RecyclerView.ViewHolder(bindView.root) {
        var binding: PlayersItemBinding
        init {
            binding=bindView
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
               // Throws if no listener is set. adapterPosition is NO_POSITION (-1) while the item
               // is being removed, so such clicks are ignored.
               val position = adapterPosition
               if (position == RecyclerView.NO_POSITION) return
               listener!!.onItemClick(itemView,position,modelList[position])

                }

            })
        }


    }
   var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, topScore:ChampionDetailsTopscore)
    }
}
