/*
 * Routes a debug dialog's button click to the owning menu by comparing the clicked index with
 * three button indices given at construction. The first button calls the owner directly. The
 * creative preview and troubleshooting buttons each post a task to the UI thread, but only when
 * their matching flag is on.
 */
package app.ads;

import android.content.DialogInterface;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final DebugMenu owner;
    public final int firstButton;
    public final int creativePreviewButton;
    public final int troubleshootingButton;

    public DebugDialogClickListener(DebugMenu owner, int firstButton, int creativePreviewButton, int troubleshootingButton) {
        this.owner = owner;
        this.firstButton = firstButton;
        this.creativePreviewButton = creativePreviewButton;
        this.troubleshootingButton = troubleshootingButton;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DebugMenu owner = this.owner;
        int firstButton = this.firstButton;
        int creativePreviewButton = this.creativePreviewButton;
        int troubleshootingButton = this.troubleshootingButton;
        Runnable runnable;
        // The branches are checked in order, so when indices are equal the earlier branch wins;
        // for example, with the first and troubleshooting buttons both set to 2, a click on 2 only
        // runs onFirstOptionSelected.
        if (which == firstButton) {
            owner.onFirstOptionSelected();
        } else if (which == creativePreviewButton
                && FlagRegistry.get().getValue(AdFlags.creativePreviewDebug).booleanValue()) {
            AdLog.info("Debug mode [Creative Preview] selected.");
            runnable = new CreativePreviewTask(owner);
            UiThread.post(runnable);
        } else if (which != troubleshootingButton) {
        } else {
            Flag<Boolean> flag2 = AdFlags.troubleshootingDebug;
            // With the troubleshooting flag off, the click is ignored and nothing is posted.
            if (!FlagRegistry.get().getValue(flag2).booleanValue()) {
                return;
            }
            AdLog.info("Debug mode [Troubleshooting] selected.");
            runnable = new TroubleshootingTask(owner);
            UiThread.post(runnable);
        }
    }
}
