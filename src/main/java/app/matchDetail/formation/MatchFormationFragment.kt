/*
 * Shows a match formation screen. The layout is inflated through data binding, and a two-column
 * grid list is wired to an adapter over a player list the fragment owns. A coroutine on the
 * fragment's lifecycle scope then runs observeTeam0Formation. Separately, bindPlayerSlots fills
 * fixed player slots in the layout for one team id at a time, making each slot visible and setting
 * its number and name views. Both paths read binding, so neither may run before onCreateView has
 * assigned it.
 */
package app.matchdetail.formation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.draneTix.R
import com.draneTix.data.model.MatchDetailsBase
import com.draneTix.data.model.MatchDetailsSpare
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import app.binding.FormationBinding
import app.util.PlayerItemListener
import kotlinx.coroutines.launch
import app.font.FontLoader

class MatchFormationFragment : Fragment() {

    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, which includes onViewCreated and bindPlayerSlots.
     */
    lateinit var binding: FormationBinding
    /**
     * Stays null until onViewCreated builds it, so code that runs earlier must not dereference it.
     */
    var adapter: FormationAdapter? = null

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * MatchDetailViewModel gets the same instance.
     */
    val viewModel: MatchDetailViewModel by activityViewModels()

    /**
     * The adapter receives this same list instance, so changes to it are only what the adapter can
     * see; bindPlayerSlots does not touch it because its parameter of the same name shadows this
     * field.
     */
    private val players = ArrayList<MatchDetailsSpare>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_team0_formation_tab, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first because the view exists by now; it loads the font through FontLoader each
        // time the view is created.
        binding.text1.typeface = FontLoader.load(requireActivity(), R.font.din_meduim)

        adapter = FormationAdapter(requireActivity(), players)
        // The adapter must exist before it is attached, which is why it is built on the line
        // above.
        binding.recyclerView.setHasFixedSize(true)
        // Two columns, so items flow left to right and wrap every second item.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        // With nested scrolling off, the grid does not take scroll gestures as a nested child, so
        // an enclosing scroller can move the page as one unit.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The !! cannot fail here because adapter was assigned a few lines above on the same
        // thread.
        adapter!!.listener = PlayerItemListener
        // lifecycleScope belongs to the fragment, not to its view, so this job is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            observeTeam0Formation()
        }
    }

    /**
     * Slots are chosen by position in the list: team 0 has a single slot, and teams 1 to 4 have
     * five each, numbered 0 to 4. Players past the last slot are skipped, and a team id outside 0
     * to 4 changes nothing. An empty list changes nothing as well. This method only ever makes
     * slots visible and never hides one.
     */
    fun bindPlayerSlots(teamId: Int, players: List<MatchDetailsBase>) {
        if (teamId == 0) {
            // Only index 0 matches, so with three players for team 0 the first fills player00 and
            // the other two are ignored.
            for ((index, team0Players) in players.withIndex()) {
                if (index == 0) {
                    binding.player00.visibility = View.VISIBLE
                    // The string argument is the name of the binding property passed alongside it,
                    // so it must be kept in step if the view id is renamed.
                    PlayerSlotBinder.bind(binding.player00Num, "binding.player00Num", team0Players)
                    binding.player00Name.text = "${team0Players.name}"
                }
            }
        }

        if (teamId == 1) {
            for ((index, team1Players) in players.withIndex()) {
                // Worked example: teamId 1 with seven players fills player10 to player14 from
                // indices 0 to 4; indices 5 and 6 match no branch and are passed over.
                when (index) {
                    0 -> {
                        binding.player10.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player10Num, "binding.player10Num", team1Players)
                        binding.player10Name.text = "${team1Players.name}"
                    }
                    1 -> {
                        binding.player11.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player11Num, "binding.player11Num", team1Players)
                        binding.player11Name.text = "${team1Players.name}"
                    }
                    2 -> {
                        binding.player12.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player12Num, "binding.player12Num", team1Players)
                        binding.player12Name.text = "${team1Players.name}"
                    }
                    3 -> {
                        binding.player13.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player13Num, "binding.player13Num", team1Players)
                        binding.player13Name.text = "${team1Players.name}"
                    }
                    4 -> {
                        binding.player14.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player14Num, "binding.player14Num", team1Players)
                        binding.player14Name.text = "${team1Players.name}"
                    }
                }
            }
        }

        // Same pattern as team 1, mapping indices 0 to 4 onto the player20 to player24 slots.
        if (teamId == 2) {
            for ((index, team2Players) in players.withIndex()) {
                when (index) {
                    0 ->  {
                        binding.player20.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player20Num, "binding.player20Num", team2Players)
                        binding.player20Name.text = "${team2Players.name}"
                    }
                    1 -> {
                        binding.player21.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player21Num, "binding.player21Num", team2Players)
                        binding.player21Name.text = "${team2Players.name}"
                    }
                    2 -> {
                        binding.player22.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player22Num, "binding.player22Num", team2Players)
                        binding.player22Name.text = "${team2Players.name}"
                    }
                    3 -> {
                        binding.player23.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player23Num, "binding.player23Num", team2Players)
                        binding.player23Name.text = "${team2Players.name}"
                    }
                    4 ->{
                        binding.player24.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player24Num, "binding.player24Num", team2Players)
                        binding.player24Name.text = "${team2Players.name}"
                    }
                }
            }
        }

        // Same pattern for team 3; a list of two players fills only player30 and player31, and the
        // other three slots keep whatever visibility they already had.
        if (teamId == 3) {
            for ((index, team3Players) in players.withIndex()) {
                when (index) {
                    0 -> {
                        binding.player30.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player30Num, "binding.player30Num", team3Players)
                        binding.player30Name.text = "${team3Players.name}"
                    }
                    1 -> {
                        binding.player31.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player31Num, "binding.player31Num", team3Players)
                        binding.player31Name.text = "${team3Players.name}"
                    }
                    2 -> {
                        binding.player32.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player32Num, "binding.player32Num", team3Players)
                        binding.player32Name.text = "${team3Players.name}"
                    }
                    3 -> {
                        binding.player33.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player33Num, "binding.player33Num", team3Players)
                        binding.player33Name.text = "${team3Players.name}"
                    }
                    4 -> {
                        binding.player34.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player34Num, "binding.player34Num", team3Players)
                        binding.player34Name.text = "${team3Players.name}"
                    }
                }
            }
        }

        // This is the last team id handled; its indices 0 to 4 map onto player40 to player44.
        if (teamId == 4) {
            for ((index, team4Players) in players.withIndex()) {
                when (index) {
                    0 -> {
                        binding.player40.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player40Num, "binding.player40Num", team4Players)
                        binding.player40Name.text = "${team4Players.name}"
                    }
                    1 -> {
                        binding.player41.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player41Num, "binding.player41Num", team4Players)
                        binding.player41Name.text = "${team4Players.name}"
                    }
                    2 -> {
                        binding.player42.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player42Num, "binding.player42Num", team4Players)
                        binding.player42Name.text = "${team4Players.name}"
                    }
                    3 -> {
                        binding.player43.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player43Num, "binding.player43Num", team4Players)
                        binding.player43Name.text = "${team4Players.name}"
                    }
                    // A fifth player reaching this branch fills the final slot, player44; a sixth
                    // or later player is never shown.
                    4 -> {
                        binding.player44.visibility = View.VISIBLE
                        PlayerSlotBinder.bind(binding.player44Num, "binding.player44Num", team4Players)
                        binding.player44Name.text = "${team4Players.name}"
                    }
                }
            }
        }
    }
}
