/*
 * Shows a list of articles loaded over HTTP, and the "type" intent extra picks which list it is.
 * "1" sends a GET to the latest-info list; any other value sends a POST with dm=1 to a second
 * list. onCreate finds the views and sets the title from type. It builds the adapter before
 * starting the request, because the response callback writes into zxAdapter. The OkHttp callback
 * parses the body into ZiXunData, appends the items to hData and hands them to the adapter on the
 * UI thread. Tapping a row opens HtmlWebActivity with that row's id.
 */
package com.renlavo.apps.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.ZiXunAdapter;
import com.renlavo.apps.NetWork.respond.ZiXunData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.Splash.HtmlWebActivity;
import com.renlavo.apps.utils.JSONUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class InfosZiXUnActivity extends BasicActivity {

    private TextView tv_title;
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private ZiXunAdapter zxAdapter;
    /**
     * Every loaded item is kept here. Responses append rather than replace, and row clicks index
     * into this list by adapter position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<ZiXunData.DataDTO> hData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_infos_zi_x_un);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        // type drives both the title and the request: "1" gives the first title and the GET, and
        // any other value gives the second title and the POST.
        String type = getIntentString("type");
        tv_title.setText(type.equals("1") ? "科技资讯":"食品安全");
        // Must run before getZiXunData, since the response callback calls zxAdapter.setDatas and
        // would find null otherwise.
        initAdapter();
        getZiXunData(type);
    }

    /**
     * Builds a new client for each call and sends one asynchronous request. The result arrives
     * later in onResponse or onFailure on an OkHttp background thread, not the UI thread.
     */
    private void getZiXunData(String type) {
        OkHttpClient mClient = new OkHttpClient();
        Request request;
        if (type.equals("1")) {
            request = new Request.Builder()
                    .get()
                    .url("http://203.0.113.10:7000/njy/mobile//info/latest/list")
                    .build();
        } else {
            // The second list is requested with a single form field, dm set to "1".
            RequestBody requestBody = new FormBody.Builder()
                    .add("dm", "1")
                    .build();
            request = new Request.Builder()
                    .post(requestBody)
                    .url("http://203.0.113.10:7000/njy/mobile//kjxd/list")
                    .build();
        }
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ZiXunData data = JSONUtil.fromJson(response.body().string(), ZiXunData.class);
                // A body that doesn't parse or has no data array goes through onFailure with the
                // status, for example "HTTP 500", so both paths show a toast and dismiss loading.
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The append happens on the background thread, before the UI update is posted.
                hData.addAll(data.getData());
                // Views may only be touched on the UI thread, so the adapter update is posted
                // there.
                runOnUiThread(new Runnable() {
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
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only ends the refresh animation after 1000 ms; nothing is fetched again, and
                // load-more below behaves the same way.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        zxAdapter = new ZiXunAdapter(this, new ZiXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The id is turned into a string by concatenating it with "", and position is used
                // directly as an index into hData.
                startActivity(new Intent(InfosZiXUnActivity.this,HtmlWebActivity.class).putExtra("id",""+ hData.get(position).getId()));
            }
        });
        rv_content.setAdapter(zxAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }
}
