/*
 * Creates a title-less dialog from the dialog_alert layout and fills its views through chained
 * setters. builder() must run before any setter or show(), since it creates the Dialog and looks
 * up the five views that the setters change; a setter called earlier meets null fields. The
 * recursive type parameter lets self() return the subclass type, so a subclass's own setters still
 * work after inherited ones in one chain. setIcon, setTitle and setButton each make their view
 * visible. tv_neg is looked up here, but only a subclass sets it.
 */
package com.renlavo.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renlavo.apps.R;

/**
 * A centred message dialog with an optional icon and title and one confirm button. Each setter
 * returns the dialog, so a dialog is built in one chain: builder(), the setters, show().
 * MyCancelDialog adds the cancel button through the type parameter.
 */
public class MyDialog<T extends MyDialog<T>> {
    protected final Context context;
    protected Dialog dialog;
    protected ImageView iv_icon;
    protected TextView tv_title, tv_msg, tv_pos, tv_neg;

    public MyDialog(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // The cast is unchecked, but it holds as long as every subclass passes itself as T, as
        // MyCancelDialog does.
        return (T) this;
    }

    public T builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        // The transparent window background leaves only the layout's own background drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_icon = dialog.findViewById(R.id.iv_icon);
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_msg = dialog.findViewById(R.id.tv_msg);
        tv_pos = dialog.findViewById(R.id.tv_pos);
        tv_neg = dialog.findViewById(R.id.tv_neg);
        return self();
    }

    public T setIcon(Drawable icon) {
        iv_icon.setImageDrawable(icon);
        iv_icon.setVisibility(View.VISIBLE);
        return self();
    }

    public T setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
        return self();
    }

    public T setMsg(String msg) {
        tv_msg.setText(msg);
        return self();
    }

    public T setMsg(String msg, int colorRes) {
        // colorRes is a colour resource id, resolved here to a colour value. The text itself is
        // set afterwards by setMsg(msg).
        tv_msg.setTextColor(ContextCompat.getColor(context, colorRes));
        return setMsg(msg);
    }

    public T setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(tv_pos, text, colorRes, listener);
    }

    /**
     * The button runs its listener, when there is one, and closes the dialog.
     */
    protected T setButton(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return self();
    }

    public void show() {
        dialog.show();
    }
}
