/*
 * Shows one entry's detail screen, built from the title, image and id extras of the launching
 * intent. A two-tab pager is fed by ChampionTabLayoutAdapter using the id. Each tab's label and
 * icon are set only once Glide has loaded that tab's bitmap. Separately, an option button and an
 * EventBus subscription swap a fragment inside R.id.container according to the type of the
 * OptionEvent received. The subscription is active only between onStart and onStop, so events
 * posted outside that window never reach onMessageEvent.
 */
package com.draneTix.newUI.championDetails

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.binding.ActivityTalmeVioBinding as TalmeVioBinding
import home.BaseActivity
import app.talmevio.ChampionTabLayoutAdapter
import app.talmevio.OptionPopupListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayoutMediator
import com.draneTix.R
import event.OptionEvent
import app.font.FontLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.playersinfo.PlayersInformationsFragment
import veldano.TeamsInformationFragment

class TalmeVioActivity  : BaseActivity() {

    lateinit var binding: TalmeVioBinding
    lateinit var tabLayoutAdapter: ChampionTabLayoutAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_champion_detail)

        // Both text views get the same font resource through FontLoader before any text is shown.
        binding.title.typeface = FontLoader.load(this,R.font.din_meduim)
        binding.optionText.typeface = FontLoader.load(this,R.font.din_meduim)
        binding.title.text = intent.getStringExtra("title")

        Glide.with(this)
            .load(intent.getStringExtra("image"))
            .thumbnail(0.1f)
            .placeholder(R.color.colorBackground)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.image)

        binding.optionButton.setOnClickListener(OptionPopupListener(this))

        // A missing id extra becomes an empty string for the adapter. The fragments created in
        // onMessageEvent instead receive the raw extra, which may be null.
        tabLayoutAdapter =
            ChampionTabLayoutAdapter(
                this,
                intent.getStringExtra("id") ?: ""
            )
        binding.pager.adapter = tabLayoutAdapter

        // Disable swiping to switch tabs
        binding.pager.isUserInputEnabled = false

        // The mediator calls this block once per page position. Position 0 gets the first label
        // and icon, and every other position gets the second pair.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    // The tab's text is assigned inside the load callback, so the tab stays blank
                    // until the bitmap arrives. If the load never succeeds, the text is never set.
                    Glide.with(this).asBitmap()
                        .load(R.drawable.ic_top_soccers_selected_ic)
                        .placeholder(R.color.colorBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                tab.text = "الهدافين"
                                tab.icon = BitmapDrawable(resources, resource);
                            }

                            // No view keeps the bitmap beyond the new BitmapDrawable, so nothing
                            // is released when the load is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
                else -> {
                    Glide.with(this).asBitmap()
                        .load(R.drawable.ic_team_ordered_selected_ic)
                        .placeholder(R.color.colorBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                tab.text = "ترتيب الفرق"
                                tab.icon = BitmapDrawable(resources, resource);

                                // This assumes the tab layout's first child is the strip that
                                // holds one ViewGroup per tab. Any TextView found inside a tab
                                // view gets the custom font. Because this runs only in the second
                                // tab's callback, it restyles the labels that exist when that
                                // bitmap finishes loading.
                                val vg = binding.tabLayout.getChildAt(0) as ViewGroup
                                val tabsCount = vg.childCount
                                for (j in 0 until tabsCount) {
                                    val vgTab = vg.getChildAt(j) as ViewGroup
                                    val tabChildsCount = vgTab.childCount
                                    for (i in 0 until tabChildsCount) {
                                        val tabViewChild = vgTab.getChildAt(i)
                                        if (tabViewChild is TextView) {
                                            tabViewChild.setTypeface(
                                                FontLoader.load(this@TalmeVioActivity,
                                                    R.font.din_meduim), Typeface.NORMAL)
                                        }
                                    }
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }.attach()

        // The screen opens on the second tab instead of the pager's default, the first.
        binding.tabLayout.getTabAt(1)?.select()

    }

    /**
     * EventBus delivers every posted event type here, on the main thread. Only OptionEvent is
     * acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(`object`: Any?) {
        if (`object` is OptionEvent) {
            // Type 1 selects the teams fragment. Any other type value selects the players
            // fragment.
            if (`object`.type == 1) {
                binding.optionText.text = "ترتيب الفرق"
                val fragmentManager: FragmentManager = supportFragmentManager


                // replace swaps out whichever fragment the container currently holds. Setting
                // reorderingAllowed lets the fragment manager optimise the transaction.
                fragmentManager.beginTransaction().apply {

                    setReorderingAllowed(true)
                    val fragment = TeamsInformationFragment()

                    // The fragment reads its argument under the key "id", copied from the intent's
                    // "id" extra.
                    Bundle().apply { putString("id", intent.getStringExtra("id")); fragment.arguments = this }

                    replace(R.id.container,fragment)

                    commit()

                }
            } else {
                // The option text shown is the label of the fragment now in the container.
                binding.optionText.text = "الهدافين"
                val fragmentManager: FragmentManager = supportFragmentManager

                fragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    val fragment = PlayersInformationsFragment()

                    Bundle().apply { putString("id", intent.getStringExtra("id")); fragment.arguments = this }

                    replace(R.id.container,fragment)
                    commit()

                }
            }

        }



    }


    @Override
    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop ties event delivery to the visible
        // lifecycle.
        EventBus.getDefault().register(this)
    }

    @Override
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
