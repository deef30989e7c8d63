/*
 * Shows top scorers from a view model shared with the host activity. onViewCreated wires a
 * TopScoreAdapter to the list, starts collecting the view model's state, then requests data by id.
 * Each status toggles the swipe spinner, the list and the no-data view, and a success swaps in a
 * copy of the top-score list.
 */
package app.playersinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SwipeRecyclerListBinding
import com.draneTix.utils.Resource.Status
import app.util.PlayerItemClickListener
import com.draneTix.R
import com.draneTix.data.model.ChampionDetailsTopscore
import com.draneTix.newUI.championDetails.TalmeVioViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlayersInformationsFragment : Fragment() {

    lateinit var binding: SwipeRecyclerListBinding

    /**
     * Scoped to the host activity, so every fragment using activityViewModels in it shares this
     * instance.
     */
    private val viewModel: TalmeVioViewModel by activityViewModels()

    var adapter: TopScoreAdapter? = null

    /**
     * Only the adapter's first, empty list; once a success replaces modelList, this list is no
     * longer read.
     */
    val players = ArrayList<ChampionDetailsTopscore>()

    /**
     * Disabling as well as hiding the spinner keeps a pull gesture from bringing it back until the
     * next LOADING re-enables it.
     */
    private fun stopRefreshing() {
        binding.swipeRefreshRecyclerList.isRefreshing = false
        binding.swipeRefreshRecyclerList.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_players_informations, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.text1.typeface= ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text2.typeface= ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text4.typeface= ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)

        adapter = TopScoreAdapter(requireActivity(), players)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // TopScoreAdapter's row click handler uses listener with !!, so it must be set before rows
        // can be tapped.
        adapter!!.listener = PlayerItemClickListener()


        lifecycleScope.launch {
            viewModel.state
                .collect {
                    when (it.status) {

                        Status.LOADING -> {
                            binding.swipeRefreshRecyclerList.isEnabled = true
                            binding.swipeRefreshRecyclerList.isRefreshing = true

                            binding.recyclerView.visibility = View.GONE

                            binding.noDataView.visibility = View.GONE

                        }

                        Status.SUCCESS -> {

                            stopRefreshing()

                            // If data or topscore is null, the adapter keeps its earlier rows, but
                            // the list is still made visible.
                            it.data?.let {championDetailsResponse->
                                championDetailsResponse.topscore?.let { topscore ->
                                    // assign a new list instead of updating the current one
                                    adapter!!.modelList = ArrayList<ChampionDetailsTopscore>(topscore)

                                    adapter!!.notifyDataSetChanged()
                                }
                            }
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.noDataView.visibility = View.GONE

                        }

                        // Recycler visibility is left unchanged, and it is GONE after a LOADING,
                        // so only the no-data view shows.
                        Status.ERROR -> {
                            stopRefreshing()
                            binding.noDataView.visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }
        }

        // Falls back to "1" when there are no arguments or no id in them.
        val id = arguments?.getString("id", "1") ?: "1"

        viewModel.requestData(id)
    }

}
