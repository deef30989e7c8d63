/*
 * Hosts a searchable three-column grid of champions backed by a view model. When the view is
 * created, it builds the adapter over the fragment's own champions list, connects tap, scroll and
 * search handlers that read the fragment's public fields, and requests data; results arrive
 * through an observer. While the fragment is started, a MatchesRefreshEvent posted on the default
 * EventBus triggers a new request.
 */
package app.champions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SearchListBinding
import app.events.MatchesRefreshEvent
import app.font.FontLoader
import app.common.PaginationScrollListener
import com.draneTix.R
import com.draneTix.data.model.ChampionItem
import com.draneTix.newUI.home.champions_tab.ChampionsViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InjectableFragment : BaseHiltFragment() {

    lateinit var binding: SearchListBinding

    /**
     * The complete list shared by reference with the adapter and the search watcher. The watcher
     * filters from it and restores it when the query is cleared, so it should hold every loaded
     * item.
     */
    val champions = ArrayList<ChampionItem>()
    var scrollListener: PaginationScrollListener? = null
    var adapter: ChampionsAdapter? = null

    val viewModel: ChampionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_champions_tab, container,
            false
        );
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop mean refresh events are delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter type is Any, so every event posted on the default bus reaches this method on
     * the main thread, but only MatchesRefreshEvent triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event is MatchesRefreshEvent) {
            // This runs in the view model's scope, so the request survives the view being
            // destroyed and is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch {
                requestChampionsData(viewModel);
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val customTypeFace = FontLoader.getFont(requireActivity(), R.font.din_meduim)
        binding.searchBox.typeface = customTypeFace

        // The owner is the fragment's view, so this observer is removed when the view is destroyed.
        viewModel.championsResult.observe(viewLifecycleOwner, ChampionsStateObserver(this))

        // The adapter gets this same champions instance, so filling the list and notifying the
        // adapter is enough to show new data.
        adapter = ChampionsAdapter(requireActivity(), champions)
        binding.recyclerView.setHasFixedSize(true)

        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter
        // The listener is stored on the fragment as well, because ChampionsScrollListener resets
        // isLoading through fragment.scrollListener.
        val championsScrollListener = ChampionsScrollListener(this)
        scrollListener = championsScrollListener
        binding.recyclerView.addOnScrollListener(championsScrollListener)
        adapter!!.listener = ChampionClickHandler(this)

        viewModel.viewModelScope.launch {
            requestChampionsData(viewModel);
        }

        binding.searchBox.addTextChangedListener(SearchTextWatcher(this))


    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: InjectableFragment): SearchListBinding {
            return fragment.binding
        }

        @JvmStatic
        fun disableRefresh(injectableFragment: InjectableFragment) {
            // Stops any running refresh spinner and disables pull-to-refresh, so the user can no
            // longer start it by swiping.
            injectableFragment.binding.swipeRefreshRecyclerList.isRefreshing = false
            injectableFragment.binding.swipeRefreshRecyclerList.isEnabled = false
        }
    }

}
