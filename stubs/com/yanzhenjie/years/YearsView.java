// Stand-in for YearsView (com.yanzhenjie:years, which no registry serves): a horizontal picker of
// the given year labels. The chosen year is drawn in the middle with its neighbours on each side,
// faded by the shadow colours toward the edges; a tap on one side, or a drag, moves the choice,
// and the listener hears the new index. Only the members the app calls.
package com.yanzhenjie.years;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class YearsView extends View {
    public interface OnValueChangedListener {
        void onChanged(YearsView view, int yearIndex, int monthIndex);
    }

    private final ArrayList<String> years = new ArrayList<>();
    private int yearIndex;
    private int[] shadow;
    private OnValueChangedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private float downX;
    private int downIndex;
    private boolean dragged;

    public YearsView(Context context) {
        this(context, null);
    }

    public YearsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        selectedPaint.setTextSize(textSize * 1.25f);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setFakeBoldText(true);
        setClickable(true);
    }

    /** Colours of the fade from each edge toward the middle (edge colour first). */
    public void setShadow(int[] colors) {
        shadow = colors == null ? null : colors.clone();
        invalidate();
    }

    public void setYearItemList(ArrayList<String> items) {
        years.clear();
        if (items != null) years.addAll(items);
        yearIndex = Math.max(0, Math.min(yearIndex, years.size() - 1));
        invalidate();
    }

    /** Moves the choice without calling the listener. */
    public void setYearIndex(int index) {
        if (years.isEmpty()) {
            yearIndex = Math.max(0, index);
        } else {
            yearIndex = Math.max(0, Math.min(index, years.size() - 1));
        }
        invalidate();
    }

    public void setValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private float itemWidth() {
        return Math.max(selectedPaint.measureText("00000"), 1f);
    }

    private void choose(int index) {
        if (years.isEmpty()) return;
        index = Math.max(0, Math.min(index, years.size() - 1));
        if (index == yearIndex) return;
        yearIndex = index;
        invalidate();
        if (listener != null) listener.onChanged(this, yearIndex, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (selectedPaint.getTextSize() * 2.5f) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) (itemWidth() * 5) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (years.isEmpty()) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f - (selectedPaint.descent() + selectedPaint.ascent()) / 2f;
        float w = itemWidth();
        int side = (int) Math.ceil(cx / w) + 1;
        for (int d = -side; d <= side; d++) {
            int i = yearIndex + d;
            if (i < 0 || i >= years.size()) continue;
            canvas.drawText(years.get(i), cx + d * w, cy, d == 0 ? selectedPaint : textPaint);
        }
        if (shadow != null && shadow.length >= 2) {
            float edge = Math.min(w * 1.5f, cx);
            shadowPaint.setShader(new LinearGradient(0, 0, edge, 0, shadow, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, edge, getHeight(), shadowPaint);
            shadowPaint.setShader(new LinearGradient(getWidth(), 0, getWidth() - edge, 0, shadow, null, Shader.TileMode.CLAMP));
            canvas.drawRect(getWidth() - edge, 0, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || years.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downIndex = yearIndex;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = Math.round((downX - event.getX()) / itemWidth());
                if (steps != 0) dragged = true;
                if (dragged) choose(downIndex + steps);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int steps = Math.round((event.getX() - getWidth() / 2f) / itemWidth());
                    choose(yearIndex + steps);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
