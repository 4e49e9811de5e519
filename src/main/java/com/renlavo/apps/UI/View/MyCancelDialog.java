/*
 * Adds the tv_neg cancel button to MyDialog's chain. Binding T to this class makes every inherited
 * setter return MyCancelDialog, so setNegativeButton can follow any of them.
 */
package com.renlavo.apps.UI.View;

import android.content.Context;
import android.view.View;

import com.renlavo.apps.R;

/**
 * MyDialog with a cancel button beside the confirm button.
 */
public class MyCancelDialog extends MyDialog<MyCancelDialog> {

    public MyCancelDialog(Context context) {
        super(context);
    }

    public MyCancelDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(tv_neg, text, colorRes, listener);
    }

    public MyCancelDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setNegativeButton(text, R.color.black, listener);
    }

    public MyCancelDialog setCancelable(boolean cancelable) {
        // Must follow builder(), which creates dialog. False stops the back key and outside taps
        // from closing it.
        dialog.setCancelable(cancelable);
        return this;
    }
}
