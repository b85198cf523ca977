/*
 * Draws a red 5-pixel outline rectangle over the central part of the view and exposes that
 * rectangle so callers can read the frame it last drew.
 */
package com.ixnovik.dtccustomer.views.ocr_checking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RectangleOverlay extends View {
    private Paint paint;
    private Rect rect;

    public RectangleOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        rect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Despite their names these are the top-left corner; a 400x300 view gives the rectangle
        // (100, 100, 300, 200), which spans half the width and a third of the height.
        int centerX = getWidth() / 4;
        int centerY = getHeight() / 3;

        int left = centerX;
        int top = centerY;
        int right = getWidth() * 3 / 4;
        int bottom = getHeight() * 2 / 3;

        rect.set(left, top, right, bottom);
        canvas.drawRect(rect, paint);
    }

    /**
     * Returns the same object that onDraw overwrites on every draw, so it holds zeros until the
     * first draw.
     */
    public Rect getRect() {
        return rect;
    }
}
