/*
 * Builds the home tab: a one-page image banner, a horizontal row of at most three randomly picked
 * results, a vertical list of recommended species, four shortcut tiles and a refresh button.
 * initView binds the views and creates both adapters before starting the three loads, because the
 * load callbacks hand their lists to those adapters. Both lists are fetched with OkHttp off the
 * main thread. Each parsed list is moved into a field and given to its adapter inside
 * runOnUiThread. The item click handlers index the same fields, so a position always matches what
 * the adapter was given.
 */
package com.renlavo.apps.UI.Main.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renlavo.apps.Adapter.ChengGuo2Adapter;
import com.renlavo.apps.Adapter.HomeDownAdapter;
import com.renlavo.apps.NetWork.respond.HomeData;
import com.renlavo.apps.NetWork.respond.KeJiData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.renlavo.apps.UI.Main.Shopping.ChengGuoActivity;
import com.renlavo.apps.UI.Main.Shopping.ChengGuoInfoActivity;
import com.renlavo.apps.UI.Main.Shopping.RenYuanActivity;
import com.renlavo.apps.utils.GlideRoundTransform;
import com.renlavo.apps.utils.JSONUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Home2Fragment extends BasicFragment {
    private RecyclerView rv_pinpai, rv_down_item;
    private XBanner banner;//轮播图

    //轮播图图片地址
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Backs the species adapter and its click handler; each successful species load replaces its
     * whole content.
     */
    private ArrayList<HomeData.DataDTO>datas = new ArrayList<>();
    /**
     * Backs the results row; getKeJiData fills it to a cap of three entries.
     */
    private ArrayList<KeJiData.DataDTO>kjDatas = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home2, null);
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        view.findViewById(R.id.ll_refresh).setOnClickListener(this);

        banner = view.findViewById(R.id.banner);
        rv_pinpai = view.findViewById(R.id.rv_pinpai);
        rv_down_item = view.findViewById(R.id.rv_down_item);

        // Each banner page change uses the ZoomCenter animation and lasts 1000 ms.
        banner.setPageTransformer(Transformer.ZoomCenter);
        banner.setPageChangeDuration(1000);//轮播图翻页动画时长
        // The adapters must exist before the loads start, since each response callback calls
        // setDatas on one of them. The three loads that follow run asynchronously, so their call
        // order does not decide which one finishes first.
        initAdapter();
        getBanner();
        getPinZhongData();
        getKeJiData();
        return view;
    }

    /**
     * 物种推荐
     */
    private void getPinZhongData(){
        // Each load builds its own client.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:7000/njy/mobile//pinzhong/recommend/list")
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request on an OkHttp worker thread, and both callbacks arrive there
        // too, which is why the adapter update is posted to the UI thread.
        call.enqueue(new Callback() {
            // On a network error the list is left as it is.
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a String; the response body can only be consumed
                // once.
                String body = response.body().string();
                HomeData homeData = JSONUtil.fromJson(body, HomeData.class);
                // A body that does not parse, or that parses with no data, goes through onFailure
                // with the status code, for example "HTTP 500", so it reaches the same toast path
                // as a network error.
                if (homeData == null || homeData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Activity activity = getActivity();
                // Detached once its screen is gone, and then there is nothing to show.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaced here on the UI thread, where the adapter reads it, so a refresh
                        // replaces the list instead of appending to it.
                        datas.clear();
                        datas.addAll(homeData.getData());
                        //展示物种推荐
                        adapter.setDatas(datas);
                        dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * 科技推广
     */
    private void getKeJiData(){

        // Only this load shows the indicator. It covers both initial loads, and both response
        // callbacks call dismissLoading.
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:7000/njy/mobile//chengguo/list")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                KeJiData data = JSONUtil.fromJson(body, KeJiData.class);
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //随机显示其中的最多3条
                ArrayList<KeJiData.DataDTO>shuffled = new ArrayList<>();
                // The response list is copied before shuffling, so the order is random on each
                // load. For example, if 10 items arrive and kjDatas is empty, the first three in
                // the shuffled order are kept.
                shuffled.addAll(data.getData());
                Collections.shuffle(shuffled);
                // The loop still visits every item after the cap is reached; from then on the size
                // check only skips them.
                for (KeJiData.DataDTO item :shuffled) {
                    // kjDatas is never cleared, so once it holds three items later calls add
                    // nothing.
                    if (kjDatas.size()<3)
                        kjDatas.add(item);
                }
                // Same detached-fragment check as the species load.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //展示成果推广
                        kjAdapter.setDatas(kjDatas);
                        dismissLoading();
                    }
                });

            }
        });
    }
    /**
     * 创建适配器
     */
    private ChengGuo2Adapter kjAdapter;
    private HomeDownAdapter adapter;
    /**
     * The results row scrolls horizontally and uses kjAdapter; the species list below it uses the
     * default vertical layout with the species adapter.
     */
    private void initAdapter() {
        rv_pinpai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        kjAdapter = new ChengGuo2Adapter(getActivity(), new ChengGuo2Adapter.OnItemClickListener() {
            @Override
            public void onClick(int pos, View view) {
                // Positions index kjDatas, the same list given to kjAdapter. The id is passed as
                // a String.
                startActivity(new Intent(getActivity(), ChengGuoInfoActivity.class)
                        .putExtra("id", "" + kjDatas.get(pos).getId()));
            }
        });
        rv_pinpai.setAdapter(kjAdapter);

        rv_down_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeDownAdapter(getActivity(), new HomeDownAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The clicked species' id goes to PinZhongActivity as a String extra named "id".
                startActivity(new Intent(getActivity(), PinZhongActivity.class)
                        .putExtra("id", "" + datas.get(position).getId()));
            }
        });
        rv_down_item.setAdapter(adapter);
    }


    /**
     * 轮播图
     */
    private void getBanner() {
        // Glide loads imgs.get(position) into each page's ImageView with a 10-radius
        // rounded-corner transform; the model argument is not used.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(getActivity(),10));
                //利用Glide加载圆角图片
                Glide.with(getActivity()).load(imgs.get(position)).apply(options).into((ImageView)view);
            }
        });
        // Every banner page opens the same fixed article in DetailsActivity, whichever position is
        // clicked.
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                startActivity(new Intent(getActivity(), DetailsActivity.class)
                        .putExtra("title","详情")
                        .putExtra("url", "https://mp.weixin.qq.com/s/k3UuepB0k5IcSUaVpQbxag"));
            }
        });
        // imgs must be filled before setData, which takes the list as the banner's pages. A new
        // view starts it afresh.
        imgs.clear();
        // Holds a single URL, so the banner has exactly one page.
        imgs.add( "http://ads.example/img/ad/gg10.png");
        banner.setData(imgs,null);
    }



    @Override
    public void reShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only between onResume and onStop, so the banner does not keep flipping
        // while the fragment is in the background.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onClick(View v) {
        // ll_3 and ll_4 open the same InfosZiXUnActivity and differ only in the "type" extra: "2"
        // for ll_3 and "1" for ll_4.
        switch (v.getId()){
            case R.id.ll_1://成果推广
                startActivity(new Intent(getActivity(), ChengGuoActivity.class));
                break;
            case R.id.ll_2://人员管理
                startActivity(new Intent(getActivity(), RenYuanActivity.class));

                break;
            case R.id.ll_3:
                startActivity(new Intent(getActivity(), InfosZiXUnActivity.class).putExtra("type","2"));
                break;
            case R.id.ll_4://技术创新
                startActivity(new Intent(getActivity(), InfosZiXUnActivity.class).putExtra("type","1"));
                break;
            case R.id.ll_refresh://刷新物种推荐
                showLoading();
                // After a 1000 ms delay, getPinZhongData starts a new asynchronous fetch.
                // dismissLoading then runs right after the fetch starts, not when its data
                // arrives; the fetch callback calls dismissLoading again later.
                rv_down_item.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPinZhongData();
                        dismissLoading();
                    }
                },1000);
                break;
        }
    }

}
