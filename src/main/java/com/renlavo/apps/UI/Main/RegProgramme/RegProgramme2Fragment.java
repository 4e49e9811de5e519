/*
 * A category browser with a horizontal strip of thirteen fixed category names, a three-column
 * staggered grid of items for the chosen category, and a banner image. initView builds both
 * adapters and then loads the first category. Each POST response replaces flData, keeps the first
 * banner's jump_id and loads its image with Glide. Tapping a category starts a new load. Tapping
 * the banner opens InfosZiXUnActivity with type "2", and tapping a grid item opens
 * ChangJiaInfoActivity titled with that item's sname.
 */
package com.renlavo.apps.UI.Main.RegProgramme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.renlavo.apps.Adapter.CategoryAdapter;
import com.renlavo.apps.Adapter.FengGeAdapter;
import com.renlavo.apps.NetWork.respond.FengGeData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.Publication.ChangJiaInfoActivity;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegProgramme2Fragment extends BasicFragment {

    private RecyclerView rv_category;
    private RecyclerView rv_fenlei;
    private CategoryAdapter cgAdapter;
    private FengGeAdapter fgAdapter;
    private ImageView iv_pic;
    private String jump_id;
    /**
     * Parallel to name: strip position k sends id[k] as hy_id. For example, tapping position 4,
     * "服务", requests hy_id "174". Both arrays must keep the same length and order.
     */
    private String[] id = {"2", "11", "13", "3", "174", "352", "1", "330", "23", "348", "16", "24", "5",};
    private String[] name = {"美食", "教育", "幼儿", "美容", "服务", "零售", "服装", "健康", "汽车", "酒店", "家具", "建材", "精品"};
    private ArrayList<FengGeData.DataDTO.HyListDTO> flData = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme2, null);
        rv_category = root.findViewById(R.id.recyclerview_category);
        rv_fenlei = root.findViewById(R.id.rv_fenlei);
        iv_pic = root.findViewById(R.id.iv_pic);
        iv_pic.setOnClickListener(this);
        // Adapters must exist before the first response arrives, because its UI update calls
        // fgAdapter.setDatas.
        initAdapter();
        // The first load uses id[0], which is "2", the first category in the strip.
        getPinLei(id[0]);
        return root;
    }

    /**
     * Each response replaces flData on the UI thread, so the grid shows only one category's items.
     */
    private void getPinLei(String id) {
        // showLoading is matched by dismissLoading on both the failure path and the success path.
        showLoading();
        OkHttpClient mClient = new OkHttpClient();
        // Only hy_id changes between calls; version, sys_type and channel are sent with fixed
        // values.
        RequestBody requestBody = new FormBody.Builder()
                .add("hy_id", id)
                .add("version", "1.0.6")
                .add("sys_type", "3")
                .add("channel", "OppoStore")
                .build();

        Request request = new Request.Builder()
                .post(requestBody)
                .url("http://api.ejm.com.cn/classify_banner.php")
                .build();

        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp background thread, so the list and the views are updated on
                // the UI thread.
                String string = response.body().string();
                FengGeData infos = JSONUtil.fromJson(string, FengGeData.class);
                // A body that doesn't parse or has no data object is reported through onFailure
                // with the HTTP status code.
                if (infos == null || infos.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                Activity activity = getActivity();
                // Detached once its screen is gone, and then there is nothing to show.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flData.clear();
                        flData.addAll(infos.getData().getHy_list());
                        // The first banner supplies both jump_id and the image, so the response
                        // needs at least one banner entry.
                        jump_id = infos.getData().getBanner().get(0).getJump_id();
                        Glide.with(context).load(infos.getData().getBanner().get(0).getImg()).into(iv_pic);
                        fgAdapter.setDatas(flData);
                        dismissLoading();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        ArrayList<String> data = new ArrayList<>();
        // Copies the fixed names into a list, in the same order as id, for the category adapter.
        for (int k = 0; k < name.length; k++) {
            data.add(name[k]);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation turns the category list into a side-scrolling strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_category.setLayoutManager(linearLayoutManager);

        cgAdapter = new CategoryAdapter(getActivity(), data, new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // flData is replaced again when the response arrives. The highlighted index is set
                // before the new request starts.
                flData.clear();
                cgAdapter.setIndex(position);
                getPinLei(id[position]);
            }
        });
        rv_category.setAdapter(cgAdapter);

        // Items are laid out in three vertical staggered columns.
        rv_fenlei.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        fgAdapter = new FengGeAdapter(getActivity(), new FengGeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // position indexes into flData, which holds the same items most recently given to
                // fgAdapter.
                startActivity(new Intent(getActivity(), ChangJiaInfoActivity.class).putExtra("title", flData.get(position).getSname()));
            }
        });
        rv_fenlei.setAdapter(fgAdapter);
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic:
                // Passes the last loaded jump_id under "id" and "2" under "type", which picks the list.
                startActivity(new Intent(getActivity(), InfosZiXUnActivity.class).putExtra("id", jump_id).putExtra("type", "2"));
                break;
        }
    }
}
