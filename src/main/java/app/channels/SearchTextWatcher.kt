/*
 * Filters the channel grid as the user types, keeping channels whose text contains the query as a
 * case-insensitive substring.
 */
package app.channels

import android.text.Editable
import android.text.TextWatcher
import com.draneTix.data.model.ChannelResponseObject
import java.util.Locale

class SearchTextWatcher(private val fragment: ChannelsTabFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val filteredMatchesList = ArrayList<ChannelResponseObject>()

        // An empty query restores the full list; otherwise, for example, the query "SPO"
        // lowercases to "spo" and keeps "Sports One".
        if (s.toString().isNotEmpty()) {
            for (i in 0 until fragment.channelList.size) {
                if (fragment.channelList[i].text!!.lowercase(Locale.ROOT)
                        .contains(s.toString().lowercase(Locale.ROOT))
                ) {
                    filteredMatchesList.add(fragment.channelList[i])
                }
            }
            fragment.adapter!!.setChannels(filteredMatchesList)
        } else {
            // Passes channelList itself, so the adapter and the fragment share one list until the
            // next filtered or SUCCESS update.
            fragment.adapter!!.setChannels(fragment.channelList)
        }

    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
