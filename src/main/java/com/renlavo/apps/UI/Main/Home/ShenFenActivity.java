/*
 * Collects a name, a phone number and a role chosen from two fixed options, and moves on to
 * UpdateActivity once all three are filled. Tapping ll_name builds a fresh picker dialog through
 * initScroll. Its snapping list records the centred option in textState, and its confirm button
 * copies that option into tv_name. The submit button checks the two text fields and treats tv_name
 * still reading its placeholder as no choice.
 */
package com.renlavo.apps.UI.Main.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.SelectAdapter;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.View.CenterLayoutManager;
import com.renlavo.apps.UI.View.SelectDialog;

import java.util.ArrayList;

public class ShenFenActivity extends BasicActivity {
    private RecyclerView rv_state;
    private TextView tv_title,tv_name;
    private EditText ed_name,ed_phone;
    /**
     * Option picked by the most recent scroll in the open picker; initScroll resets it to empty,
     * which the confirm button reads as "take the first option".
     */
    private String textState;
    /**
     * Kept as a field so the confirm and cancel listeners, created before the dialog itself, can
     * dismiss it.
     */
    private SelectDialog selectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_down).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        setBarHeight();
        //设置状态栏，亮色
        setBlackTextStatusBar(false);

        tv_title =  findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        ed_name = findViewById(R.id.ed_name);
        ed_phone = findViewById(R.id.ed_phone);
        tv_title.setText("身份认证");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name:
                ArrayList<String> strings = new ArrayList<>();
                strings.add("经销商");
                strings.add("供货商");
                initScroll(strings,tv_name);
                break;
            case R.id.tv_down:
                String name = ed_name.getText().toString();
                String phone = ed_phone.getText().toString();
                // A role counts as missing only while tv_name's text equals this placeholder
                // exactly.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||tv_name.getText().toString().equals("请选择")){
                    showToast("请将资料填写完整");
                }else {
                    // No form data is put in the intent; the next screen is opened and this one is
                    // finished, so back does not return here.
                    startActivity(new Intent(ShenFenActivity.this,UpdateActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Builds and shows a new picker dialog on each call; arrayList supplies the options and tv
     * receives the chosen one.
     */
    public void initScroll(ArrayList<String> arrayList, TextView tv) {
        textState = "";

        LayoutInflater inflater = LayoutInflater.from(ShenFenActivity.this);
        View view = inflater.inflate(R.layout.dialog_choose_addr,null);

        rv_state = view.findViewById(R.id.rv_state);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no scroll since the dialog opened, textState is still empty and the first
                // option is written.
                tv.setText(!TextUtils.isEmpty(textState)?textState:arrayList.get(0));
                selectDialog.dismiss();
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog.dismiss();
            }
        });
        selectDialog = new SelectDialog(ShenFenActivity.this,view);

        SelectAdapter adapter = new SelectAdapter(ShenFenActivity.this, arrayList);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so any existing one is cleared first.
        rv_state.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rv_state);

        CenterLayoutManager manager = new CenterLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_state.setLayoutManager(manager);
        rv_state.setAdapter(adapter);

        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Remembers that the list actually moved, so only a settle after real movement
                // updates the choice.
                if (dx != 0 || dy != 0) {
                    mScrolled = true;
                }
            }

            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;

                    // After the list settles, the snap helper's centred view is matched against
                    // each visible position to recover its adapter position.
                    View snapView = snapHelper.findSnapView(rv_state.getLayoutManager());
                    if (snapView == null)
                        return;

                    RecyclerView.LayoutManager layout = rv_state.getLayoutManager();

                    if (layout instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layout;
                        int firstItem = manager.findFirstVisibleItemPosition();
                        int lastItem = manager.findLastVisibleItemPosition();

                        for (int i = firstItem; i <= lastItem; i++) {
                            View view = manager.findViewByPosition(i);
                            if (snapView.equals(view)) {
                                // The option stored is the one before the snapped adapter
                                // position, so snapping to position 1 selects the first option and
                                // position 2 the second.
                                textState = arrayList.get(i-1);
                                return;
                            }
                        }
                    }
                }
            }
        });
        selectDialog.show();
    }


}
