/*
 * Hilt component that injects the dependencies of a ChannelSettingFragment.
 */
package app.channelsettings;

public interface ChannelSettingFragmentComponent {
    void injectFragment(ChannelSettingFragment channelSettingFragment);
}
