/*
 * Hosts a titled, searchable channel list built from a ChannelResponseObject passed in the
 * fragment arguments. onCreate reads the arguments. onViewCreated then copies the channels into
 * channelsList, chooses between the list and the empty view, and wires the adapter, a scroll
 * listener, a click listener and a SearchTextWatcher. channelsList is the master copy the adapter
 * is built over and that the search watcher filters from and restores.
 */
package app.channels.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TitleListBinding
import app.common.PaginationScrollListener
import app.font.FontLoader
import app.home.BaseFragment
import com.draneTix.R
import com.draneTix.data.model.ChannelResponseObject
import com.draneTix.data.model.ChannelsListItem

class ChannelsDetailFragment : BaseFragment() {
    lateinit var binding: TitleListBinding
    var scrollListener: PaginationScrollListener? = null
    var adapter: ChannelsAdapter? = null
    var title: String? = null
    var channelResponse: ChannelResponseObject? = null
    val channelsList = ArrayList<ChannelsListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key leaves the field null, which later shows the empty view for "model" or
            // a blank title for "title".
            channelResponse = requireArguments().getParcelable("model")
            title = requireArguments().getString("title")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channels_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = title
        binding.searchBox.typeface = FontLoader.getFont(requireActivity(), R.font.din_meduim)

        // The refresh indicator is turned on here and turned off again by hideLoading in both
        // branches below, leaving pull-to-refresh disabled.
        binding.swipeRefreshRecyclerList.setEnabled(true)
        binding.swipeRefreshRecyclerList.setRefreshing(true)
        binding.recyclerView.setVisibility(View.GONE)
        binding.noDataView.setVisibility(View.GONE)
        // A null response, a null channel list or an empty list all show only the empty view and
        // leave channelsList empty.
        if (channelResponse == null || channelResponse!!.channels == null || channelResponse!!.channels!!.isEmpty()) {
            hideLoading()
            binding.noDataView.setVisibility(View.VISIBLE)
        } else {
            hideLoading()
            if (channelResponse != null) {
                if (channelResponse!!.channels != null) {
                    adapter?.updateModelList(ArrayList(channelResponse!!.channels!!))
                    // channelsList is cleared before filling, so a repeated onViewCreated on the
                    // same instance does not duplicate channels.
                    channelsList.clear()
                    channelsList.addAll(ArrayList(channelResponse!!.channels!!))
                }
            }
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.noDataView.setVisibility(View.GONE)
        }

        // Display ChannelsList
        adapter = ChannelsAdapter(requireActivity(), channelsList)
        binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setLayoutManager(mLayoutManager)
        // The adapter wraps channelsList itself rather than a copy, so it shows the channels
        // copied in above.
        binding.recyclerView.setAdapter(adapter)

        // Pagination
        scrollListener = ChannelsScrollListener(this@ChannelsDetailFragment)
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        // The click listener and search watcher both use the fragment's adapter, so they are
        // attached only after it exists.
        adapter!!.listener = OnChannelClickListener(this)
        binding.searchBox.addTextChangedListener(SearchTextWatcher(this@ChannelsDetailFragment))
    }


    /**
     * Stops the spinner and disables swipe-to-refresh, so no refresh gesture can start.
     */
    fun hideLoading() {
        binding.swipeRefreshRecyclerList.setRefreshing(false)
        binding.swipeRefreshRecyclerList.setEnabled(false)
    }
}
