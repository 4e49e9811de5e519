package com.renlavo.apps.Adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * ShoppInfoAdapter's text rows, one per message sent on LianXiRenActivity, under the names that
 * screen uses.
 */
public class LianxiRenAdapter extends ShoppInfoAdapter {

    public LianxiRenAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    public void SetData(ArrayList<String> datas) {
        setDatas(datas);
    }
}
