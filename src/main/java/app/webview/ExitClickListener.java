/*
 * Dialog button handler that ends the whole process with status 0, not only the current activity.
 */
package app.webview;

import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
