/*
 * Shows the details of one entry whose id arrives as the "id" intent extra. onCreate binds the
 * views and posts that id to the detail endpoint. The callback then fills the texts and images on
 * the UI thread from the first entry of the response. A rating field selects one of the five star
 * drawables. The send button opens a confirm dialog. Confirming shows the loading indicator for
 * 1500 ms, then a second dialog whose button closes this screen.
 */
package com.renlavo.apps.UI.Main.Shopping;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renlavo.apps.NetWork.respond.ChengGuoData;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.View.MyCancelDialog;
import com.renlavo.apps.UI.View.MyDialog;
import com.renlavo.apps.utils.HtmlUtils;
import com.renlavo.apps.utils.JSONUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChengGuoInfoActivity extends BasicActivity {

    private ImageView iv_title;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_date;
    private ImageView iv_item;
    private TextView tv_laiyuan;
    private TextView tv_qingkuang;
    private ImageView iv_pic;
    private TextView  tv_yituo;
    private TextView  tv_num_name;
    private TextView  tv_tz;

    /**
     * Indexed by rating minus one, so rating 1 uses element 0 and rating 5 uses element 4.
     */
    private int[] stars = new int[]{R.mipmap.star1, R.mipmap.star2, R.mipmap.star3, R.mipmap.star4, R.mipmap.star5};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheng_guo_info);
        // Both this button and the back button are handled in onClick below.
        findViewById(R.id.tv_sen).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);

        String id = getIntentString("id");

        // initView runs first so that every field the callback writes is already bound.
        initView();
        getTextData(id);

        // Runs after initView, so this text replaces the title that initView set.
        tv_title.setText("科技详情");

    }

    private void initView() {
        iv_title = findViewById(R.id.iv_title);
        tv_title = findViewById(R.id.tv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_date = findViewById(R.id.tv_date);
        tv_name = findViewById(R.id.tv_name);
        iv_item = findViewById(R.id.iv_item);
        tv_laiyuan = findViewById(R.id.tv_laiyuan);
        tv_qingkuang = findViewById(R.id.tv_qingkuang);
        tv_yituo = findViewById(R.id.tv_yituo);
        tv_num_name = findViewById(R.id.tv_num_name);
        tv_tz = findViewById(R.id.tv_tz);


        tv_title.setText("详细");
    }

    /**
     * Posts a form with the id and a fixed userId of "0". This method shows no loading indicator,
     * so a failure only shows a toast.
     */
    private void getTextData(String id) {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("id", "" + id)
                .add("userId", "0")
                .build();
        Request request = new Request.Builder()
                .post(body)
                .url("http://203.0.113.10:7000/njy/mobile//chengguo/detail")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String s = response.body().string();
                ChengGuoData chengGuoData = JSONUtil.fromJson(s, ChengGuoData.class);
                // An empty data list is treated like a parse failure, and the message carries the
                // requested id. For example, id 42 with a 200 response shows "HTTP 200, no result
                // 42".
                if (chengGuoData == null || chengGuoData.getData() == null || chengGuoData.getData().isEmpty()) {
                    onFailure(call, new IOException("HTTP " + response.code() + ", no result " + id));
                    return;
                }
                // Only the first entry is used; any further entries are ignored.
                ChengGuoData.DataDTO dataDTO = chengGuoData.getData().get(0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Glide refuses a destroyed screen, and there is nothing to show on it.
                        if (isDestroyed()) return;
                        // Glide loads the image asynchronously into the view, and the remaining
                        // fields are set in the meantime.
                        Glide.with(ChengGuoInfoActivity.this).load(dataDTO.getTup()).into(iv_title);
                        tv_name.setText(dataDTO.getChenggmc());
                        tv_date.setText(dataDTO.getDiywcdw());
                        // The same field also fills tv_num_name below. Here it is shown with a
                        // suffix appended.
                        tv_laiyuan.setText(dataDTO.getDiywcr() + " 等");
                        int tuijd = dataDTO.getTuijd();
                        // A rating outside 1..stars.length leaves the background unchanged and
                        // never indexes the array. For example, 0 or 6 shows no stars.
                        if (tuijd >= 1 && tuijd <= stars.length) {
                            iv_item.setBackground(getDrawable(stars[tuijd - 1]));
                        }
                        tv_yituo.setText(dataDTO.getYitdw());
                        tv_num_name.setText(dataDTO.getDiywcr());

                        Glide.with(ChengGuoInfoActivity.this).load(dataDTO.getXiaot()).into(iv_pic);
                        // The field is passed through HtmlUtils.delHTMLTag before it reaches the
                        // text view.
                        tv_tz.setText(HtmlUtils.delHTMLTag(dataDTO.getChenggjj()));

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sen:

                // The negative button has no listener, so cancelling runs no action here. Only the
                // positive button starts the timed flow.
                MyCancelDialog dialog = new MyCancelDialog(this);
                dialog.builder().setIcon(getResources().getDrawable(R.mipmap.ic_app_hz))
                        .setMsg("是否了解该科技详情?")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                // onClick runs on the main thread, so this Handler posts to the
                                // main looper, and the runnable runs there after 1500 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Dismissed before the isFinishing check, so the indicator
                                        // is cleared even when no dialog follows.
                                        dismissLoading();
                                        // A screen left meanwhile can show no dialog.
                                        if (isFinishing()) return;
                                        new MyDialog(ChengGuoInfoActivity.this).builder().setIcon(getDrawable(R.mipmap.ic_app_hz))
                                                .setMsg("已提交\n请等待客服与你联系")
                                                .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Closes the detail screen when the acknowledgement
                                                        // is confirmed.
                                                        finish();
                                                    }
                                                }).show();
                                    }
                                }, 1500);

                            }
                        }).show();
                break;
        }
    }
}
