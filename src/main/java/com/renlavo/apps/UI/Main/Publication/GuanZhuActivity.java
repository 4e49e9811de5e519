/*
 * Lists the items the user follows, which are kept locally as a JSON array in the default MMKV
 * store under the key "xiangmu". initAdapter sets up the refresh layout and the adapter, then
 * loads the stored items once. Pull-to-refresh clears the list and reads the store again.
 * Load-more fetches nothing, and tapping a row has no effect.
 */
package com.renlavo.apps.UI.Main.Publication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlavo.apps.Adapter.XiangMuAdapter;
import com.renlavo.apps.NetWork.respond.XiangMuData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GuanZhuActivity extends BasicActivity {

    private RecyclerView rv_content;
    private SmartRefreshLayout srf_content;
    private TextView tv_title;
    private int index = 1;
    private XiangMuAdapter downAdapter;
    /**
     * Rows shown by downAdapter. loadFollowed only appends to this list, so it is cleared before
     * each reload to avoid showing every item twice.
     */
    private ArrayList<XiangMuData.DataBean> datas = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guan_zhu);

        findViewById(R.id.iv_back).setOnClickListener(this);

        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("关注详情");

        initAdapter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.iv_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        srf_content.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                index = 1;
                datas.clear();
                // The followed items are read again, so the list shows what is stored now.
                loadFollowed();
                refreshLayout.finishRefresh(1000);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                index++;
                // Nothing more is read on load-more. The footer just closes after a second.
                refreshLayout.finishLoadMore(1000);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are accepted but do nothing on this screen.
        downAdapter = new XiangMuAdapter(this, new XiangMuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View v) {
            }
        });
        rv_content.setAdapter(downAdapter);
        // The initial load runs only after downAdapter has been created and attached, because
        // loadFollowed passes the list straight to it.
        loadFollowed();
    }

    /**
     * Reads the stored JSON string, parses it into DataBean items and appends them to datas, then
     * refreshes the adapter.
     */
    private void loadFollowed() {
        // Followed items are stored locally as a JSON array
        String xiangmu = MMKV.defaultMMKV().getString("xiangmu", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds DataBean
        // objects instead of generic maps.
        Type type = new TypeToken<ArrayList<XiangMuData.DataBean>>() {

        }.getType();
        // An empty or missing value skips parsing, so datas stays as it was (empty after a
        // refresh).
        if (!TextUtils.isEmpty(xiangmu)) {
            datas.addAll(new Gson().fromJson(xiangmu, type));
        }
        // Also when nothing is stored, so that a refresh shows the list emptied.
        downAdapter.setDatas(datas);
    }
}
