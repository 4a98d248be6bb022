package galrera.example.com.baifenjianding.Update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载进度条: 已完成部分 + "n%" + 未完成部分
 */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 1.5f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float barWidth = getWidth() - textWidth - 16;
        float reached = barWidth * progress / max;
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#5377EE"));
        canvas.drawLine(0, centerY, reached, centerY, paint);
        canvas.drawText(text, reached + 8, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.parseColor("#DEDEDE"));
        canvas.drawLine(reached + textWidth + 16, centerY, getWidth(), centerY, paint);
    }
}
