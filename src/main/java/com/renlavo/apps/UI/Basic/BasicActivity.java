package com.renlavo.apps.UI.Basic;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. The content is drawn under a transparent status bar, and each screen
 * decides whether its title moves down by the status bar's height and what shows behind the bar.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status-bar text on a light bar when true, light text otherwise.
     */
    public void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Moves the screen's title down by the height of the status bar.
     */
    public void setBarHeight() {
        getContentRoot().setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public void setSystemBarHeight() {
        setBarHeight();
    }

    public void setNoSystemBar() {
        getContentRoot().setPadding(0, 0, 0, 0);
    }

    /**
     * The status bar is transparent, so the root's background shows in the area above the title.
     */
    public void setSystemBarColor(Drawable drawable) {
        getContentRoot().setBackground(drawable);
    }

    private View getContentRoot() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Safe to call from any thread: the toast is always shown on the UI thread.
     */
    public void showToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BasicActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Safe to call from any thread, and after the screen is gone, whose window went with it.
     */
    public void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public String getIntentString(String key) {
        return getIntent().getStringExtra(key);
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }
}
