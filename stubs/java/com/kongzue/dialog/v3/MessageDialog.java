// Stand-in for DialogV3 (com.kongzue.dialog): a message dialog (android AlertDialog) with an OK and an
// optional cancel button; the listeners set after show() get the clicks.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Shows a stock AlertDialog instead of the library's own styled dialog layout; a listener that
 * returns true keeps the dialog open, as in the library, and listeners set after show() still work
 * because each click looks up its listener when pressed.
 */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message, CharSequence okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog md = new MessageDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        AlertDialog alert = builder.create();
        md.dialog = alert;
        alert.show();
        md.bind(alert.getButton(DialogInterface.BUTTON_POSITIVE), true);
        if (cancelButton != null) md.bind(alert.getButton(DialogInterface.BUTTON_NEGATIVE), false);
        return md;
    }

    private void bind(Button button, final boolean ok) {
        if (button == null) return;
        button.setOnClickListener(v -> {
            OnDialogButtonClickListener listener = ok ? okListener : cancelListener;
            boolean keepOpen = listener != null && listener.onClick(this, v);
            if (!keepOpen) doDismiss();
        });
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
