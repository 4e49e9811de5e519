/*
 * Hosts five tab fragments in one container and switches between them from a bottom bar.
 * initFragment adds all five at once and hides four. switchFragment then shows the tab asked for
 * in the intent extra FRAGMENT_TYPE, with home as the default, and restyles the bar and the system
 * bar for that tab. Switching tabs only hides and shows fragments, and the class tracks which one
 * is visible in currentFragment. The back key sends the user to the launcher instead of finishing.
 * At start, storage and camera permissions are requested where runtime permissions apply.
 */
package com.renlavo.apps.UI.Main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.Basic.BasicFragment;
import com.renlavo.apps.UI.Main.Home.Home2Fragment;
import com.renlavo.apps.UI.Main.Member.MemberFragment;
import com.renlavo.apps.UI.Main.Publication.PublicationFragment;
import com.renlavo.apps.UI.Main.RegProgramme.RegProgrammeFragment;
import com.renlavo.apps.UI.Main.Shopping.Shopping2Fragment;
import com.renlavo.apps.UI.Main.Shopping.ShoppingFragment;
import com.renlavo.apps.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BasicActivity {
    /**
     * Key of the int extra that initFragment reads to choose the first tab shown.
     */
    public final static String FRAGMENT_TYPE = "fragment";
    /**
     * These values are positions in fragmentBeanList, so they must match the order in which
     * initFragment adds the fragments.
     */
    public final static int HOME_FRAGMENT = 0;
    public final static int PUBLICATION_FRAGMENT = 1;
    public final static int REG_PROGRAMME_FRAGMENT = 2;
    public final static int SHOPPING_FRAGMENT = 3;
    public final static int MEMBER_FRAGMENT = 4;

    /**
     * Built once in initFragment; a tab constant indexes it.
     */
    private List<BasicFragment> fragmentBeanList;
    /**
     * The fragment now visible; switchFragment hides it when a different tab is chosen.
     */
    private BasicFragment currentFragment = null;

    /**
     * Points at the most recently created instance; every onCreate overwrites it, and its
     * onDestroy clears it.
     */
    public static MainActivity mainActivity;
    /**
     * cl_reservation selects the purchase tab and cl_qrcode the reg-programme tab, as onClick maps
     * them.
     */
    ConstraintLayout cl_home,cl_reservation,cl_qrcode,cl_shopping, cl_member;
    ImageView iv_home,iv_reservation,iv_reg_programme,iv_shopping,iv_member;
    TextView tv_home,tv_reg_programme,tv_reservation,tv_shopping,tv_member;
    int lastIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cl_home = findViewById(R.id.cl_home);
        cl_home.setOnClickListener(this);

        cl_reservation = findViewById(R.id.cl_reservation);
        cl_reservation.setOnClickListener(this);

        cl_qrcode = findViewById(R.id.cl_qrcode);
        cl_qrcode.setOnClickListener(this);

        cl_shopping = findViewById(R.id.cl_shopping);
        cl_shopping.setOnClickListener(this);

        cl_member = findViewById(R.id.cl_member);
        cl_member.setOnClickListener(this);

        iv_home = findViewById(R.id.iv_home);
        tv_home = findViewById(R.id.tv_home);

        iv_reservation = findViewById(R.id.iv_reservation);
        tv_reservation = findViewById(R.id.tv_reservation);

        iv_shopping = findViewById(R.id.iv_shopping);
        tv_shopping = findViewById(R.id.tv_shopping);

        iv_reg_programme = findViewById(R.id.iv_reg_programme);
        tv_reg_programme = findViewById(R.id.tv_reg_programme);


        iv_member = findViewById(R.id.iv_member);
        tv_member = findViewById(R.id.tv_member);

        setBlackTextStatusBar(false);
        mainActivity = this;
        // Must run after the bar views are found above, because switchFragment restyles them.
        initFragment();
        // UpdateActivity's pictures need the camera and the album.
        checkPermission();

    }

    protected void initFragment() {
        fragmentBeanList = new ArrayList<>();

        // Insertion order defines the tab constants: 0 is home, through 4 for member.
        fragmentBeanList.add(new Home2Fragment());//首页
        fragmentBeanList.add(new PublicationFragment());//购买
        fragmentBeanList.add(new RegProgrammeFragment());//资讯
        fragmentBeanList.add(new Shopping2Fragment());//商城
        fragmentBeanList.add(new MemberFragment());//会员

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All five are added in one transaction, so a later switch needs only hide and show, and
        // each fragment keeps its views and loaded data across tab changes.
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(0));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(1));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(2));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(3));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(4));

        fragmentTransaction.hide(fragmentBeanList.get(1));
        fragmentTransaction.hide(fragmentBeanList.get(2));
        fragmentTransaction.hide(fragmentBeanList.get(3));
        fragmentTransaction.hide(fragmentBeanList.get(4));

        // commit only schedules the transaction; the hide/show transaction from switchFragment is
        // committed after it, so the two are applied in that order.
        fragmentTransaction.commit();
        // Home is the only fragment left visible, so it starts as current. If the extra asks for
        // another tab, switchFragment hides home; for extra 0 the equals check skips the
        // transaction.
        currentFragment = fragmentBeanList.get(HOME_FRAGMENT);
        switchFragment(getIntent().getIntExtra(FRAGMENT_TYPE, HOME_FRAGMENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so destroying an older instance does not wipe a
        // newer one's reference.
        if (mainActivity == this) mainActivity = null;
        EventBus.getDefault().unregister(this);
    }

    public void switchFragment(int index) {
        // An index outside 0 to 4 throws IndexOutOfBoundsException from get.
        BasicFragment to = fragmentBeanList.get(index);
        // All five buttons are reset to the inactive look first, then the case below highlights
        // one. For example, choosing the shopping tab leaves four labels at size 10 with color_d2,
        // and sets the shopping label to size 11 with colorAccent.
        initStatus();
        switch (index){
            case HOME_FRAGMENT://首页
                iv_home.setImageDrawable(getDrawable(R.drawable.ic_home));
                tv_home.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_home.setTextSize(11);
                if (to == null)
                    to = new Home2Fragment();
                //沉浸式使用下句让title向下偏移一个状态栏的高度
                setSystemBarHeight();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                setBlackTextStatusBar(false);
                break;
            case PUBLICATION_FRAGMENT://购买
                setBlackTextStatusBar(false);
                iv_reservation.setImageDrawable(getDrawable(R.drawable.ic_re_mai));
                tv_reservation.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_reservation.setTextSize(11);
                if (to == null)
                    to = new PublicationFragment();
                //沉浸式使用下句让title向下偏移一个状态栏的高度
                setSystemBarHeight();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                break;
            case REG_PROGRAMME_FRAGMENT://资讯
                iv_reg_programme.setImageDrawable(getDrawable(R.drawable.ic_fenlei));
                tv_reg_programme.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_reg_programme.setTextSize(11);

                if (to == null)
                    to = new RegProgrammeFragment();
                //沉浸式使用下句让title向下偏移一个状态栏的高度
                setSystemBarHeight();
                setBlackTextStatusBar(false);
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                break;
            case SHOPPING_FRAGMENT://商城
                tv_shopping.setTextColor(getResources().getColor(R.color.colorAccent));
                iv_shopping.setImageDrawable(getDrawable(R.drawable.ic_info_black));
                tv_shopping.setTextSize(11);

                if (to == null)
                    to = new ShoppingFragment();
                //沉浸式使用下句让title向下偏移一个状态栏的高度
                setSystemBarHeight();
                setBlackTextStatusBar(false);
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                break;
            case MEMBER_FRAGMENT://会员
                tv_member.setTextSize(11);
                iv_member.setImageDrawable(getDrawable(R.drawable.ic_my_mumber));
                tv_member.setTextColor(getResources().getColor(R.color.colorAccent));
                if (to == null)
                    to = new MemberFragment();
                // The member tab calls setNoSystemBar and passes true to setBlackTextStatusBar;
                // the other tabs call setSystemBarHeight and pass false.
                setNoSystemBar();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                setBlackTextStatusBar(true);
                break;
        }
        if (currentFragment != null) {
            // Choosing the tab already shown only restyles the bar; no transaction runs and reShow
            // is not called.
            if (!currentFragment.equals(to)) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(currentFragment)
                        .show(to)
                        .commit();

                // Called right after commit, before the scheduled transaction is applied.
                to.reShow();
            }
        }
        currentFragment = to;

    }

    /**
     * Sets every bar icon, label color and label size to its inactive state; switchFragment relies
     * on this so that only one tab looks selected.
     */
    private void initStatus(){
        iv_home.setImageDrawable(getDrawable(R.drawable.ic_home_gray));
        iv_reservation.setImageDrawable(getDrawable(R.drawable.ic_re_mai_bf));
        iv_reg_programme.setImageDrawable(getDrawable(R.drawable.ic_fenlei_bf));
        iv_member.setImageDrawable(getDrawable(R.drawable.ic_my_mumber_bf));
        iv_shopping.setImageDrawable(getDrawable(R.drawable.ic_info_bf));

        tv_home.setTextColor(getResources().getColor(R.color.color_d2));
        tv_shopping.setTextColor(getResources().getColor(R.color.color_d2));
        tv_reg_programme.setTextColor(getResources().getColor(R.color.color_d2));
        tv_member.setTextColor(getResources().getColor(R.color.color_d2));
        tv_reservation.setTextColor(getResources().getColor(R.color.color_d2));

        tv_home.setTextSize(10);
        tv_shopping.setTextSize(10);
        tv_reg_programme.setTextSize(10);
        tv_member.setTextSize(10);
        tv_reservation.setTextSize(10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_home:
                switchFragment(HOME_FRAGMENT);
                break;
            case R.id.cl_reservation:
                switchFragment(PUBLICATION_FRAGMENT);
                break;
            case R.id.cl_qrcode:
                switchFragment(REG_PROGRAMME_FRAGMENT);
                break;
            case R.id.cl_shopping:
                switchFragment(SHOPPING_FRAGMENT);
                break;
            case R.id.cl_member:
                switchFragment(MEMBER_FRAGMENT);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling, which would finish this
        // activity, does not run. PreferencesUtil.imgs is called first, then the launcher home
        // screen is started in a new task, which leaves this activity in the background.
        if(keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键, 回到桌面
            PreferencesUtil.imgs(MainActivity.this);
            Intent i= new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 检查权限
     */
    public void checkPermission(){
        // Both are requested together in one dialog call.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Stays 0 if the package lookup fails, which makes the version check below false and skips
        // the request.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Runtime permissions apply only from API 23, and only when the app targets 23 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            if (checkPermissionAllGranted(permissions)) {
                return;
            }
            // 一次请求多个权限, 已经授予的权限会被自动忽略
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * 检查是否拥有指定的所有权限
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted; an empty array would return true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the requestPermissions call in checkPermission.
        switch (requestCode) {
            case 1:
                // An empty grantResults array leaves this true, so the loop below changes it only
                // when a result was actually denied.
                boolean isAllGranted = true;

                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    Log.e("err","权限都授权了");
                }
                break;
            // A result with request code 111 switches to the purchase tab, whatever grantResults
            // contains.
            case 111:
                    showToast("1111111");
                    switchFragment(PUBLICATION_FRAGMENT);
                    break;
            default:
                break;
        }
    }
}
