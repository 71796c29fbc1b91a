package app.jalmemex;

import android.content.DialogInterface;

/**
 * The ok of the "Watch is Not Selected" dialog: opens the watch picker.
 */
public final class WatchSelectListener implements DialogInterface.OnClickListener {
    public final NodeResultCallback owner;
    public final int kind;

    public WatchSelectListener(NodeResultCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opening the spinner's own dropdown lets the user pick a watch; which button was pressed
        // is not read.
        owner.host.home.watchSpinner.performClick();
    }
}
