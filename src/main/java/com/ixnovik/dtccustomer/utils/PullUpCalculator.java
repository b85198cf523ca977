/*
 * Lets a drag resize a view vertically. CustomConstraintLayout feeds touch events to the listener
 * returned by getCustomConstraintListener. On down the listener records the raw start Y and the
 * view height, and each move sets the height from that start height plus the upward drag. On up it
 * either collapses the view or wraps its content. A down must come first, because move and up read
 * the values it stores.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixnovik.dtccustomer.utils.views.CustomConstraintLayout;

public class PullUpCalculator {
    Context context;
    float startX = 0, startY = 0;
    int startHeight;
    CustomConstraintLayout.CustomConstraintListener customConstraintListener;
    View view;

    public PullUpCalculator(Context context, View view) {
        this.view = view;
        this.context = context;
        initListener();
    }

    private void initListener() {

        customConstraintListener = new CustomConstraintLayout.CustomConstraintListener() {
            @Override
            public void actionDown(MotionEvent event) {
                startX = event.getRawX();
                startY = event.getRawY();
                startHeight = view.getHeight();


                // If a layout is still pending, the height read above can be stale, so a one-shot
                // listener re-reads it after the next layout pass.
                ViewTreeObserver vto = view.getViewTreeObserver();
                if (vto.isAlive() && view.isLayoutRequested()) {
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            startHeight = view.getHeight();
                        }
                    });
                }

            }

            @Override
            public void actionUp(MotionEvent event) {
                // released below the start point collapses the view, otherwise it wraps its content
                if (startY < event.getRawY()) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = 1;
                    view.setLayoutParams(lp);

                } else {

                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void actionMove(MotionEvent event) {

                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Screen Y grows downward: with start height 300, start Y 800 and the finger at
                // 700, the height becomes 300 + 100 = 400 px.
                float dy = startY - event.getRawY();

                int newheight = (int) (startHeight + dy);
                lp.height = newheight;

                // Dragging below the start (300 − 400 = −100) is clamped to 1, because negative
                // heights would clash with the MATCH_PARENT and WRAP_CONTENT constants.
                if (lp.height <= 0) {
                    lp.height = 1;
                }

                view.setLayoutParams(lp);

            }
        };
    }

    public CustomConstraintLayout.CustomConstraintListener getCustomConstraintListener() {
        return customConstraintListener;
    }


    /**
     * The scale is densityDpi / 160, so at 480 dpi 16 dp becomes 48 px; the int cast truncates any
     * fraction.
     */
    public int dpToPx(int dp) {
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }


    public int pxToDp(int px) {
        return (int) (px / (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }
}
