// Stand-in for the XBanner library, which no registry serves: a banner that shows one page of
// setData at a time, each page filled by the XBannerAdapter, turning by itself between
// startAutoPlay and stopAutoPlay; a tap on a page calls the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 3000;
    /**
     * One ImageView is reused for every page, so unlike the library's ViewPager-based banner there
     * is no swiping and no page indicator.
     */
    private final ImageView page;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private Transformer transformer;
    private int duration = 800;
    private int position;
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && models.size() > 1) {
                show((position + 1) % models.size());
            }
            if (playing) {
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !models.isEmpty()) {
                    listener.onItemClick(XBanner.this, models.get(position), v, position);
                }
            }
        });
    }

    public void setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setPageChangeDuration(int duration) {
        this.duration = duration;
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The pages; tips, the captions, are not shown.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        this.models.addAll(models);
        if (!models.isEmpty()) {
            show(0);
        }
    }

    private void show(int index) {
        position = index;
        if (adapter != null) {
            adapter.loadBanner(this, models.get(index), page, index);
        }
        if (transformer == Transformer.ZoomCenter) {
            page.setScaleX(0.8f);
            page.setScaleY(0.8f);
            page.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        playing = true;
        postDelayed(turn, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(turn);
    }
}
