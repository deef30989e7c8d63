/*
 * Opens the champion details activity when a grid cell is tapped, passing the tapped item's id
 * (converted to a string), text and image as intent extras.
 */
package app.champions

import android.content.Intent
import android.view.View
import com.draneTix.data.model.ChampionItem
import com.draneTix.newUI.championDetails.TalmeVioActivity

class ChampionClickHandler(private val injectableFragment: InjectableFragment) :
    ChampionsAdapter.OnChampionClickListener {
    override fun onItemClick(view: View?, position: Int, item: ChampionItem?) {
        val intent =
            Intent(injectableFragment.requireActivity(), TalmeVioActivity::class.java)
        // The non-null assertion requires the adapter to pass an item, and the id is stored as a
        // String extra, so it has to be read back as a string.
        intent.putExtra("id", item!!.id.toString())
        intent.putExtra("title", item.text)
        intent.putExtra("image", item.image)
        injectableFragment.startActivity(intent)
    }
}
