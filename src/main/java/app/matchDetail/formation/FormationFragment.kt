/*
 * Displays a team formation: it inflates a data-bound layout, sets up a two-column grid list of
 * spares and fills fixed player slots arranged in rows. The view model is resolved lazily from the
 * host activity's store, so it is the same instance that other fragments of that activity get for
 * the same class. onCreateView must run before onViewCreated or setPlayers, because both read the
 * binding it assigns. onViewCreated wires the adapter and then starts observeTeam1Formation in the
 * lifecycle scope. Player slots are filled only through setPlayers, one row per call.
 */
package app.matchdetail.formation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FormationLayoutBinding
import app.font.FontLoader
import app.util.PlayerItemListener
import com.draneTix.R
import com.draneTix.data.model.MatchDetailsBase
import com.draneTix.data.model.MatchDetailsSpare
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import kotlinx.coroutines.launch

class FormationFragment : Fragment() {
    /**
     * Resolved on first access through the two suppliers; both call requireActivity, so reading
     * viewModel before the fragment is attached throws IllegalStateException.
     */
    val viewModel: MatchDetailViewModel by createViewModelLazy(
        MatchDetailViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this)
    )
    /**
     * Assigned in onCreateView; reading it earlier, for example by calling setPlayers before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormationLayoutBinding
    var adapter: FormationAdapter? = null
    /**
     * The same list object is handed to each adapter built in onViewCreated, so it lives as long
     * as the fragment rather than its view.
     */
    private val spares: ArrayList<MatchDetailsSpare> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add the view twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team1_formation_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.text1.typeface = FontLoader.getFont(requireActivity(), R.font.din_meduim)

        // A new adapter is built on every view creation and replaces any earlier one.
        adapter = FormationAdapter(requireActivity(), spares)
        // Lets the RecyclerView skip re-measuring itself when adapter contents change, since its
        // size is declared not to depend on them.
        binding.recyclerView.setHasFixedSize(true)
        // Items fill two columns left to right, row by row; for example, five spares give rows of
        // 2, 2 and 1.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // The !! cannot fail here because adapter was assigned a few lines above.
        adapter!!.listener = PlayerItemListener

        // lifecycleScope follows the fragment's lifecycle, not its view's, so this coroutine is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            observeTeam1Formation()
        }

    }


    // Shows the players of one formation row (0-4), at most five per row
    fun setPlayers(position: Int, shirtNumbers: List<MatchDetailsBase>) {
        // A position outside 0 to 4 matches no branch, so the call changes nothing.
        when (position) {
            // Row 0 has a single slot: only the first entry is shown and any further entries are
            // ignored.
            0 -> {

                // Slots are only ever made visible, never hidden, so a slot filled by an earlier
                // call keeps its player if a later list for the same row is shorter.
                shirtNumbers.forEachIndexed { index, matchDetailShirtNum ->
                    when (index) {
                        0 -> {
                            // Each slot has a container that is made visible, a number view filled
                            // through setMatchDetailShirtNumberText and a name view showing the
                            // entry's name as a string.
                            binding.player00.visibility = View.VISIBLE
                            binding.player00Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player00Name.text = matchDetailShirtNum.name.toString()
                        }
                    }
                }
            }
            // Rows 1 to 4 have five slots each, named by row and then index; for example, position
            // 1 with three entries fills player10, player11 and player12 and leaves player13 and
            // player14 as they were.
            1 -> {

                shirtNumbers.forEachIndexed { index, matchDetailShirtNum ->
                    when (index) {
                        0 -> {
                            binding.player10.visibility = View.VISIBLE
                            binding.player10Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player10Name.text = matchDetailShirtNum.name.toString()
                        }
                        1 -> {
                            binding.player11.visibility = View.VISIBLE
                            binding.player11Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player11Name.text = matchDetailShirtNum.name.toString()
                        }
                        2 -> {
                            binding.player12.visibility = View.VISIBLE
                            binding.player12Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player12Name.text = matchDetailShirtNum.name.toString()
                        }
                        3 -> {
                            binding.player13.visibility = View.VISIBLE
                            binding.player13Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player13Name.text = matchDetailShirtNum.name.toString()
                        }
                        4 -> {
                            binding.player14.visibility = View.VISIBLE
                            binding.player14Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player14Name.text = matchDetailShirtNum.name.toString()
                        }
                    }
                }
            }
            2 -> {

                shirtNumbers.forEachIndexed { index, matchDetailShirtNum ->
                    when (index) {
                        0 -> {
                            binding.player20.visibility = View.VISIBLE
                            binding.player20Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player20Name.text = matchDetailShirtNum.name.toString()
                        }
                        1 -> {
                            binding.player21.visibility = View.VISIBLE
                            binding.player21Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player21Name.text = matchDetailShirtNum.name.toString()
                        }
                        2 -> {
                            binding.player22.visibility = View.VISIBLE
                            binding.player22Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player22Name.text = matchDetailShirtNum.name.toString()
                        }
                        3 -> {
                            binding.player23.visibility = View.VISIBLE
                            binding.player23Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player23Name.text = matchDetailShirtNum.name.toString()
                        }
                        4 -> {
                            binding.player24.visibility = View.VISIBLE
                            binding.player24Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player24Name.text = matchDetailShirtNum.name.toString()
                        }
                    }
                }
            }
            3 -> {

                shirtNumbers.forEachIndexed { index, matchDetailShirtNum ->
                    when (index) {
                        0 -> {
                            binding.player30.visibility = View.VISIBLE
                            binding.player30Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player30Name.text = matchDetailShirtNum.name.toString()
                        }
                        1 -> {
                            binding.player31.visibility = View.VISIBLE
                            binding.player31Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player31Name.text = matchDetailShirtNum.name.toString()
                        }
                        2 -> {
                            binding.player32.visibility = View.VISIBLE
                            binding.player32Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player32Name.text = matchDetailShirtNum.name.toString()
                        }
                        3 -> {
                            binding.player33.visibility = View.VISIBLE
                            binding.player33Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player33Name.text = matchDetailShirtNum.name.toString()
                        }
                        4 -> {
                            binding.player34.visibility = View.VISIBLE
                            binding.player34Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player34Name.text = matchDetailShirtNum.name.toString()
                        }
                    }
                }
            }
            // The last row maps indices exactly as rows 1 to 3 do, ending at slot player44.
            4 -> {

                shirtNumbers.forEachIndexed { index, matchDetailShirtNum ->
                    when (index) {
                        0 -> {
                            binding.player40.visibility = View.VISIBLE
                            binding.player40Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player40Name.text = matchDetailShirtNum.name.toString()
                        }
                        1 -> {
                            binding.player41.visibility = View.VISIBLE
                            binding.player41Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player41Name.text = matchDetailShirtNum.name.toString()
                        }
                        2 -> {
                            binding.player42.visibility = View.VISIBLE
                            binding.player42Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player42Name.text = matchDetailShirtNum.name.toString()
                        }
                        3 -> {
                            binding.player43.visibility = View.VISIBLE
                            binding.player43Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player43Name.text = matchDetailShirtNum.name.toString()
                        }
                        // Index 4 is the last slot of a row; a sixth or later entry matches no
                        // branch and is dropped.
                        4 -> {
                            binding.player44.visibility = View.VISIBLE
                            binding.player44Num.setMatchDetailShirtNumberText(matchDetailShirtNum)
                            binding.player44Name.text = matchDetailShirtNum.name.toString()
                        }
                    }
                }
            }
        }
    }
}
