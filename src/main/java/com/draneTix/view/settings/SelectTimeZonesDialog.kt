/*
 * Shows a list of time zones read from the bundled timezones.json asset and returns the chosen
 * zone to the caller as an activity result. onCreate binds the layout and builds the RecyclerView
 * around an empty list. onAttachedToWindow later fills that same list from the asset and notifies
 * the adapter. The OK button returns the companion value time_zone under the extra key
 * "time_zone", but only when it is non-empty; cancel just finishes. The chosen layout manager type
 * is saved in onSaveInstanceState and restored in onCreate, so it survives recreation.
 */
package com.draneTix.view.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.draneTix.R
import com.draneTix.databinding.ActivitySelectTimeZoneDialogBinding
import com.draneTix.utils.Util
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONArray

class SelectTimeZonesDialog : AppCompatActivity(), View.OnClickListener,
    DialogTimeZonesCustomAdapter.SingleClickListener {
    /**
     * Forwards every row click to the adapter's selectedItem; position and view are not used here.
     */
    override fun onItemClickListener(position: Int, view: View) {
        mAdapter?.selectedItem()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_action -> finish()
            R.id.ok_action -> {
                // time_zone lives in the companion object, so one value is shared by every
                // instance and keeps whatever was last assigned across openings of this screen. An
                // empty value keeps the activity open and shows a toast instead.
                if (time_zone.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("time_zone", time_zone)
                    // setResult comes before finish so that the caller receives RESULT_OK together
                    // with this intent.
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    Toast.makeText(this, "من فضلك اختار منطقة زمنية!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    enum class LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

    /**
     * Saved and restored through KEY_LAYOUT_MANAGER; a null value is treated as linear.
     */
    protected var mCurrentLayoutManagerType: LayoutManagerType? = null

    protected var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The adapter gets this same list instance, so filling or clearing it only needs
     * notifyDataSetChanged afterwards.
     */
    protected var mDataset: MutableList<TimeZoneItem>? = null
    protected var mAdapter: DialogTimeZonesCustomAdapter? = null
    lateinit var binding: ActivitySelectTimeZoneDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout for this activity
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_time_zone_dialog)
        // Must run after setContentView, because it reads binding.recyclerView and
        // binding.swipeRefresh.
        setmRecyclerView(savedInstanceState)
        binding.cancelAction.setOnClickListener(this)
        binding.okAction.setOnClickListener(this)

    }

    private fun setmRecyclerView(savedInstanceState: Bundle?) {
        mDataset = ArrayList()

        mLayoutManager = LinearLayoutManager(this)
        mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER

        // On recreation the saved type replaces the linear default. If the bundle lacks the key,
        // the value is null and setRecyclerViewLayoutManager falls back to linear.
        if (savedInstanceState != null) {
            mCurrentLayoutManagerType = savedInstanceState
                .getSerializable(KEY_LAYOUT_MANAGER) as LayoutManagerType?
        }
        setRecyclerViewLayoutManager(mCurrentLayoutManagerType)

        mAdapter = DialogTimeZonesCustomAdapter(this, mDataset as ArrayList<TimeZoneItem>)

        mAdapter?.setOnItemClickListener(this)

        binding.recyclerView.setAdapter(mAdapter)
        binding.swipeRefresh.setColorScheme(
            R.color.colorAccent,
            R.color.green,
            R.color.blue,
            R.color.red
        )
        // Places the refresh spinner 24dp from the top, converted to pixels for the screen
        // density; for example, 24dp becomes 72 px at density 3.0.
        binding.swipeRefresh.setProgressViewOffset(
            false, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24F,
                getResources().getDisplayMetrics()
            ).toInt()
        )
        // This listener only keeps the spinner showing; it does not reload any data.
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                Log.i(TAG, "onRefresh called from SwipeRefreshLayout")
                if (!binding.swipeRefresh.isRefreshing) {

                    binding.swipeRefresh.isRefreshing = true
                }
            }
        })
        // Pull-to-refresh is disabled, so the user's swipe gesture does not trigger the listener
        // above.
        binding.swipeRefresh.setEnabled(false)

    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType)
        super.onSaveInstanceState(savedInstanceState)
    }

    fun setRecyclerViewLayoutManager(layoutManagerType: LayoutManagerType?) {
        var scrollPosition = 0

        // If a layout manager has already been set, get current scroll position.
        if (binding.recyclerView.layoutManager != null) {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for both types set
            // below. The first fully visible row becomes the position to restore.
            scrollPosition = (binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        }

        // A null type takes the else branch and becomes linear, which matches the default.
        when (layoutManagerType) {
            LayoutManagerType.GRID_LAYOUT_MANAGER -> {
                mLayoutManager = GridLayoutManager(this, SPAN_COUNT)
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER
            }
            LayoutManagerType.LINEAR_LAYOUT_MANAGER -> {
                mLayoutManager = LinearLayoutManager(this)
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER
            }
            else -> {
                mLayoutManager = LinearLayoutManager(this)
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER
            }
        }
        binding.recyclerView.layoutManager = mLayoutManager
        // Keeps the user near the same row after switching managers; the position is 0 when no
        // manager was set before.
        binding.recyclerView.scrollToPosition(scrollPosition)
    }

    /**
     * Stops the spinner and shows the noData view only when the list is empty.
     */
    private fun loadingComplete() {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }

        if (mDataset!!.size > 0) {
            binding.noData.visibility = View.GONE
        } else {
            binding.noData.visibility = View.VISIBLE
        }

    }

    private fun clearDataSet() {
        if (mDataset != null) {
            mDataset!!.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs once the window is attached. Clearing first keeps repeated attachments from duplicating
     * rows.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearDataSet()
        try {
            val inputStream = assets.open("timezones.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            // Lines are appended without separators. This is harmless for JSON, since newlines
            // only appear as whitespace between tokens.
            var data: String?
            while (reader.readLine().also { data = it } != null) {
                stringBuilder.append(data)
            }
            val countryList = JSONArray(stringBuilder.toString())
            for (i in 0 until countryList.length()) {
                // Each array element is turned back into text, and Gson maps it field by field
                // onto a TimeZoneItem.
                val country = countryList.optJSONObject(i)
                val cyberException =
                    Gson().fromJson(
                        country.toString(),
                        TimeZoneItem::class.java
                    )
                mDataset!!.add(cyberException)
            }
            mAdapter?.notifyDataSetChanged()
            loadingComplete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When Util.isOnline returns false, loadingComplete runs again, so the spinner and empty
        // view are updated even if the try block failed before reaching it.
        if (!Util.isOnline(this)) loadingComplete()
    }

    companion object {
        /**
         * Bundle key for the saved layout manager type.
         */
        private const val KEY_LAYOUT_MANAGER = "layoutManager"
        /**
         * Column count, used only when the grid layout manager is chosen.
         */
        private const val SPAN_COUNT = 2
        private const val TAG = "FriendRequests"
        var time_zone: String = ""
    }
}
