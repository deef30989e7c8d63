/*
 * Gives every fragment component one abstract inject method per fragment type and routes each
 * caller's entry point to it. Fragments built on the shared BaseFragment are routed by runtime
 * type through inject(Fragment), whose else branch does nothing, so a new fragment on that base
 * gets no injection until a branch is added. InjectableFragment, MatchesTabFragment and
 * ChannelSettingFragment are not in that dispatch; they reach their inject methods through the
 * injectFragment overloads of their own injector interfaces.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.champions.InjectableFragmentInjector
import app.champions.InjectableFragment
import app.channels.ChannelsTabFragment
import app.channels.detail.ChannelsDetailFragment
import app.channelsettings.ChannelSettingFragment
import app.channelsettings.ChannelSettingFragmentComponent
import app.channelsettings.SettingsFragment
import app.matchdetail.formation.FormationFragment
import app.home.HomeFragment
import app.matchDetail.events.EventsTabFragment
import app.matchDetail.sourceData.MatchDetailFragment
import app.matchdetail.source.MatchSourceTab
import app.matches.FragmentInjector
import app.matches.MatchesTabFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import veldano.TeamsInformationFragment

/**
 * The component of one fragment: its default view-model factory and its injection, under each name the fragments'
 * Hilt bases call it by.
 */
abstract class FragmentComponentBase : FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    InjectableFragmentInjector, FragmentInjector, ChannelSettingFragmentComponent {

    /**
     * The set of view-model factories Hilt collects for fragments; getFragmentViewModelFactory
     * returns it unchanged as the fragment entry point's answer.
     */
    abstract fun fragmentViewModelFactories(): Set<ViewModelProvider.Factory>

    abstract fun injectSettingsFragment(fragment: SettingsFragment)

    /**
     * Reached through injectFragment, not through the when dispatch.
     */
    abstract fun injectInjectableFragment(fragment: InjectableFragment)

    abstract fun injectFormationFragment(fragment: FormationFragment)

    abstract fun injectEventsTabFragment(fragment: EventsTabFragment)

    abstract fun injectTeamsInformationFragment(fragment: TeamsInformationFragment)

    abstract fun injectMatchSourceTab(fragment: MatchSourceTab)

    abstract fun injectChannelsDetailFragment(fragment: ChannelsDetailFragment)

    abstract fun injectMatchesTabFragment(fragment: MatchesTabFragment)

    abstract fun injectChannelSettingFragment(fragment: ChannelSettingFragment)

    /**
     * Called from inject(Fragment) when BaseFragment first attaches a HomeFragment.
     */
    abstract fun injectHomeFragment(fragment: HomeFragment)

    abstract fun injectChannelsTabFragment(fragment: ChannelsTabFragment)

    abstract fun injectMatchDetailFragment(fragment: MatchDetailFragment)

    override fun getFragmentViewModelFactory() = fragmentViewModelFactories()

    /**
     * The three injectFragment overloads differ only in parameter type; each forwards to the
     * matching abstract inject method, so the generated component only has to implement those.
     */
    override fun injectFragment(fragment: InjectableFragment) = injectInjectableFragment(fragment)

    override fun injectFragment(matchesTabFragment: MatchesTabFragment) = injectMatchesTabFragment(matchesTabFragment)

    override fun injectFragment(channelSettingFragment: ChannelSettingFragment) =
        injectChannelSettingFragment(channelSettingFragment)

    /** Injects a fragment whose Hilt base is the shared one (app.home.BaseFragment). */
    fun inject(fragment: Fragment) = when (fragment) {
        is HomeFragment -> injectHomeFragment(fragment)
        is ChannelsDetailFragment -> injectChannelsDetailFragment(fragment)
        is EventsTabFragment -> injectEventsTabFragment(fragment)
        is TeamsInformationFragment -> injectTeamsInformationFragment(fragment)
        is FormationFragment -> injectFormationFragment(fragment)
        is MatchSourceTab -> injectMatchSourceTab(fragment)
        is ChannelsTabFragment -> injectChannelsTabFragment(fragment)
        is MatchDetailFragment -> injectMatchDetailFragment(fragment)
        is SettingsFragment -> injectSettingsFragment(fragment)
        else -> Unit
    }
}
