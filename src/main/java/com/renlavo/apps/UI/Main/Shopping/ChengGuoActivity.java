/*
 * Fetches a list of entries from the server, shows them in a RecyclerView, and opens
 * ChengGuoInfoActivity for a tapped row. onCreate binds the views and builds the adapter, then
 * starts the request. The OkHttp callback runs off the main thread. It appends the parsed entries
 * to the shared datas list and passes that list to the adapter on the UI thread. The click handler
 * looks up datas by the position it receives, so it relies on the rows following the order of
 * datas.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.ChengGuoAdapter;
import com.renlavo.apps.NetWork.respond.KeJiData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChengGuoActivity extends BasicActivity {

    private TextView tv_title;
    private RecyclerView          rv_item;
    private ChengGuoAdapter       adapter;
    /**
     * Starts empty. The response callback only appends to it. The click handler reads from it by
     * row position.
     */
    private ArrayList<KeJiData.DataDTO> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_zhan);
        setBarHeight();
        setBlackTextStatusBar(false);
        // Back-button clicks reach onClick below, because this activity is the listener.
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("科技成果");

        rv_item = findViewById(R.id.rv_item);
        // Must run before getKeJiData, so that adapter is already set when the callback's UI
        // runnable calls setDatas.
        initAdapter();
        getKeJiData();
    }

    /**
     * Issues one asynchronous GET after showing the loading indicator. The failure path dismisses
     * the indicator directly. The success path dismisses it on the UI thread once the adapter has
     * the data.
     */
    private void getKeJiData() {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:7000/njy/mobile//chengguo/list")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String s = response.body().string();

                KeJiData keJiData = JSONUtil.fromJson(s, KeJiData.class);
                // A body that fails to parse, or has no data list, goes through onFailure. The
                // toast then shows the status, for example "HTTP 500", and the indicator is
                // dismissed.
                if (keJiData == null || keJiData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Appends rather than replaces, so a second call would add its entries after the
                // first call's entries.
                datas.addAll(keJiData.getData());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDatas(datas);
                        dismissLoading();
                    }
                });
            }
        });

    }


    private void initAdapter() {

        rv_item.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChengGuoAdapter(this, new ChengGuoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The numeric id is turned into a String by prefixing "", and is passed as the
                // "id" extra that ChengGuoInfoActivity reads with getIntentString.
                startActivity(new Intent(ChengGuoActivity.this, ChengGuoInfoActivity.class).putExtra("id", "" + datas.get(position).getId()));
            }
        });

        rv_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
