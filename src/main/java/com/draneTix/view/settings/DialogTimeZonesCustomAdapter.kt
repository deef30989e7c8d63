/*
 * Lists time zones as radio rows and remembers the picked row. A tap stores the row's position in
 * companion state and passes it to the registered listener. The row only shows as checked when it
 * is next bound, and that bind also writes the zone's text to SelectTimeZonesDialog and saves its
 * first utc entry and its text through AppPrefStore. selectedItem rebinds every row, so calling it
 * after a tap applies and saves the choice.
 */
package com.draneTix.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draneTix.R
import com.draneTix.databinding.RadioGroupItemBinding
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants

class DialogTimeZonesCustomAdapter (private val mContext: Context,
                                    private val mData: List<TimeZoneItem>)
    : InputTrackingRecyclerViewAdapter<DialogTimeZonesCustomAdapter.DataObjectHolder?>(mContext) {

    fun selectedItem(){
        notifyDataSetChanged()
    }

    companion object{
        /**
         * Kept in the companion, so one listener and one selection are shared by every instance of
         * this adapter.
         */
        private var sClickListener: SingleClickListener? = null
        // Position of the selected time zone, shared by all holders
        private var sSelected = -1
    }

    fun setOnItemClickListener(clickListener: SingleClickListener){
        sClickListener = clickListener
    }

    class DataObjectHolder(itemView: RadioGroupItemBinding) :
            RecyclerView.ViewHolder(itemView.root),View.OnClickListener{
        override fun onClick(view: View) {
            sSelected = adapterPosition
            // The !! throws if no listener was registered before the first tap.
            sClickListener!!.onItemClickListener(adapterPosition, view)

        }

        init {
            itemView.root.setOnClickListener(this)
        }

    }

    interface SingleClickListener{
        fun onItemClickListener(position: Int,view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val itemView = DataBindingUtil.inflate<RadioGroupItemBinding>(LayoutInflater.from(parent.context), R.layout.radio_group_item, parent, false)
        return DataObjectHolder(itemView)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.name).text = mData[position].text
        // At most one row is checked: with sSelected at 3 only row 3 is, and at -1 none is.
        holder.itemView.findViewById<RadioButton>(R.id.single_list_item_check_button)?.isChecked = sSelected == position
        if (sSelected == position) {
            // Binding the selected row also stores its time zone
            holder.itemView.findViewById<RelativeLayout>(R.id.root_view).setBackgroundResource(R.color.gray_transparent)
            SelectTimeZonesDialog.time_zone = mData[position].text
            // utc must hold at least one entry, or utc[0] throws here.
            AppPrefStore(mContext).addPreference(Constants.TIME_ZONE,mData[position].utc[0])
            AppPrefStore(mContext).addPreference(Constants.TIME_ZONE_TEXT,mData[position].text)

        }else{
            holder.itemView.findViewById<RelativeLayout>(R.id.root_view).setBackgroundResource(R.color.transparent)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
