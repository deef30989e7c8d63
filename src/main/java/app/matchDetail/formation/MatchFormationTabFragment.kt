/*
 * Shows a two-tab pager of team formations for the match passed in the arguments under "model".
 * onCreate reads the match, and onViewCreated then connects FormationTabAdapter to the pager.
 * TabLayoutMediator labels each tab asynchronously, using the team name and logo that Glide
 * fetches. A tab gets its text and icon only after its bitmap arrives and the team title is
 * non-null, so a missing match or a failed load leaves the tab blank.
 */
package app.matchdetail.formation

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.draneTix.R
import com.draneTix.data.model.MatchesItem
import com.bumptech.glide.request.target.CustomTarget
import app.binding.FormationTabsBinding
import app.home.BaseFragment
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MatchFormationTabFragment : BaseFragment() {

    private lateinit var binding: FormationTabsBinding
    private var matchItem: MatchesItem? = null
    private lateinit var tabLayoutAdapter: FormationTabAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // matchItem stays null when no arguments were given, and every later read of it is
            // null-safe.
            matchItem = args.getParcelable("model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_formation_tab, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragmentActivity = requireActivity()
        binding.text1.typeface = ResourcesCompat.getFont(fragmentActivity, R.font.din_meduim)
        tabLayoutAdapter = FormationTabAdapter(this)
        binding.pager.adapter = tabLayoutAdapter
        // Turns off swiping, so pages change only when a tab is tapped.
        binding.pager.isUserInputEnabled = false


        // The mediator runs this once per tab. Position 0 gets the first team, and any other
        // position gets the second team's image and title.
        TabLayoutMediator(binding.formationTabLayout, binding.pager) { tab, position ->

            when (position) {
                0 -> {
                Glide.with(this@MatchFormationTabFragment)
                    .asBitmap()
                    .load(matchItem?.teamImage)
                    .placeholder(R.color.colorBackground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            matchItem?.teamTitle?.let {
                                tab.text = it
                                tab.icon = BitmapDrawable(resources, resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
                else -> {
                    Glide.with(this@MatchFormationTabFragment)
                        .asBitmap()
                        .load(matchItem?.team2Image)
                        .placeholder(R.color.colorBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The title guards both assignments, so a team without a title
                                // gets neither text nor icon.
                                matchItem?.team2Title?.let {
                                    tab.text = it
                                    tab.icon = BitmapDrawable(resources, resource)
                                }

                                // The first child of the TabLayout holds one view per tab. Each
                                // TextView found inside them gets the DIN font, but only after the
                                // second team's image has loaded.
                                val tabStrip = binding.formationTabLayout.getChildAt(0) as ViewGroup
                                val tabsCount = tabStrip.childCount
                                for (j in 0 until tabsCount) {
                                    val tabView = tabStrip.getChildAt(j) as ViewGroup
                                    val tabChildsCount = tabView.childCount
                                    for (k in 0 until tabChildsCount) {
                                        val tabViewChild = tabView.getChildAt(k)
                                        if (tabViewChild is TextView) {
                                            tabViewChild.setTypeface(
                                                ResourcesCompat.getFont(
                                                    requireActivity(),
                                                    R.font.din_meduim
                                                ), Typeface.NORMAL
                                            )
                                        }
                                    }
                                }
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }.attach()
        // The second team's tab is selected when the view opens.
        binding.formationTabLayout.getTabAt(1)?.select()
    }
}
