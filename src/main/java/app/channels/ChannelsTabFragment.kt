/*
 * Hosts the channel grid with search. It asks ChannelsViewModel for channels, and
 * ChannelsStateObserver writes the results into channelList and the adapter, which
 * SearchTextWatcher then filters. binding is set in onCreateView and must exist before
 * onViewCreated, the observer or the watcher touch it. Refresh events from EventBus trigger a new
 * request only while the fragment is resumed.
 */
package app.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelsSearchListBinding
import app.common.PaginationScrollListener
import app.home.BaseFragment
import app.events.MatchesRefreshEvent
import com.draneTix.R
import com.draneTix.data.model.ChannelResponseObject
import com.draneTix.newUI.home.channels_tab.ChannelsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class ChannelsTabFragment : BaseFragment() {
    lateinit var binding: ChannelsSearchListBinding
    var scrollListener: PaginationScrollListener? = null
    private val viewModel: ChannelsViewModel by viewModels()
    var adapter: ChannelListAdapter? = null
    /**
     * This is the full, unfiltered result set; the adapter starts out showing this same instance,
     * and search matches against it.
     */
    val channelList = ArrayList<ChannelResponseObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_channels_tab, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so each pair stays balanced and
        // MatchesRefreshEvent is only received while the fragment is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: Any?) {
        // With a parameter type of Any?, EventBus routes posted events of any class here on the
        // main thread, so only MatchesRefreshEvent is acted on.
        when (message) {
            is MatchesRefreshEvent -> {
                viewModel.requestData()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.din_meduim)
        binding.searchBox.typeface = typeface
        // Observer is tied to the view lifecycle, so it is removed when this fragment's view is
        // destroyed.
        viewModel.channelsResult.observe(viewLifecycleOwner, ChannelsStateObserver(this))
        // LiveData delivers only once the view lifecycle is started, after this method returns, so
        // the adapter exists by the first result; the observer still uses a safe call on it.
        adapter = ChannelListAdapter(requireActivity(), channelList)
        binding.recyclerView.setHasFixedSize(true)
        val verticalLayoutmanager: RecyclerView.LayoutManager =
            GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = verticalLayoutmanager
        binding.recyclerView.adapter = adapter
        scrollListener = LoadMoreScrollListener(this)
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        adapter!!.itemClickListener = ChannelClickListener(this)
        // Every request replaces channelList's content on success, so after a refresh event each
        // category still stands once.
        viewModel.requestData()
        binding.searchBox.addTextChangedListener(SearchTextWatcher(this))


    }


    fun hideRefreshIndicator() {
        binding.swipeRefreshRecyclerList.isRefreshing = false
        // Disabling the layout also stops pull-to-refresh gestures until the next LOADING state
        // enables it again.
        binding.swipeRefreshRecyclerList.isEnabled = false
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
