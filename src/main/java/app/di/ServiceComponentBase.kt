/*
 * Gives every activity component one abstract inject method per activity type, plus the builders
 * that Hilt's managers call. Activities on the shared base are routed by runtime type through
 * inject(Activity), whose else branch does nothing, so an unlisted activity is left uninjected
 * without any error. ChannelSettingActivity is reached instead through injectActivity of
 * ChannelSettingComponent.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.channelsettings.ChannelSettingComponent
import com.draneTix.newUI.championDetails.TalmeVioActivity
import com.draneTix.newUI.channelDetails.ChannelDetailActivity
import com.draneTix.newUI.channelSetting.ChannelSettingActivity
import com.draneTix.newUI.home.HomeActivity
import com.draneTix.newUI.matchDetail.MatchDetailActivity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The component of one activity: its default view-model factory, its injection and its fragments' components.
 */
abstract class ServiceComponentBase : ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ChannelSettingComponent {

    /**
     * Returned unchanged by getActivityViewModelFactory, which is what DefaultViewModelFactories
     * reads for an activity's default factory.
     */
    abstract fun activityViewModelFactories(): Set<ViewModelProvider.Factory>

    abstract fun injectHomeActivity(activity: HomeActivity)

    abstract fun injectTalmeVioActivity(activity: TalmeVioActivity)

    /**
     * Also called directly by the match-detail BaseActivity, which casts itself to
     * MatchDetailActivity before super.onCreate.
     */
    abstract fun injectMatchDetailActivity(activity: MatchDetailActivity)

    abstract fun injectChannelSettingActivity(activity: ChannelSettingActivity)

    abstract fun injectChannelDetailActivity(activity: ChannelDetailActivity)

    /**
     * FragmentComponentManager reaches this through the entry-point interface to build each
     * fragment's component under this activity's component.
     */
    abstract override fun fragmentComponentBuilder(): FragmentComponentBuilder

    override fun getActivityViewModelFactory() = activityViewModelFactories()

    /** Injects an activity whose Hilt base is the shared one (home.BaseActivity). */
    fun inject(activity: Activity) = when (activity) {
        is HomeActivity -> injectHomeActivity(activity)
        is TalmeVioActivity -> injectTalmeVioActivity(activity)
        is MatchDetailActivity -> injectMatchDetailActivity(activity)
        is ChannelDetailActivity -> injectChannelDetailActivity(activity)
        else -> Unit
    }

    override fun injectActivity(channelSettingActivity: ChannelSettingActivity) =
        injectChannelSettingActivity(channelSettingActivity)
}
