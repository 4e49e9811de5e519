/*
 * Fetches one news item and shows its title, date and HTML body. getInfo shows the loading dialog,
 * posts the "id" extra as a form field through OkHttp's asynchronous queue, and then ends in one
 * of two ways. Either onFailure shows a toast and dismisses the dialog, or the first entry's
 * fields are written into the views on the UI thread before dismissal. Each path calls
 * dismissLoading exactly once, so the dialog opened at the start closes however the request ends.
 */
package com.renlavo.apps.UI.Splash;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlavo.apps.NetWork.respond.ZiXunInfoData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Detail of one news item, looked up by the "id" extra. Its body neir is HTML and shown as such.
 */
public class HtmlWebActivity extends BasicActivity {

    private TextView tv_name;
    private TextView tv_date;
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_web);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("资讯详情");
        tv_name = findViewById(R.id.tv_name);
        tv_date = findViewById(R.id.tv_date);
        tv_content = findViewById(R.id.tv_content);

        getInfo(getIntentString("id"));
    }

    private void getInfo(String id) {
        // showLoading runs on the calling thread, which is the main thread when called from
        // onCreate. The later dismissLoading calls come from worker threads and are posted back to
        // the UI thread by BasicActivity.
        showLoading();
        FormBody body = new FormBody.Builder()
                .add("id", "" + id)
                .build();
        Request request = new Request.Builder()
                .post(body)
                .url("http://203.0.113.10:7000/njy/mobile//info/detail")
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ZiXunInfoData data = JSONUtil.fromJson(response.body().string(), ZiXunInfoData.class);
                // A null parse, a null list and an empty list all count as failure and reuse
                // onFailure. The dialog still closes, and the toast names the HTTP code and the
                // id.
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    onFailure(call, new IOException("HTTP " + response.code() + ", no article " + id));
                    return;
                }
                ZiXunInfoData.DataDTO dataDTO = data.getData().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_name.setText(dataDTO.getBiaot());
                        tv_date.setText(dataDTO.getFabrq());
                        // Html.fromHtml with FROM_HTML_MODE_LEGACY turns the markup into styled
                        // text; this two-argument form needs API level 24 or later.
                        tv_content.setText(Html.fromHtml(dataDTO.getNeir(), Html.FROM_HTML_MODE_LEGACY));
                        dismissLoading();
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
