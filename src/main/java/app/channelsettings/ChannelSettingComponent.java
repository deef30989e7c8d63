/*
 * Hilt component that injects the dependencies of a ChannelSettingActivity.
 */
package app.channelsettings;

import com.draneTix.newUI.channelSetting.ChannelSettingActivity;

public interface ChannelSettingComponent {
    void injectActivity(ChannelSettingActivity channelSettingActivity);
}
