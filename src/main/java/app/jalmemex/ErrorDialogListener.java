/*
 * Cancel listener that closes the dialog it is given as soon as that dialog is cancelled, whatever
 * kind holds.
 */
package app.jalmemex;

import android.content.DialogInterface;

public final class ErrorDialogListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public ErrorDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
