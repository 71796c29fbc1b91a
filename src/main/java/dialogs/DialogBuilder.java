/*
 * Builder subclass that overrides four setters to call the parent and return this subclass, so a
 * chain of these calls keeps the DialogBuilder type.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog.Builder whose setters return this type, so calls chain.
 */
public final class DialogBuilder extends AlertDialog.Builder {

    /**
     * themeResId picks the dialog theme exactly as in the parent constructor.
     */
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        // The parent's return value is dropped and this is returned in its place.
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
        return this;
    }
}
