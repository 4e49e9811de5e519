package com.renlavo.apps.Adapter;

import android.content.Context;

/**
 * ShoppInfoAdapter's text rows, one per message sent on LianXiRenActivity, under the name that
 * screen uses.
 */
public class LianxiRenAdapter extends ShoppInfoAdapter {

    public LianxiRenAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }
}
