/*
 * Renders a mixed list where HeaderModel entries become section header rows and every other entry
 * is cast to ChampionDetailsStanding and shown as a standing row. getItemViewType maps each
 * position to type 0 or 1, onCreateViewHolder inflates the matching layout for that type, and
 * onBindViewHolder fills the binding and applies the font. The adapter keeps the caller's
 * ArrayList by reference, so outside edits to modelList appear only once the caller notifies the
 * adapter. Taps pass the entry at the tapped position to headerListener or listener.
 */
package veldano

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChampionStandingBindingBase as ItemTeamsInformationsBinding
import app.binding.ItemTeamsInformationsSectionBinding
import app.playersinfo.TextViewFonts.setFont
import com.draneTix.R
import com.draneTix.data.model.ChampionDetailsStanding
import model.HeaderModel

class StandingsAdapter(
    private val context: Context?,
    val modelList: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped row's root view, its adapter position and the raw entry from modelList,
     * which is a HeaderModel for header rows and a ChampionDetailsStanding for standing rows.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Any)
    }

    /**
     * Receives taps on standing rows; the ItemViewHolder click handler dereferences it with !!, so
     * it has to be set before any standing row is tapped.
     */
    var listener: OnItemClickListener? = null

    // Click listener for section headers; nothing assigns it, so a header tap does nothing.
    var headerListener: OnItemClickListener? = null

    inner class HeaderViewHolder(val binding: ItemTeamsInformationsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition reads NO_POSITION (-1) if the row is being removed; such taps
                // are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                headerListener?.onItemClick(binding.root, adapterPosition, modelList[adapterPosition])
            }
        }
    }

    /**
     * The click handler is installed once per holder in init and reads adapterPosition only at tap
     * time, so it reports the right entry after the holder is rebound to another position.
     */
    inner class ItemViewHolder(val binding: ItemTeamsInformationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener!!.onItemClick(binding.root, adapterPosition, modelList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes from getItemViewType for HeaderModel entries; any other type value falls
        // into the standing-row branch.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ItemTeamsInformationsSectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_teams_informations_section, parent, false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTeamsInformationsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_teams_informations, parent, false
            )
            ItemViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: for [HeaderModel("A"), s1, s2] the positions give 0, 1, 1. Anything that is not
        // a HeaderModel counts as a standing and is cast to ChampionDetailsStanding in
        // onBindViewHolder, which throws ClassCastException for any other type.
        return if (modelList[position] is HeaderModel) 0 else 1
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val header = modelList[position] as HeaderModel
            holder.binding.header = header
            // executePendingBindings applies the new header at once instead of on the next frame,
            // so the text is in place when RecyclerView measures the row.
            holder.binding.executePendingBindings()
            holder.binding.txtHeader.setFont(R.font.din_meduim, context)
        } else if (holder is ItemViewHolder) {
            val standing = modelList[position] as ChampionDetailsStanding
            holder.binding.setStanding(standing)
            holder.binding.executePendingBindings()

            // Each bind sets the same font again on the seven text views of the row, after the
            // binding has filled them.
            holder.binding.position.setFont(R.font.din_meduim, context)
            holder.binding.teamNameAr.setFont(R.font.din_meduim, context)
            holder.binding.overallGp.setFont(R.font.din_meduim, context)
            holder.binding.totalP.setFont(R.font.din_meduim, context)
            holder.binding.overallW.setFont(R.font.din_meduim, context)
            holder.binding.overallD.setFont(R.font.din_meduim, context)
            holder.binding.overallL.setFont(R.font.din_meduim, context)
        }
    }

}
