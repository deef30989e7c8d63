/*
 * Shows a row of date tabs around today, loads matches for the chosen date through the view model,
 * and lists the results. Picking a tab goes through MatchesTabSelectedListener, which stores
 * selectedDate and calls loadMatches. Each LiveData result goes to MatchesViewModelObserver, which
 * fills the adapter's items and toggles the views. A MatchesRefreshEvent received between onStart
 * and onStop reloads the stored date. The helper listeners reach into this fragment's public
 * binding, adapter, datesList, scrollListener and viewModel, so onViewCreated must assign these
 * before those listeners can fire.
 */
package app.matches

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CalendarBinding
import app.matches.AdapterClickListener
import app.common.PaginationScrollListener
import app.events.MatchesRefreshEvent
import app.font.FontLoader
import org.greenrobot.eventbus.EventBus
import com.draneTix.R
import com.draneTix.newUI.home.matches_tab.MatchesViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MatchesTabFragment : BaseFragment() {

    lateinit var binding: CalendarBinding
    /**
     * MatchesScrollListener dereferences this with !!, so it must be assigned before the listener
     * is attached to the RecyclerView.
     */
    var scrollListener: PaginationScrollListener? = null

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onViewCreated; the observer reaches it only through safe calls, so a null
     * adapter makes it skip the list update.
     */
    var adapter: MatchesAdapter? = null

    /**
     * Handed to the adapter when the adapter is constructed in onViewCreated.
     */
    private val items = ArrayList<Any>()
    /**
     * Indexed the same way as the tabs, so tab position n shows datesList[n]; reading it before
     * onViewCreated throws because it is lateinit.
     */
    lateinit var datesList: ArrayList<Date>

    val viewModel: MatchesViewModel by viewModels()
    /**
     * Written by the tab listener in "dd/M/yyy" form and reused by the refresh event, so a refresh
     * reloads the tab last picked.
     */
    var selectedDate = ""

    companion object {
        /**
         * Stops the spinner and also turns off the swipe gesture; the observer calls this on
         * SUCCESS and ERROR, and LOADING turns the gesture back on.
         */
        fun disableRefresh(fragment: MatchesTabFragment) {
            fragment.binding.swipeRefreshRecyclerList.isRefreshing = false
            fragment.binding.swipeRefreshRecyclerList.isEnabled = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_matches_tab, container, false)
        return binding.root

    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the calls balanced, so events
        // arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter type is Any?, so EventBus hands every posted event to this method on the main
     * thread, and the type check keeps only refresh events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event is MatchesRefreshEvent) {
            viewModel.loadMatches(selectedDate)
        }
    }

    // Days from one week back to one week ahead, latest first.
    private fun getCurrentDate(): ArrayList<Date> {
        val dates = ArrayList<Date>()
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val startDate = calendar.time
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        val endDate = calendar.time
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        while (calendar.time.before(endDate)) {
            dates.add(calendar.time)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        dates.add(calendar.time)
        return ArrayList(dates.reversed())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        datesList = getCurrentDate()

        for (date in datesList) {
            val tab = binding.tabLayout.newTab()
            val calText =
                DateFormat.format("d", date).toString() + " " + SimpleDateFormat(
                    "EEEE",
                    Locale("ar")
                ).format(date)
            tab.text = calText
            // Only the first tab added is selected. Because the selection listener is attached
            // after this loop, that first selection does not call loadMatches.
            binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
        }

        binding.tabLayout.addOnTabSelectedListener(MatchesTabSelectedListener(this))

        // Runs after 100 ms so the initial selection has settled; from tab 0 (one week ahead) the
        // middle tab, today, is labelled and selected, and from tab 1 the last tab is selected.
        Handler().postDelayed({
            val layout = binding.tabLayout!!
            if (layout.selectedTabPosition == 0) {
                val datesCount = datesList.size
                if (datesCount == 1) {
                    layout.getTabAt(0)?.select()
                } else if (datesCount > 1) {
                    SelectTodayTabRunnable(this).run()
                }
            } else if (layout.selectedTabPosition == 1) {
                layout.getTabAt(layout.tabCount - 1)?.select()
            }
        }, 100)


        // The TabLayout's first child is taken as the strip holding one ViewGroup per tab, and the
        // TextViews inside each tab get the medium font; a child that is not a ViewGroup would
        // make these casts throw.
        val mLinearLayout = binding.tabLayout!!.getChildAt(0) as ViewGroup
        for (i in 0 until mLinearLayout.childCount) {
            val mTabLayout = mLinearLayout.getChildAt(i) as ViewGroup
            for (j in 0 until mTabLayout.childCount) {
                val v = mTabLayout.getChildAt(j)
                if (v is TextView) {
                    val typeface = FontLoader.load(requireActivity(), R.font.din_meduim)
                    v.setTypeface(typeface, Typeface.NORMAL)
                }
            }
        }

        // Observes with the view lifecycle as owner, so updates arrive only while this view exists.
        viewModel.matchesLiveData.observe(viewLifecycleOwner, MatchesViewModelObserver(this))

        adapter = MatchesAdapter(requireActivity(), items)
        // Tells the RecyclerView that changes to the adapter's content do not change its own size.
        binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        // Must come before the listener is registered, because MatchesScrollListener reads this
        // field back.
        scrollListener = MatchesScrollListener(this)
        // The field was just set, so it is not null here.
        binding.recyclerView.addOnScrollListener(scrollListener!!)

        // A match tap opens its detail screen.
        adapter!!.clickListener = AdapterClickListener(this)

        val tf = FontLoader.load(requireActivity(), R.font.din_regular)
        binding.noResult.setTypeface(tf)
    }

}
