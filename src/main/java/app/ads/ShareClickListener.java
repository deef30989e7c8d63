/*
 * Dialog button listener that opens the system share chooser with the stored text.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import manager.AdServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final ShareDialogOwner owner;
    public final String shareText;

    public ShareClickListener(ShareDialogOwner dialogOwner, String text) {
        owner = dialogOwner;
        shareText = text;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        ShareDialogOwner dialogOwner = owner;
        String text = shareText;
        AdServices.getIntentLauncher();
        // Builds a plain-text SEND intent carrying the text as EXTRA_TEXT, wraps it in a chooser
        // titled "Share via", and launches it from the owner's context.
        IntentLauncher.launch(dialogOwner.context, Intent.createChooser((new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Share via"));
    }
}
