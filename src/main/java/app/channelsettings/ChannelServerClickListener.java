/*
 * Dialog click handler for choosing a channel server. It records the clicked index on the owning
 * fragment and finds the server whose title matches the one at that index. It then passes that
 * server to the fragment's setServer and dismisses the dialog.
 */
package app.channelsettings;

import android.content.DialogInterface;

import com.draneTix.data.model.ChannelsSourcesItem;
import com.draneTix.data.model.ChannnelServersItem;

import java.util.List;

import kotlin.text.StringsKt;

public final class ChannelServerClickListener implements DialogInterface.OnClickListener {

    public final ChannelSettingFragment dialogOwner;

    public final ChannelsSourcesItem channelItem;

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        ChannelSettingFragment owner = this.dialogOwner;
        // The index is stored even when no matching server is found below.
        owner.selectedServerIndex = index;
        List<ChannnelServersItem> servers = this.channelItem.getServers();
        ChannnelServersItem server = null;
        if (servers != null) {
            // Pick the first server whose title matches the chosen one, ignoring case
            for (ChannnelServersItem candidate : servers) {
                // Titles are compared with the one at the clicked index, so with duplicate titles
                // the earliest match wins; for example, titles [A, a, B] with index 1 select the
                // server at 0.
                if (StringsKt.equals(candidate.getTitle(), this.channelItem.getServers().get(index).getTitle(), true)) {
                    server = candidate;
                    break;
                }
            }
        }

        // When the server list is null nothing is set, but the dialog still closes.
        if (server != null) {
            owner.setServer(server);
        }

        dialog.dismiss();
    }

    public ChannelServerClickListener(ChannelSettingFragment dialogOwner, ChannelsSourcesItem channelItem) {
        this.dialogOwner = dialogOwner;
        this.channelItem = channelItem;
    }
}
