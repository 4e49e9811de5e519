/*
 * Builds a two-page menu of PubItemFragment lists inside a CoolMenuFrameLayout. initData creates
 * one page per entry of name, giving page i the key i and the title name[i], and then attaches an
 * ArticleAdapter that serves those pages by position.
 */
package com.renlavo.apps.UI.Main.Publication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dxtt.coolmenu.CoolMenuFrameLayout;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;

import java.util.ArrayList;

public class PublicationFragment extends BasicFragment {
    private CoolMenuFrameLayout cm_item;
    /**
     * Static, so every instance of this fragment shares one list. initData clears it first, so it
     * holds only the pages built most recently.
     */
    private static ArrayList<PubItemFragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private String[] name={"育成品种","品种权品种"};
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication_2, null);
        cm_item = view.findViewById(R.id.cm_item);
        initData();
        return view;
    }

    private void initData() {
        mFragments.clear();
        mTitles.clear();
        // Page i gets key i, so the titles here line up with the labels PubItemFragment builds
        // from its own name array. mFragments and mTitles are filled in step, so one position
        // indexes both.
        for (int i = 0; i < name.length; ++i) {
            mFragments.add(PubItemFragment.newInstance(i));
            mTitles.add(name[i]);
        }
        cm_item.setMenuIcon(R.mipmap.ic_liebiao);
        // The pages are added through the child fragment manager, which ties them to this fragment
        // rather than to the activity.
        cm_item.setAdapter(new ArticleAdapter(getChildFragmentManager()));

    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void reShow() {

    }
    /**
     * Serves the prebuilt pages and titles by position. FragmentPagerAdapter calls getItem only
     * for a page it does not already hold.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

}
