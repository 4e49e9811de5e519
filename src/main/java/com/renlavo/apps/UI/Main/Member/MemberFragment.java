/*
 * Builds the member page's four tabs by adding one ItemFragment per tab into fl_member up front,
 * then switching between them by hiding and showing. Each child therefore keeps its state while
 * another tab is visible. The tabs array and the fragments list share indexes: tab i's view id and
 * fragment i belong together, and both select and onClick depend on that pairing.
 */
package com.renlavo.apps.UI.Main.Member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.Shopping.ItemFragment;

import java.util.ArrayList;

/**
 * Member tab: the four record tabs (posts, news, comments, plans), each an ItemFragment with key
 * "1".."4", one shown at a time.
 */
public class MemberFragment extends BasicFragment {
    private final int[] tabs = {R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4};
    private final ArrayList<ItemFragment> fragments = new ArrayList<>();
    private View root;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_member, container, false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            root.findViewById(tabs[i]).setOnClickListener(this);
            fragments.add(ItemFragment.newInstance("" + (i + 1)));
            transaction.add(R.id.fl_member, fragments.get(i));
        }
        // The add transaction is committed before select queues its own, and commits run in order,
        // so show and hide act on fragments that are already added.
        transaction.commit();
        select(0);
        return root;
    }

    private void select(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = root.findViewById(tabs[i]);
            // The chosen tab's text uses colorAccent and the other three use color_d2; for
            // example, select(2) colours the third tab with the accent.
            tab.setTextColor(ContextCompat.getColor(context, i == index ? R.color.colorAccent : R.color.color_d2));
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v.getId() == tabs[i]) {
                select(i);
            }
        }
    }
}
