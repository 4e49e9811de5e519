/*
 * Shows the detail of one record whose id arrives in the "id" intent extra, with a list of related
 * records below it. onCreate wires the views and starts getTextData. Its response fills the text
 * and image views on the UI thread, and only then calls getTuiJianData with fields from that
 * record, so the second request follows only a successful first one. The second response appends
 * to datas and hands the list to the adapter, and tapping a row opens this screen again for that
 * row's id. The tv_sen button runs a two-step confirm dialog that ends by closing the screen.
 */
package com.renlavo.apps.UI.Main.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavo.apps.Adapter.HomeDownAdapter;
import com.renlavo.apps.NetWork.respond.HomeData;
import com.renlavo.apps.NetWork.respond.PinZhongData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.View.MyCancelDialog;
import com.renlavo.apps.UI.View.MyDialog;
import com.renlavo.apps.utils.HtmlUtils;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PinZhongActivity extends BasicActivity {
    private ImageView iv_pic,iv_item;
    private TextView tv_laiyuan;

    private TextView tv_name,tv_qingkuang,tv_bianhao,tv_danwei,tv_ren,tv_yituo,tv_num_name,tv_tz,tv_cl,tv_yd,tv_dq,tv_num_size;
    private HomeDownAdapter adapter;
    private RecyclerView rv_item;
    /**
     * Shared between the recommendation callback, which appends to it, and the row click listener,
     * which reads the id at the tapped position; the adapter receives this same list.
     */
    private ArrayList<HomeData.DataDTO> datas =new ArrayList<>();
    /**
     * Indexed by the record's recommendation level minus one, so a level of 1 shows star1 and a
     * level of 5 shows star5.
     */
    private int[] stars = {R.mipmap.star1,R.mipmap.star2,R.mipmap.star3,R.mipmap.star4,R.mipmap.star5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sen).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);

        // The id is read before any request and passed on to both requests: as the detail lookup
        // key, and as the id field of the recommendation query.
        String id = getIntentString("id");
        // initView must run before getTextData, because the response handler writes to the views
        // and to the adapter that initView creates.
        initView();
        getTextData(id);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("品种详情");
    }
    /**
     * Posts the detail record's classification fields as a form and appends the returned records
     * to datas. It is only called from the detail response handler, once per screen.
     */
    private void getTuiJianData(String fenlei,String xiaol,String id,String type,String dal) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Each value is concatenated with an empty string, so a null field is sent as the text
        // "null".
        FormBody requestBody = new FormBody.Builder()
                .add("fenlei", "" + fenlei)
                .add("xiaol", "" + xiaol)
                .add("id", "" + id)
                .add("type", "" + type.substring(0,2))
                .add("dal", "" + dal)
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .url("http://203.0.113.10:7000/njy/mobile//pinzhong/recommend/list")
                .build();
        // enqueue runs the request on OkHttp's worker threads, so both callbacks run off the UI
        // thread and view updates are posted with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HomeData data = JSONUtil.fromJson(response.body().string(), HomeData.class);
                // A body that does not parse, or parses without a data list, is routed through
                // onFailure so it shows the same toast as a network error, with the HTTP status
                // code as the message.
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Records are appended on the worker thread before the adapter is told, and the
                // adapter then receives the whole accumulated list.
                datas.addAll(data.getData());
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
    /**
     * Fetches the detail record for id and fills the header views from the first entry of the
     * returned list.
     */
    private void getTextData(String id) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("id", "" + id)
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .url("http://203.0.113.10:7000/njy/mobile//pinzhong/detail")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                PinZhongData data = JSONUtil.fromJson(response.body().string(), PinZhongData.class);
                // An empty list is treated as a failure too, and the message carries the status
                // code and the requested id, for example "HTTP 200, no variety 12".
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    onFailure(call, new IOException("HTTP " + response.code() + ", no variety " + id));
                    return;
                }
                // Only the first record is shown.
                PinZhongData.DataDTO dataDTO = data.getData().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Glide refuses a destroyed screen, and there is nothing to show on it.
                        if (isDestroyed()) return;
                        tv_name.setText(dataDTO.getPinzmc());
                        iv_item.setBackground(getDrawable(stars[dataDTO.getTuijd()-1]));

                        tv_laiyuan.setText(dataDTO.getPinzly());
                        tv_qingkuang.setText(dataDTO.getShendqk());
                        tv_bianhao.setText(dataDTO.getShenrdbhpzqh());
                        tv_danwei.setText(dataDTO.getYucdwpzqr());
                        tv_ren.setText(dataDTO.getDiyyzr()+"等");
                        tv_yituo.setText(dataDTO.getYitdw());
                        tv_num_name.setText(dataDTO.getLianxr());
                        Glide.with(PinZhongActivity.this).load(dataDTO.getTup()).into(iv_pic);
                        // Each of the four description fields falls back to a fixed placeholder
                        // text when empty or null; only this first one has HTML tags removed by
                        // HtmlUtils before display.
                        tv_tz.setText(TextUtils.isEmpty(dataDTO.getTeztx())?"暂无描述": HtmlUtils.delHTMLTag(dataDTO.getTeztx()));
                        tv_cl.setText(TextUtils.isEmpty(dataDTO.getChanlbx())?"暂无描述": dataDTO.getChanlbx());
                        tv_yd.setText(TextUtils.isEmpty(dataDTO.getZaipyd())?"暂无描述": dataDTO.getZaipyd());
                        tv_dq.setText(!TextUtils.isEmpty(dataDTO.getShiyqy())?dataDTO.getShiyqy():"暂无描述");
                        tv_num_size.setText("已浏览 "+dataDTO.getPageView()+" 次");
                        // The recommendation request starts only here, after the detail is shown,
                        // because it needs this record's classification fields; the screen's own
                        // id is passed along with them.
                        getTuiJianData(dataDTO.getTongyfl(),dataDTO.getXiaol(),id,dataDTO.getZhiscqlx(),dataDTO.getDal());
                    }
                });
            }
        });
    }
    private void initView(){
        iv_pic =  findViewById(R.id.iv_pic);
        tv_name =  findViewById(R.id.tv_name);

        iv_item = findViewById(R.id.iv_item);
        tv_laiyuan = findViewById(R.id.tv_laiyuan);
        tv_qingkuang = findViewById(R.id.tv_qingkuang);
        tv_bianhao = findViewById(R.id.tv_bianhao);
        tv_danwei = findViewById(R.id.tv_danwei);
        tv_ren = findViewById(R.id.tv_ren);
        tv_yituo = findViewById(R.id.tv_yituo);
        tv_num_name = findViewById(R.id.tv_num_name);
        tv_tz = findViewById(R.id.tv_tz);
        tv_cl = findViewById(R.id.tv_cl);
        tv_yd = findViewById(R.id.tv_yd);
        tv_dq = findViewById(R.id.tv_dq);
        tv_num_size = findViewById(R.id.tv_num_size);


        rv_item = findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(this));
        // Each row tap starts this activity again with the tapped record's id turned into a
        // string, which that new screen reads in onCreate.
        adapter = new HomeDownAdapter(this, new HomeDownAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(PinZhongActivity.this,PinZhongActivity.class)
                        .putExtra("id",""+datas.get(position).getId()));
            }
        });
        rv_item.setAdapter(adapter);
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Handles the clicks registered in onCreate: back closes the screen, and tv_sen opens the
        // confirm dialog.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sen:
                // The negative button has no listener. The positive one shows the loading
                // indicator, waits 1500 milliseconds on a Handler, then shows a second dialog
                // whose confirm button closes this screen.
                new MyCancelDialog(PinZhongActivity.this).builder()
                        .setIcon(getResources().getDrawable(R.mipmap.ic_app_hz))
                        .setMsg("是否了解该产品详情?")
                        .setNegativeButton(PinZhongActivity.this.getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(PinZhongActivity.this.getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLoading();
                                // The no-argument Handler binds to the looper of the thread that
                                // creates it, here the UI thread handling the click, so the
                                // delayed code can touch views and dialogs.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                        // A screen left meanwhile can show no dialog.
                                        if (isFinishing()) return;
                                        new MyDialog(PinZhongActivity.this).builder()
                                                .setIcon(getDrawable(R.mipmap.ic_app_hz))
                                                .setMsg("已提交\n请等待客服与你联系")
                                                .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        finish();
                                                    }
                                                }).show();
                                    }
                                },1500);
                            }
                        }).show();
                break;
        }
    }
}
