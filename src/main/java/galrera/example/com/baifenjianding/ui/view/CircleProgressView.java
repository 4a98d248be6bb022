/*
 * Draws a background ring, a progress arc that starts at the top and runs clockwise, and the
 * percentage centred inside. setProgress clamps the value and schedules a redraw, and may be
 * called from any thread; onDraw reads the value on the UI thread.
 */
package galrera.example.com.baifenjianding.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），中间显示百分比
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * volatile because setProgress may run off the UI thread while onDraw reads the value on it.
     */
    private volatile int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //可在子线程调用
    public void setProgress(int progress) {
        // Clamped to the range 0 to 100, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate is used because it works from any thread, while invalidate must be called
        // on the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by half the stroke so that the stroke stays inside the view. A 120px
        // square gives a 10px stroke and a radius of 55.
        float r = (size - stroke) / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3D5DE9"));
        // -90 degrees is the top of the ring. Each percent adds 3.6 degrees, so 25 sweeps 90
        // degrees and 100 sweeps the full 360.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to centre the text vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
