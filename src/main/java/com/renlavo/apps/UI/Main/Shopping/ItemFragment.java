/*
 * Shows an empty-list message chosen by a "key" argument, plus a send button. The button opens a
 * dialog asking for identity verification, and confirming starts ShenFenActivity. Create the
 * fragment through newInstance, because initView reads the key from the fragment arguments.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.Home.ShenFenActivity;
import com.renlavo.apps.UI.View.MyCancelDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ItemFragment extends BasicFragment {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private String key;
    private int index = 1;

    /**
     * Puts the key in the arguments Bundle, which the system keeps when it recreates the fragment.
     */
    public static ItemFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        ItemFragment fragment = new ItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_4, container, false);
        // getArguments is set only through newInstance or setArguments. The key must not be null,
        // because equals is called on it below.
        key = getArguments().getString("key");

        view.findViewById(R.id.tv_send).setOnClickListener(this);
        TextView tv_text = view.findViewById(R.id.tv_text);
        // The keys "1" to "4" each pick a message. Any other key leaves tv_text with the text from
        // its layout.
        if(key.equals("1")){
            tv_text.setText("暂无帖子记录");
        }else if(key.equals("2")){
            tv_text.setText("暂无资讯记录");
        }else if(key.equals("3")){
            tv_text.setText("暂无评论记录");
        }else if(key.equals("4")){
            tv_text.setText("暂无方案记录");
        }

        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tv_send:
                MyCancelDialog cancelDialog = new MyCancelDialog(getActivity());
                // The dialog is built with setCancelable(false) and a cancel button that has no
                // listener. Only the confirm button leads anywhere.
                cancelDialog.builder().setTitle(getString(R.string.hint)).setMsg("请先添加身份验证")
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts ShenFenActivity from the host activity. This fragment
                                // stays in place underneath it.
                                startActivity(new Intent(getActivity(), ShenFenActivity.class));
                            }
                        }).show();
                break;
        }
    }
}
