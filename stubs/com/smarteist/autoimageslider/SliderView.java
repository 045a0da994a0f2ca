// Stand-in for the AutoImageSlider library's slider view (com.smarteist.autoimageslider).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/** Shows one page of its adapter at a time, with a dot per page, and moves on every few seconds once started. */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable cycle = this::cycle;
    private SliderViewAdapter<?> adapter;
    private int position, step = 1, seconds = 2;
    private boolean backAndForth;
    private int selectedColor = 0xFFFFFFFF, unselectedColor = 0xFF888888;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dots change without animation here. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /** Pages change without a transformation here. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        backAndForth = direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Only this timer changes pages; unlike the library's slider, this view ignores touch, so
     * pages cannot be swiped.
     */
    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, seconds * 1000L);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::showPage);
        position = 0;
        showPage();
    }

    private void cycle() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (backAndForth) {
                if (position + step < 0 || position + step >= count) step = -step;
                position += step;
            } else {
                position = (position + 1) % count;
            }
            showPage();
        }
        postDelayed(cycle, seconds * 1000L);
    }

    private void showPage() {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) return;
        position = Math.min(position, count - 1);
        addView(adapter.page(this, position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float r = 3 * getResources().getDisplayMetrics().density, x = getWidth() / 2f - (count - 1) * 2 * r;
        for (int i = 0; i < count; i++) {
            dot.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * 4 * r, getHeight() - 3 * r, r, dot);
        }
    }
}
