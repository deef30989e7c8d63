/*
 * Drives a five-level chain of pickers. Each of setSettingTitle, setCommentatorTitle,
 * setChannelTitle and setSourceTitle stores its pick and then selects the first entry of the next
 * level, down to setServerTitle. The picks are kept in fields so that the Watch button reads the
 * current server when it is tapped. The sourceResponse field is read on every pick, so each level
 * works from whatever response is current at that moment.
 */
package app.matchdetail.source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.MatchDetailsBinding
import app.channelsettings.WatchHandOver
import app.home.BaseFragment
import app.matchDetail.sourceData.fetchCountry
import app.matchDetail.sourceData.requestSourceData
import com.draneTix.R
import com.draneTix.data.model.ChannelsSourcesItem
import com.draneTix.data.model.ChannnelServersItem
import com.draneTix.data.model.MatchSettingSourceChannelItem
import com.draneTix.data.model.MatchSettingSourceCommentatorsItem
import com.draneTix.data.model.MatchSettingSourceResponse
import com.draneTix.data.model.MatchesItem
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import kotlinx.coroutines.launch

/**
 * The source tab: asks for the match's source data, then lets the user pick the commentator
 * language, the commentator, the channel, the source and its quality (server). Each pick narrows
 * the next picker to what the picked item holds and selects its first entry. Watch hands the
 * picked server's URL on as the channel settings' Watch does.
 */
class MatchSourceTab : BaseFragment() {

    val viewModel: MatchDetailViewModel by activityViewModels()
    lateinit var binding: MatchDetailsBinding
    var sourceResponse: MatchSettingSourceResponse? = null
    /**
     * Index into sourceResponse.items of the current language setting; setCommentatorTitle reads
     * it to find its commentator.
     */
    var selectedSettingIndex: Int = 0
    private var commentator: MatchSettingSourceCommentatorsItem? = null
    private var channel: MatchSettingSourceChannelItem? = null
    private var source: ChannelsSourcesItem? = null
    private var server: ChannnelServersItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_source_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments and !! throws when "model" is
        // absent; MatchDetailTabAdapter always puts it.
        val matchItem = requireArguments().getParcelable<MatchesItem>("model")!!
        // Each job runs in its own coroutine on the fragment's lifecycleScope, so all three are
        // cancelled when the fragment is destroyed; the observer is launched before the requests.
        lifecycleScope.launch { observeMatchSource() }
        lifecycleScope.launch { viewModel.requestSourceData(matchItem.id) }
        lifecycleScope.launch { viewModel.fetchCountry() }
        // With no server picked, the URL falls back to an empty string; the second value is read
        // from the view model's state at tap time.
        binding.mainView2.setOnClickListener { WatchHandOver(this).watch(server?.secureUrl ?: "", viewModel.stringState.value.data) }
    }

    fun setSettingTitle(index: Int, title: String) {
        selectedSettingIndex = index
        binding.title1.text = title
        // An out-of-range index or a missing response gives an empty list, and then nothing
        // further is selected.
        val commentators = sourceResponse?.items?.getOrNull(index)?.commentators.orEmpty()
        setPicker(binding.dropdown2, commentators.mapIndexed { i, it -> i to it.name }) { SecondSourceMenuListener(this, it) }
        commentators.firstOrNull()?.let { setCommentatorTitle(0, it.name ?: "") }
    }

    fun setCommentatorTitle(index: Int, title: String) {
        binding.title2.text = title
        commentator = sourceResponse?.items?.getOrNull(selectedSettingIndex)?.commentators?.getOrNull(index)
        val channels = commentator?.channels.orEmpty()
        // Channels are keyed by id rather than position, with a null id read as 0: ids [7, null]
        // give menu ids 7 and 0, and setChannelTitle looks the channel up by that id, so with a
        // shared id the first channel wins.
        setPicker(binding.dropdown3, channels.map { (it.id ?: 0) to it.title }) { FirstSourceMenuListener(this, it) }
        channels.firstOrNull()?.let { setChannelTitle(it.id ?: 0, it.title ?: "") }
    }

    fun setChannelTitle(id: Int, title: String) {
        binding.title3.text = title
        channel = commentator?.channels?.firstOrNull { (it.id ?: 0) == id }
        val sources = channel?.sources.orEmpty()
        setPicker(binding.dropdown4, sources.mapIndexed { i, it -> i to it.text }) { FourthSourceMenuListener(this, it) }
        sources.firstOrNull()?.let { setSourceTitle(0, it.text ?: "") }
    }

    fun setSourceTitle(index: Int, title: String) {
        binding.title4.text = title
        source = channel?.sources?.getOrNull(index)
        val servers = source?.servers.orEmpty()
        setPicker(binding.dropdown5, servers.mapIndexed { i, it -> i to it.title }) {
            // Stores the server by the item's id, which is its list position; returning false
            // reports the click as not consumed.
            PopupMenu.OnMenuItemClickListener { item -> setServerTitle(item.itemId, item.title.toString()); false }
        }
        // Unlike the levels above, this always runs: with no servers, server becomes null and the
        // title empty, so Watch then passes an empty URL.
        setServerTitle(0, servers.firstOrNull()?.title ?: "")
    }

    fun setServerTitle(index: Int, title: String) {
        binding.title5.text = title
        server = source?.servers?.getOrNull(index)
    }

    /**
     * Lists the entries (menu item id, title) in the dropdown's popup menu, as the language
     * dropdown does.
     */
    private fun setPicker(dropdown: View, entries: List<Pair<Int, String?>>, listener: (View) -> PopupMenu.OnMenuItemClickListener) {
        // The menu is rebuilt on every tap from the entries captured here, and a later setPicker
        // call on the same dropdown replaces this listener, so a picker always shows the latest
        // list in list order.
        dropdown.setOnClickListener { v ->
            val popupMenu = PopupMenu(ContextThemeWrapper(requireContext(), R.style.CustomPopupStyle), v)
            entries.forEachIndexed { order, (id, title) -> popupMenu.menu.add(1, id, order + 1, title) }
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener(listener(v))
        }
    }
}
