package com.renlavo.apps.UI.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the role picker, whose snap helper keeps the chosen row in the centre.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
