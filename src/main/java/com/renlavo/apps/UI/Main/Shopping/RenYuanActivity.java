/*
 * Fetches a list of entries with a GET request and shows them through ChanQuanAdapter. A tapped
 * row opens ZhuanLiActivity with that entry's id. onCreate binds the views and builds the adapter
 * before it starts the request. The OkHttp callback appends the parsed entries to the shared datas
 * list off the main thread, then hands that list to the adapter on the UI thread. The click
 * handler reads the same list by row position.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.ChanQuanAdapter;
import com.renlavo.apps.NetWork.respond.ChanQuanData;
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

public class RenYuanActivity extends BasicActivity {


    private TextView                 tv_title;
    private RecyclerView             rv_item;
    private ChanQuanAdapter          adapter;
    /**
     * Only ever appended to, by the response callback. Rows are looked up in it by the position
     * the adapter reports.
     */
    private ArrayList<ChanQuanData.DataDTO> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_yuan);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        rv_item = findViewById(R.id.rv_item);
        tv_title.setText("知识产权");
        // The adapter has to exist before the request starts, because the callback's UI runnable
        // calls setDatas on it.
        initAdapter();
        getChanQuan();
    }

    /**
     * Shows the loading indicator before the call. Both the failure path and the success path
     * dismiss it again.
     */
    private void getChanQuan() {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        // request请求生成器
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:7000/njy/mobile//zhuanli/list")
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
                ChanQuanData chanQuanData = JSONUtil.fromJson(json, ChanQuanData.class);
                // A body that does not parse, or has no data list, is reported through onFailure.
                // The toast carries the status code, for example "HTTP 404", and the indicator is
                // dismissed.
                if (chanQuanData == null || chanQuanData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Appends, so the existing contents of datas are kept.
                datas.addAll(chanQuanData.getData());

                // The adapter and the indicator are touched only on the UI thread, since this
                // callback runs on a background thread.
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
        adapter = new ChanQuanAdapter(this, new ChanQuanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The id goes as a String extra named "id". ShoppingFragment opens the same
                // activity with an int extra "title" instead.
                startActivity(new Intent(RenYuanActivity.this, ZhuanLiActivity.class).putExtra("id", "" + datas.get(position).getId()));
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
