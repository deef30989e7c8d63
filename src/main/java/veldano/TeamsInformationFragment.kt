/*
 * Displays standings: it inflates the layout, sets up a vertical RecyclerView backed by
 * StandingsAdapter over this fragment's modelList, then collects the shared view model's state and
 * asks it to load data for the id from the arguments. Each emitted state drives the screen:
 * LOADING shows the refresh spinner and hides both the list and the empty view, ERROR stops
 * refreshing and shows the empty view, and SUCCESS rebuilds the list and shows it. The collector
 * is started before requestData is called.
 */
package veldano

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TextListBinding as FragmentTeamsInformationsBinding
import app.home.BaseFragment
import listeners.ItemClickHandler
import com.draneTix.R
import com.draneTix.data.model.ChampionDetailsResponse
import com.draneTix.newUI.championDetails.TalmeVioViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.HeaderModel
import com.draneTix.utils.Resource.Status

/**
 * Shows the standings from the activity-scoped TalmeVioViewModel, so it shares state with
 * other fragments of the same activity.
 */
class TeamsInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onViewCreated, the state collector and stopRefreshing all read it,
     * so touching it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTeamsInformationsBinding
    private var adapter: StandingsAdapter? = null
    /**
     * The same ArrayList instance is handed to the adapter, so this field and adapter.modelList
     * are one list; the SUCCESS branch edits it through the adapter.
     */
    private val modelList = ArrayList<Any>()
    private val viewModel: TalmeVioViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_teams_informations,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.text1.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text2.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text3.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text4.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text5.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.text6.typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)

        adapter = StandingsAdapter(
            requireActivity(),
            modelList
        )
        // setHasFixedSize(true) declares that the RecyclerView's own size does not depend on its
        // contents, so item changes do not trigger a relayout of the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // StandingsAdapter's standing-row click handler dereferences listener with !!, so it is
        // assigned here before any rows can be shown and tapped.
        adapter!!.listener = ItemClickHandler()


        // observe the state...
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector lives for the view's lifecycleScope and writes to
            // binding on each emitted state.
            viewModel.state.collect { authState ->

                when (authState.status) {
                    Status.ERROR -> {
                        stopRefreshing()
                        binding.noDataView.visibility = View.VISIBLE
                    }

                    Status.SUCCESS -> {
                        stopRefreshing()
                        // The cast allows a null payload; with null data the list is left as it
                        // was, yet it is still made visible and the empty view is hidden.
                        val response = authState.data as ChampionDetailsResponse?
                        response?.let { championDetailsResponse ->
                            adapter!!.modelList.clear()
                            // Headers are added only when there is more than one group: each inner
                            // list yields a HeaderModel named after its first entry's group (an
                            // empty string when null), followed by its entries. Example:
                            // [[a1,a2],[b1]] becomes [Header(a1.group), a1, a2, Header(b1.group),
                            // b1], while a single group [[a1,a2]] becomes just [a1, a2].
                            if (championDetailsResponse.standing!!.size > 1) {
                                for (standings in championDetailsResponse.standing!!) {
                                    adapter!!.modelList.add(
                                        HeaderModel(
                                            standings[0].group ?: ""
                                        )
                                    )
                                    val aList = ArrayList(standings)
                                    adapter!!.modelList.addAll(aList)
                                    adapter!!.notifyDataSetChanged()
                                }
                            } else {
                                for (standings in championDetailsResponse.standing!!) {
                                    val aList = ArrayList(standings)
                                    adapter!!.modelList.addAll(aList)
                                    adapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.noDataView.visibility = View.GONE
                    }

                    // Loading enables the swipe layout so its spinner can show; stopRefreshing
                    // disables it again on ERROR or SUCCESS, so the pull-to-refresh gesture is off
                    // once loading ends.
                    Status.LOADING -> {
                        binding.swipeRefreshRecyclerList.isEnabled = true
                        binding.swipeRefreshRecyclerList.isRefreshing = true
                        binding.recyclerView.visibility = View.GONE
                        binding.noDataView.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }

        // The "id" falls back to "1" both when the key is absent (the getString default) and when
        // arguments itself is null (the elvis operator).
        val championId =
            arguments?.getString("id", "1") ?: "1"
        viewModel.requestData(championId)
    }

    /**
     * Called from the ERROR and SUCCESS branches; it hides the spinner and also disables the swipe
     * gesture until the next LOADING state turns it back on.
     */
    private fun stopRefreshing() {
        binding.swipeRefreshRecyclerList.isRefreshing = false
        binding.swipeRefreshRecyclerList.isEnabled = false
    }

}
