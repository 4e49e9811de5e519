/*
 * Builds a bottom sheet of three text buttons from the dialog_bottom layout. builder() must run
 * first, since it creates the SelectDialog that every setter and show() reach through the dialog
 * field. Each setXButton call fills one of tv_one, tv_two or tv_three and returns the same object
 * for chaining. A button whose setter is never called keeps whatever the layout gives it.
 */
package com.renlavo.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlavo.apps.R;

/**
 * Three stacked buttons at the bottom of the screen. A button runs its listener, when there is
 * one, and closes the dialog.
 */
public class BottomDialog {
    private final Context context;
    private Dialog dialog;

    public BottomDialog(Context context) {
        this.context = context;
    }

    public BottomDialog builder() {
        dialog = new SelectDialog(context, View.inflate(context, R.layout.dialog_bottom, null));
        return this;
    }

    public BottomDialog setOneButton(String text, View.OnClickListener listener) {
        return setButton(R.id.tv_one, text, listener);
    }

    public BottomDialog setTwoButton(String text, View.OnClickListener listener) {
        return setButton(R.id.tv_two, text, listener);
    }

    public BottomDialog setThreeButton(String text, View.OnClickListener listener) {
        return setButton(R.id.tv_three, text, listener);
    }

    private BottomDialog setButton(int id, String text, View.OnClickListener listener) {
        // Needs builder() first: while dialog is still null, this line throws a
        // NullPointerException.
        TextView button = dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener the tap only
                // closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
