/*
 * One page of a two-page list of varieties, chosen by the integer key given to newInstance. The
 * key selects an entry of name, which labels the header and is sent as the type of the list
 * request. getPinZhong posts the request, and its callback replaces the rows on the main thread.
 * Pull-to-refresh repeats the same request, and tapping a row opens PinZhongActivity for that
 * row's id.
 */
package com.renlavo.apps.UI.Main.Publication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.HomeDownAdapter;
import com.renlavo.apps.NetWork.respond.HomeData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.Home.PinZhongActivity;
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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PubItemFragment extends BasicFragment {
    private RecyclerView rv_content;

    private SmartRefreshLayout srf_content;
    private HomeDownAdapter adapter;
    private ArrayList<HomeData.DataDTO> datas = new ArrayList<>();
    private TextView textView5;

    /**
     * Index into name, read from the arguments in initView. It must be 0 or 1, because name has
     * exactly two entries.
     */
    private int key;
    /**
     * Each entry is sent as the request's type field and, with a suffix appended, becomes the
     * header label.
     */
    private String[] name = {"育成", "品种权"};

    /**
     * Puts the key into the arguments bundle, where initView reads it. A fragment created without
     * this factory has no arguments, and initView would fail on getArguments().
     */
    public static PubItemFragment newInstance(int key) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);

        PubItemFragment fragment = new PubItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_3, container, false);
        key = getArguments().getInt("key");
        textView5 = v.findViewById(R.id.textView5);
        // Example: key 1 gives the header the second entry of name followed by the suffix, and the
        // request uses that same second entry as its type.
        textView5.setText(name[key]+"品种");
        rv_content = v.findViewById(R.id.rv_content);
        srf_content = v.findViewById(R.id.srf_content);
        rv_content.setNestedScrollingEnabled(false);
        initAdapter();
        // The first fetch runs after initAdapter, so the callback finds adapter already set.
        getPinZhong(name[key]);
        return v;
    }

    /**
     * Posts a form with the given type and empty fenlei and keyword fields. The returned list
     * replaces datas on the main thread.
     */
    private void getPinZhong(String type) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("fenlei", "")
                .add("type", type + "")
                .add("keyword", "")

                .build();
        Request request = new Request.Builder()
                .post(formBody).url("http://203.0.113.10:7000/njy/mobile//pinzhong/list")
                .build();
        okHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        HomeData homeData = JSONUtil.fromJson(response.body().string(), HomeData.class);
                        // A body that does not parse, or that parses without a data list, is
                        // reported like a network error, with the HTTP status code in the message.
                        if (homeData == null || homeData.getData() == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        Activity activity = getActivity();
                        // Detached once its screen is gone, and then there is nothing to show.
                        if (activity == null) return;
                        // The rows and the adapter are updated on the main thread through the
                        // hosting activity. Each response replaces the rows, so a reload does not
                        // duplicate entries.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                datas.clear();
                                datas.addAll(homeData.getData());
                                adapter.setDatas(datas);
                            }
                        });
                    }
                });

    }
    private void initAdapter() {
        srf_content.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh sends the same request for the same type. Each response clears datas
                // first, so the list is replaced rather than grown.
                getPinZhong(name[key]);
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing more is loaded. The footer simply closes after a second.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeDownAdapter(getActivity(), new HomeDownAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View v) {
                // The row's id is passed as a string, built by joining it to an empty string.
                startActivity(new Intent(getActivity(), PinZhongActivity.class).putExtra("id",""+datas.get(index).getId()));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {

    }
}
