/*
 * Loads the latest list once when the view is created and shows it in a RecyclerView inside a
 * SmartRefreshLayout. The response callback appends entries to hData off the main thread. It then
 * gives hData to the adapter on the host activity's UI thread, provided the fragment is still
 * attached. Pull-to-refresh and load-more only end their animation after 1000 ms; neither calls
 * getZiXunData. A tapped row opens HtmlWebActivity with that row's id.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.ZiXunAdapter;
import com.renlavo.apps.NetWork.respond.ZiXunData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Splash.HtmlWebActivity;
import com.renlavo.apps.utils.JSONUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Shopping2Fragment extends BasicFragment {

    private RecyclerView          rv_content;
    private SmartRefreshLayout    srf_content;
    private ZiXunAdapter          zxAdapter;
    /**
     * Filled only by the response callback. The click handler reads from it by row position.
     */
    private ArrayList<ZiXunData.DataDTO> hData        = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, and initView returns it as the fragment's view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping2, null);

        srf_content = inflate.findViewById(R.id.srf_content);
        rv_content = inflate.findViewById(R.id.rv_content);

        initAdapter();
        // Requested after initAdapter so that zxAdapter already exists when the response callback
        // uses it.
        getZiXunData();
        return inflate;
    }

    /**
     * One asynchronous GET. This method calls no showLoading, but both callback paths still call
     * dismissLoading, as the other list screens do.
     */
    private void getZiXunData() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:7000/njy/mobile//info/latest/list")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                ZiXunData ziXunData = JSONUtil.fromJson(json, ZiXunData.class);
                // Unparseable JSON or a missing data list is routed to onFailure, so the toast
                // shows a message such as "HTTP 500".
                if (ziXunData == null || ziXunData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Appends, so entries from an earlier response would stay in front of the new
                // ones.
                hData.addAll(ziXunData.getData());

                // Runs on the host activity's UI thread. Once the screen is gone the fragment is
                // detached, and there is nothing to show.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        zxAdapter.setDatas(hData);
                        dismissLoading();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // Installs a ball-pulse footer with the Translate spinner style as the load-more
        // indicator.
        srf_content.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation 1000 ms later. The list is not reloaded.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more animation 1000 ms later. No further page is requested.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        zxAdapter = new ZiXunAdapter(getActivity(),new ZiXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The numeric id is passed as a String extra named "id" by prefixing "".
                startActivity(new Intent(getActivity(), HtmlWebActivity.class).putExtra("id", "" + hData.get(position).getId()));
            }
        });
        rv_content.setAdapter(zxAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    @Override
    public void reShow() {

    }
}
