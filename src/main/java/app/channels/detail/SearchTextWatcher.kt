/*
 * Filters the fragment's channels by name whenever the search text changes and pushes the result
 * to the adapter.
 */
package app.channels.detail

import android.text.Editable
import android.text.TextWatcher
import com.draneTix.data.model.ChannelsListItem
import java.util.Locale

class SearchTextWatcher(val fragment: ChannelsDetailFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val listValues = ArrayList<ChannelsListItem>()
        // Matching is a case-insensitive substring test using root-locale lowercasing, so typing
        // "new" keeps "World News". Empty text restores the full channelsList, and every channel
        // name must be non-null.
        if (s.toString().isNotEmpty()) {
            for (j in fragment.channelsList.indices) {
                if (fragment.channelsList[j].name!!.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                    listValues.add(fragment.channelsList[j])
                }
            }
            fragment.adapter!!.updateModelList(listValues)
        } else {
            fragment.adapter!!.updateModelList(fragment.channelsList)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
