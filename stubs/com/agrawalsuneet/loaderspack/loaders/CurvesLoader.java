// Stand-in for CurvesLoader of loaderspack (com.agrawalsuneet.androidlibs:loaderspack, served only
// by jcenter, which is gone): a loading indicator of concentric arcs that turn while the view is
// shown. The app uses it only as a view type in layouts.
package com.agrawalsuneet.loaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CurvesLoader extends View {
    private static final int CURVES = 4;
    private static final long TURN_MS = 1200;
    private static final long FRAME_MS = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float defaultSize;

    public CurvesLoader(Context context) {
        this(context, null);
    }

    public CurvesLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurvesLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        defaultSize = 64 * dp;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * dp);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(0x21, 0x1C, 0x47));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) defaultSize;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f - paint.getStrokeWidth();
        if (radius <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float turn = (SystemClock.uptimeMillis() % TURN_MS) * 360f / TURN_MS;
        float step = radius / CURVES;
        for (int i = 0; i < CURVES; i++) {
            float r = radius - i * step;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float start = (i % 2 == 0 ? turn : -turn) + i * 45f;
            canvas.drawArc(oval, start, 120f, false, paint);
        }
        if (isShown()) postInvalidateDelayed(FRAME_MS);
    }
}
