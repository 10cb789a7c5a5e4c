/*
 * Dialog button handler that dismisses the dialog; unlike cancel, dismiss does not fire a cancel
 * listener.
 */
package app.webview;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
