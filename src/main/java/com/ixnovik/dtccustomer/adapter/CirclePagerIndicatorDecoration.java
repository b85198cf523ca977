/*
 * Draws a row of page dots under a RecyclerView laid out by a LinearLayoutManager. getItemOffsets
 * reserves a strip of mIndicatorHeight at the bottom of every item. onDrawOver paints one inactive
 * dot per adapter item, centred across that strip, then one active dot that slides between slots
 * as the first visible item scrolls. The slide amount is the fraction of that child scrolled off
 * the left edge, shaped by an accelerate-decelerate curve.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp for the system display, read once when the class loads; every size below is a
     * dp count multiplied by it.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (16 * DP);

    private final float mIndicatorStrokeWidth = 4 * DP;

    /**
     * Dot diameter before stroking; with the STROKE style set in the constructor, most of each
     * dot's visible size comes from the 4dp stroke.
     */
    private final float mIndicatorItemLength = 1 * DP;

    /**
     * Gap between dots; one dot plus one gap (9dp) is the step from one slot to the next.
     */
    private final float mIndicatorItemPadding = 8 * DP;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();


    private final Paint mPaint = new Paint();

    private int colorActive = Color.parseColor("#5A82F1");

    private int colorInactive = Color.parseColor("#FFFFFF");

    public CirclePagerIndicatorDecoration() {

        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Requires an attached adapter. With 5 items, 5 × 1dp of dots plus 4 × 8dp of gaps gives
        // 37dp, and the row starts half the leftover width in from the left.
        int itemCount = parent.getAdapter().getItemCount();

        float totalLength = mIndicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // Centred in the reserved bottom strip. Example: height 600px, indicator 32px gives
        // 600 − 16 = 584px.
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2f;


        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);


        // The cast requires a LinearLayoutManager. An empty list gives NO_POSITION, so drawing
        // stops after the zero inactive dots.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Fraction of the first visible child scrolled past the left edge: left −540 and width
        // 1080 give 0.5, which the curve keeps at 0.5, moving the highlight half a step (4.5dp)
        // toward the next dot.
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);


    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {

            // Each dot is centred at start, so the first centre lies exactly on indicatorStartX.
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint);

            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress) {
        mPaint.setColor(colorActive);


        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        // With no scroll the highlight sits on its own slot; otherwise it shifts right by progress
        // times one 9dp step.
        if (progress == 0f) {

            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;

            c.drawCircle(highlightStart + partialLength, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom offset, which keeps the strip under each page free for the
        // dots.
        outRect.bottom = mIndicatorHeight;
    }
}
