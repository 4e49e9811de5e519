/*
 * Posts a fixed form to a list endpoint when the view is created. The result is parsed into
 * JingXuanData and shown through NewsAdapter. The callback appends the entries to flData. Then,
 * provided the fragment is still attached, it hands flData to the adapter on the host activity's
 * UI thread. A tapped row opens ZhuanLiActivity and passes the row position, not an entry id.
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

import com.renlavo.apps.Adapter.NewsAdapter;
import com.renlavo.apps.NetWork.respond.JingXuanData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShoppingFragment extends BasicFragment {

    private RecyclerView        rv_content;

    private NewsAdapter fxAdapter;
    /**
     * Only the response callback fills this list, and only by appending. The adapter receives the
     * whole list each time.
     */
    private ArrayList<JingXuanData.DataDTO> flData = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping, null);

        rv_content = inflate.findViewById(R.id.rv_content);

        // initAdapter runs first, so fxAdapter is set before the callback can call setDatas on it.
        initAdapter();
        getFaXian();
        return inflate;
    }

    /**
     * Shows the loading indicator. The failure path dismisses it directly, and the success path
     * dismisses it on the UI thread.
     */
    private void getFaXian() {
        showLoading();
        OkHttpClient client = new OkHttpClient();

        // The form fields are constants, so every call sends the same body.
        FormBody body = new FormBody.Builder()
                .add("placeholder", "")
                .add("version", "1.0.6")
                .add("sys_type", "OppoStore")
                .build();

        Request request = new Request.Builder()
                .post(body)
                .url("http://api.shop.example/findList.php")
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

                // The response is parsed into the JingXuanData shape that NewsAdapter shows.
                JingXuanData jingXuanData = JSONUtil.fromJson(s, JingXuanData.class);
                // A body that does not parse, or has no data list, goes through onFailure. The
                // toast then shows the status code and the indicator is dismissed.
                if (jingXuanData == null || jingXuanData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                // addAll keeps any entries already in flData.
                flData.addAll(jingXuanData.getData());

                // The adapter and the loading dialog are touched on the UI thread, because this
                // callback runs on a background thread.
                Activity activity = getActivity();
                // Detached once its screen is gone, and then there is nothing to show.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fxAdapter.setDatas(flData);
                        dismissLoading();
                    }
                });

            }
        });

    }

    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        fxAdapter = new NewsAdapter(getActivity(), new NewsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Passes the row position as an int extra named "title". RenYuanActivity opens
                // this same activity with a String extra named "id" instead.
                startActivity(new Intent(getActivity(), ZhuanLiActivity.class).putExtra("title", position));
            }
        });
        // Rows appear once the response callback calls setDatas on this adapter.
        rv_content.setAdapter(fxAdapter);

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
