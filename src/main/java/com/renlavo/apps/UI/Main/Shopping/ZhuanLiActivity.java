/*
 * Fetches one patent's details and fills a fixed detail layout. onCreate looks up every view
 * first, then starts getTextData with the "id" extra. The request is a form POST sent through
 * OkHttp's asynchronous queue, so its callbacks run off the main thread. When the parsed response
 * has at least one entry, the first entry is written into the views on the UI thread. Transport
 * errors and empty results both end as a toast through onFailure.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renlavo.apps.NetWork.respond.ZhuanLiInfoData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.utils.HtmlUtils;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Detail screen for one patent, looked up by the "id" extra.
 */
public class ZhuanLiActivity extends BasicActivity {

    private ImageView iv_title;
    private ImageView iv_pic;
    private TextView tv_name;
    private TextView tv_date;
    private TextView tv_laiyuan;
    private TextView tv_qingkuang;
    private TextView tv_yituo;
    private TextView tv_num_name;
    private TextView tv_tz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuan_li);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("专利详情");

        iv_title = findViewById(R.id.iv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_name = findViewById(R.id.tv_name);
        tv_date = findViewById(R.id.tv_date);
        tv_laiyuan = findViewById(R.id.tv_laiyuan);
        tv_qingkuang = findViewById(R.id.tv_qingkuang);
        tv_yituo = findViewById(R.id.tv_yituo);
        tv_num_name = findViewById(R.id.tv_num_name);
        tv_tz = findViewById(R.id.tv_tz);

        // The views must be assigned before the request starts, because the response handler
        // writes into these fields.
        getTextData(getIntentString("id"));
    }

    private void getTextData(String id) {
        FormBody body = new FormBody.Builder()
                .add("id", "" + id)
                .build();
        Request request = new Request.Builder()
                .post(body)
                .url("http://203.0.113.10:7000/njy/mobile//zhuanli/detail")
                .build();
        // A new OkHttpClient is built for each call. enqueue returns at once, and the callback
        // fires later on an OkHttp worker thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // showToast posts to the UI thread, so it can be called from this worker thread.
                showToast(e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A response body can be read only once, so it is turned into a String a single
                // time here and handed to JSONUtil.fromJson.
                ZhuanLiInfoData data = JSONUtil.fromJson(response.body().string(), ZhuanLiInfoData.class);
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    // Sending an empty result through onFailure makes it end the same way as a
                    // network error: a toast whose text includes the HTTP status code and the
                    // requested id.
                    onFailure(call, new IOException("HTTP " + response.code() + ", no patent " + id));
                    return;
                }
                // Only the first entry is used when the list holds several.
                ZhuanLiInfoData.DataDTO dataDTO = data.getData().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Glide refuses a destroyed screen, and there is nothing to show on it.
                        if (isDestroyed()) return;
                        Glide.with(ZhuanLiActivity.this).load(dataDTO.getTup()).into(iv_title);
                        tv_name.setText(dataDTO.getZhuanlmc());
                        tv_date.setText(dataDTO.getZhuanlh());
                        tv_laiyuan.setText(dataDTO.getFamr() + " 等");
                        tv_qingkuang.setText(dataDTO.getShouqr());
                        tv_yituo.setText(dataDTO.getZhuanlqr());
                        tv_num_name.setText(dataDTO.getLianxr());
                        Glide.with(ZhuanLiActivity.this).load(dataDTO.getXiaot()).into(iv_pic);
                        tv_tz.setText(HtmlUtils.delHTMLTag(dataDTO.getZhuanljj()));
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
