/*
 * Everything is set in the constructor, in the order Android needs: the title feature is requested
 * before setContentView. The window's gravity and its full-width, content-high layout are set
 * afterwards.
 */
package com.renlavo.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows the given view across the bottom of the screen.
 */
public class SelectDialog extends Dialog {

    public SelectDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
