// Stand-in for the LuckyWheel library's wheel view (com.bluehomestudio.luckywheel).
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/** A wheel of coloured segments, each with its bitmap and text, that turns to a chosen segment. */
public class LuckyWheel extends View {
    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnLuckyWheelReachTheTarget target;

    /**
     * The attributes pass only to View here, whereas the library's wheel reads its own styling
     * attributes from them and draws an arrow over the wheel.
     */
    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget target) {
        this.target = target;
    }

    /** Turns a few times and stops with segment number (1-based) at the top, then calls the listener. */
    public void rotateWheelTo(int number) {
        float sweep = 360f / Math.max(1, items.size());
        float end = 360f * 4 + 360f - (number - 0.5f) * sweep;
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation() % 360, end);
        anim.setDuration(3000);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (target != null) target.onReachTarget();
            }
        });
        anim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size(), icon = r / 6;
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float start = -90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(rect, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            if (item.bitmap != null) {
                float bx = cx + cos * r * 0.45f, by = cy + sin * r * 0.45f;
                canvas.drawBitmap(item.bitmap, null, new RectF(bx - icon, by - icon, bx + icon, by + icon), null);
            }
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(item.text), cx + cos * r * 0.75f, cy + sin * r * 0.75f, paint);
        }
    }
}
