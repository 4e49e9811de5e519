/*
 * A chat-like screen that takes its header text from the "title" intent extra. The send button
 * appends the typed text to an in-memory list that LianxiRenAdapter displays. Sent lines live only
 * in this activity's data list and go nowhere else.
 */
package com.renlavo.apps.UI.Main.RegProgramme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.LianxiRenAdapter;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;

import java.util.ArrayList;

public class LianXiRenActivity extends BasicActivity {

    private TextView tv_title;
    private EditText et_text;
    private RecyclerView rv_content;
    private LianxiRenAdapter adapter;
    /**
     * Holds every line sent so far. Each send appends to it and hands the whole list to the
     * adapter again.
     */
    private ArrayList<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_xi_ren);
        setBarHeight();
        setBlackTextStatusBar(false);

        String title = getIntent().getStringExtra("title");

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_send).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        et_text = findViewById(R.id.et_text);
        rv_content = findViewById(R.id.rv_content);

        tv_title.setText(title);

        initAdapter();
    }

    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LianxiRenAdapter(this, new LianxiRenAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {

            }
        });
        rv_content.setAdapter(adapter);
        // Called before any data exists, so the list starts empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_send:
                String content = et_text.getText().toString();
                // isEmpty is true only for an empty string; text made only of spaces counts as
                // content and is added.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_LONG).show();
                }else{
                    // Append, pass the list, then refresh the views, in that order, so the new
                    // line appears right away.
                    data.add(content);
                    adapter.setDatas(data);
                    adapter.notifyDataSetChanged();
                    // The input is cleared only after a successful add, so rejected empty input
                    // leaves the field as it was.
                    et_text.setText("");
                }
                break;
        }
    }
}
