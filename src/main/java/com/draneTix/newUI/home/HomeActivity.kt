/*
 * Sets up the main screen: a navigation drawer with a toolbar toggle, the HomeFragment in the
 * content container, a refresh button, and drawer actions that email feedback, share the app or
 * open a Telegram URL. onCreate forces light mode before super.onCreate, then wires up the drawer
 * toggle, the toolbar and the listeners. onOptionsItemSelected sends toolbar item taps through the
 * same toggle so it can open and close the drawer. The refresh button only posts a
 * MatchesRefreshEvent on the default EventBus, and whatever subscribes to it does the reload.
 */
package com.draneTix.newUI.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import app.binding.NavDrawerBinding
import app.common.AdConfig
import app.events.MatchesRefreshEvent
import org.greenrobot.eventbus.EventBus
import home.BaseActivity
import app.home.HomeFragment
import com.google.android.material.navigation.NavigationView
import com.draneTix.R

class HomeActivity : BaseActivity() {

    lateinit var binding: NavDrawerBinding
    lateinit var drawerLayout: DrawerLayout
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle


    /**
     * A stateless singleton, so one instance serves every click; each click posts the shared
     * MatchesRefreshEvent object.
     */
    object PostEventClickListener : View.OnClickListener {
        override fun onClick(view: View) = EventBus.getDefault().post(MatchesRefreshEvent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        // Night mode is set before super.onCreate so the first inflation already uses light mode;
        // the check skips the call when the mode is already NO.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_home)

        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)

        actionBarDrawerToggle =
            ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close)

        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // Makes the toggle's indicator match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()

        setSupportActionBar(binding.appBar.toolbar)

        // Swaps in the custom side-menu drawable as the toolbar's navigation icon.
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_sidemenu)
        binding.appBar.toolbar.title = null
        // Both the toolbar title and the action bar title are cleared so that no title text shows.
        supportActionBar?.title = ""

        // The fragment is only added on first creation; on recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, HomeFragment::class.java, null)
            }
        }

        binding.appBar.refresh.setOnClickListener(PostEventClickListener)

        // A null tint list keeps each menu icon's own colours instead of the default tint.
        binding.navigationView.itemIconTintList = null

        binding.navigationView.setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                when (it.itemId) {
                    R.id.send_email -> {
                        // ACTION_SENDTO with a mailto URI limits the handlers to email apps;
                        // setting data clears the type that was set just before it.
                        val intent = Intent(Intent.ACTION_SENDTO)


                        intent.setType("text/plain")
                        intent.putExtra(Intent.EXTRA_SUBJECT, "SPORT VIEW feedback")
                        intent.putExtra(Intent.EXTRA_TEXT, "" )

                        intent.data = Uri.parse("mailto:info@sport-view.example")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    R.id.share -> {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            " مرحبا، حمل تطبيق سبورت فيو الان لمشاهدة جميع المباريات والعديد من القنوات بدون تقطيع من هنا : www.sport-view.example"
                        )
                        shareIntent.type = "text/plain"
                        // A null title lets the system use its default chooser heading.
                        val chooser = Intent.createChooser(shareIntent, null)
                        startActivity(chooser)
                    }
                    R.id.telegram -> {
                        val telegram = AdConfig.telegramUrl
                        // If AdConfig has no Telegram URL (null or empty), the item opens nothing
                        // but still closes the drawer.
                        if(!telegram.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(telegram)
                            startActivity(intent)
                        }
                    }
                }

                // Runs for every menu item, matched or not, so any selection closes the drawer.
                drawerLayout.closeDrawers()


                // Returning true marks the item as handled and shows it as selected.
                return true
            }
        })


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the navigation (home) item to open or close the drawer; any other
        // item falls through to the default handling.
        return if (actionBarDrawerToggle.onOptionsItemSelected(item)) true else super.onOptionsItemSelected(
            item
        )
    }


}
