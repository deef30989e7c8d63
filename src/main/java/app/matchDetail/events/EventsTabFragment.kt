/*
 * Shows the events tab of a match screen. It reads the match passed in the "model" argument, sets
 * up a vertical list backed by EventsAdapter, and starts loading the match's source data through
 * the activity-scoped MatchDetailViewModel. The adapter shares the fragment's events list, and
 * every settingState emission makes the adapter redraw its rows.
 */
package app.matchDetail.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MatchEventsTabBinding
import app.home.BaseFragment
import app.matchDetail.sourceData.requestSourceData
import com.draneTix.R
import com.draneTix.data.model.MatchDetailsEvent
import com.draneTix.data.model.MatchesItem
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import core.MediumFontHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EventsTabFragment : BaseFragment() {
    var matchesItem: MatchesItem? = null
    lateinit var binding: MatchEventsTabBinding
    val viewModel: MatchDetailViewModel by activityViewModels()
    val events = ArrayList<MatchDetailsEvent>()
    var eventsAdapter: EventsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "model" argument is required: without it matchesItem stays null and the !! in
            // onViewCreated throws.
            matchesItem = it.getParcelable<MatchesItem>("model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_match_events_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text00)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text1)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text2)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text3)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text4)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text5)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text6)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text7)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text8)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text9)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text10)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text11)
        MediumFontHelper.applyMediumFont(requireActivity(), binding.text12)
        // The adapter gets this fragment's events list itself, so rows appear once that list is
        // filled and the adapter is notified. teamId is left at 0.
        eventsAdapter = EventsAdapter(requireActivity(), modelList = events)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            requireActivity(), RecyclerView.VERTICAL, false
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = eventsAdapter
        // notifyDataSetChanged runs on every settingState value, including loading and error, and
        // redraws all rows each time.
        lifecycleScope.launch {
            viewModel.settingState.collect {
                eventsAdapter?.notifyDataSetChanged()
            }
        }
        lifecycleScope.launch { observeDataCollect() }
        // The request is launched last, so the collectors started just above are already running
        // when settingState turns to loading.
        lifecycleScope.launch { viewModel.requestSourceData(matchesItem!!.id) }
    }


    /**
     * Returns value as a truncated percentage of value + total: 3 and 1 give 75, and 1 and 2 give
     * 33. When both are 0 the division yields NaN, which toInt turns into 0.
     */
    fun getPercentage(value: Int, total: Int): Int {
        return (value / (value + total).toDouble() * 100.0).toInt()
    }
}
