/*
 * Builds the fragment's list and adapter by hand, without any view, then calls
 * SearchTextWatcher.onTextChanged directly and reads the adapter's item count after each call.
 */
package app.champions

import org.robolectric.RuntimeEnvironment
import com.draneTix.data.model.ChampionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The champions search: typing narrows the grid by name, ignoring case; clearing brings all back. */
@RunWith(RobolectricTestRunner::class)
class SearchTextWatcherTest {

    @Test
    fun typingNarrowsAndClearingRestores() {
        val fragment = InjectableFragment()
        fragment.champions.addAll(
            listOf("Premier League", "La Liga", "Serie A").mapIndexed { i, name -> ChampionItem(i, "", name) }
        )
        fragment.adapter = ChampionsAdapter(RuntimeEnvironment.getApplication(), fragment.champions)
        val watcher = SearchTextWatcher(fragment)

        // "l" matches Premier League and La Liga but not Serie A, giving 2; "LA" then matches only
        // La Liga, giving 1.
        watcher.onTextChanged("l", 0, 0, 1)
        assertEquals(2, fragment.adapter!!.itemCount)
        watcher.onTextChanged("LA", 0, 0, 2)
        assertEquals(1, fragment.adapter!!.itemCount)
        watcher.onTextChanged("", 0, 2, 0)
        assertEquals(3, fragment.adapter!!.itemCount)
        // Checks the source list as well as the adapter: clearing the query must bring back all
        // three rows with no entries lost from fragment.champions.
        assertEquals(3, fragment.champions.size)
    }
}
