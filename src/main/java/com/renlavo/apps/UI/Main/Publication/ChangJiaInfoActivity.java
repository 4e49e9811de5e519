/*
 * Shows a paged list of search results for the keyword passed in the "title" extra. onCreate reads
 * the keyword, sets up the adapter and asks for page 1, and getInfo fetches one page at a time
 * from the network. Each response is appended to the shared data list on the UI thread and handed
 * to the adapter. Pull-to-refresh clears the list and restarts at page 1. Load-more advances the
 * shared page counter and fetches the next page. Tapping a row opens a detail screen with that
 * row's data.
 */
package com.renlavo.apps.UI.Main.Publication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renlavo.apps.Adapter.XiangMuAdapter;
import com.renlavo.apps.NetWork.respond.XiangMuData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.Main.RegProgramme.InfosZiXUnActivity;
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

public class ChangJiaInfoActivity extends BasicActivity {

    private TextView tv_title;
    private TextView tv_context;
    private RecyclerView rv_content;
    private SmartRefreshLayout srf_content;
    private XiangMuAdapter adapter;
    /**
     * Holds the rows shown by the adapter. Pages are appended in the order their responses arrive,
     * and a refresh empties it before asking for page 1 again.
     */
    private ArrayList<XiangMuData.DataBean> data = new ArrayList<>();
    private String title;
    /**
     * Page number of the most recent request. It starts at 1, and load-more increments it before
     * fetching.
     */
    private int index = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_jia_info);

        findViewById(R.id.iv_back).setOnClickListener(this);

        setBarHeight();
        setBlackTextStatusBar(false);

        // The same string is both the heading and the search keyword for every page request,
        // including refreshes and load-more.
        title = getIntent().getStringExtra("title");

        tv_title = findViewById(R.id.tv_title);
        rv_content = findViewById(R.id.rv_content);
        srf_content = findViewById(R.id.srf_content);
        initAdapter();
        tv_title.setText(title);

        // The first page is requested only after initAdapter, because the response callback writes
        // into adapter and would fail if it were still null.
        getInfo(title,index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back :
                finish();
                break;
        }
    }
    private void initAdapter(){
        srf_content.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page and clearing the rows before the request makes the page-1
                // response replace the list instead of being added below the old rows.
                index = 1;
                data.clear();
                getInfo(title,1);
                // The spinner closes after a fixed second, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load index is 1, so the first pull-up makes it 2 and
                // appends page 2 below page 1, and the next pull-up asks for page 3.
                index++;
                getInfo(title,index);
                refreshLayout.finishLoadMore(1000);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XiangMuAdapter(this, new XiangMuAdapter.OnItemClickListener() {
            // Here index is the adapter position of the tapped row, which shadows the page-number
            // field. It selects the matching entry in data.
            @Override
            public void onClick(int index, View v) {
                // The detail screen gets the item id, a fixed "1" for "type", and the whole item
                // serialized as JSON.
                startActivity(new Intent(ChangJiaInfoActivity.this, InfosZiXUnActivity.class)
                        .putExtra("id", data.get(index).getId())
                        .putExtra("type", "1")
                        .putExtra("data", new Gson().toJson(data.get(index)))
                );
            }
        });
        rv_content.setAdapter(adapter);

    }



    /**
     * Sends an asynchronous GET with the name URL-encoded as the keyword and the given page
     * number. Results are always appended to data and never replace it, so a caller that wants a
     * fresh list must clear data first, as onRefresh does.
     */
    private void getInfo(String name,int index){

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get().url("http://appapi.jmw.com.cn/getDataByKeyword.php?ADTag=1&keyword="+Uri.encode(name)+"&page="+index)
                .build();
        okHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String string = response.body().string();
                        XiangMuData xiangMuData = JSONUtil.fromJson(string, XiangMuData.class);
                        // A body that does not parse, or that parses without a data list, takes
                        // the same path as a network error, with the HTTP status code in the
                        // message.
                        if (xiangMuData == null || xiangMuData.getData() == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // OkHttp runs enqueue callbacks on a background thread. The list and the
                        // adapter are therefore updated on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                data.addAll(xiangMuData.getData());
                                adapter.setDatas(data);
                            }
                        });

                    }
                });

    }
}
