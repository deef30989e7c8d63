/*
 * Filters the champion grid as the user types. It keeps items whose text contains the query
 * regardless of case and restores the full list when the field becomes empty.
 */
package app.champions

import android.text.Editable
import android.text.TextWatcher
import com.draneTix.data.model.ChampionItem
import java.util.ArrayList
import java.util.Locale

class SearchTextWatcher(private val fragment: InjectableFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val filteredList = ArrayList<ChampionItem>()
        if (s.toString().isNotEmpty()) {
            for (i in 0 until fragment.champions.size) {
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device language. For example, the query "AR" keeps an item with text "Dark".
                if (fragment.champions.get(i).text!!.lowercase(Locale.ROOT)
                        .contains( s.toString().lowercase(Locale.ROOT), false)
                ) {
                    filteredList.add(fragment.champions.get(i))
                }
            }
            fragment.adapter!!.setItems(filteredList)
        } else {
            // Hands the adapter the master list itself, so the adapter and the fragment share it
            // again.
            fragment.adapter!!.setItems(fragment.champions)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
