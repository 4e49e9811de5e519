/*
 * A fragment with one clickable area, ll_xitong, which opens LianXiRenActivity with the app's name
 * as the "title" extra that screen shows in its header; reShow does nothing.
 */
package com.renlavo.apps.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;

public class RegProgrammeFragment extends BasicFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);

        // The fragment itself is the listener, so clicks go to its onClick switch below.
        root.findViewById(R.id.ll_xitong).setOnClickListener(this);
        return root;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_xitong:
                // getString(R.string.app_name) supplies the header text that LianXiRenActivity
                // reads from its "title" extra.
                startActivity(new Intent(getActivity(), LianXiRenActivity.class).putExtra("title", getString(R.string.app_name)));
                break;
        }
    }
}
