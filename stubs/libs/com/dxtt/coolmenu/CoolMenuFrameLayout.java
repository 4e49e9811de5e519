// Stand-in for the CoolMenu library, which no registry serves: shows the pages of a
// FragmentPagerAdapter one at a time; its menu icon lists the pages' titles and shows the one
// picked.
package com.dxtt.coolmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;

public class CoolMenuFrameLayout extends FrameLayout {
    private final FrameLayout pages;
    private final ImageView menu;
    private FragmentPagerAdapter adapter;
    private Object current;
    private int position = -1;

    public CoolMenuFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new FrameLayout(context);
        // The adapter's fragments are added into this container by its id.
        pages.setId(View.generateViewId());
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        menu = new ImageView(context);
        menu.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menu.setContentDescription("菜单");
        addView(menu, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    public void setMenuIcon(int resId) {
        menu.setImageResource(resId);
    }

    /**
     * The first page shows once this layout is attached, when its fragment can find the container.
     */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        post(new Runnable() {
            @Override
            public void run() {
                showPage(0);
            }
        });
    }

    private void showMenu() {
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        new AlertDialog.Builder(getContext())
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPage(which);
                    }
                })
                .show();
    }

    private void showPage(int index) {
        if (index == position || index >= adapter.getCount()) {
            return;
        }
        adapter.startUpdate(pages);
        if (current != null) {
            adapter.destroyItem(pages, position, current);
        }
        current = adapter.instantiateItem(pages, index);
        adapter.setPrimaryItem(pages, index, current);
        adapter.finishUpdate(pages);
        position = index;
    }
}
