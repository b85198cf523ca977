/*
 * Turns vertical drags on one view into resize callbacks. The constructor installs a touch
 * listener; ACTION_DOWN records the start point and the view's height, each ACTION_MOVE reports a
 * proposed height to a SlideListner, and ACTION_UP reports whether the drag last settled upward.
 * The start point, height and direction sit in fields shared between these events, so a DOWN must
 * come before the MOVEs it measures.
 */
package com.ixnovik.dtccustomer.utils;

import android.view.MotionEvent;
import android.view.View;

public class SlideProcessor {

    /**
     * Smallest and largest raw Y seen since the last direction switch; each switch collapses both
     * bounds to the current Y, so the next reversal is measured from there.
     */
    float drag_max_increase=0;
    float drag_min_decrease = 0;
    float drag_init_position = 0;
    int originalHeight = 0;
    boolean isFUllScreen=false;
    SlideListner slideListner;
    View view;

    public SlideProcessor(View view,SlideListner slideListner){
        this.view = view;
        this.slideListner = slideListner;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                processTouch(view,motionEvent);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    private void processTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                drag_init_position = event.getRawY();
                drag_max_increase = drag_init_position;
                drag_min_decrease = drag_init_position;

                originalHeight = v.getHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                // Track the highest and lowest points of the drag to decide the direction (more than 25px)
                if ((int) event.getRawY() < drag_max_increase) {
                    drag_max_increase = (int) event.getRawY();
                    // Worked example: down at 500, then a move to 460 gives 500 - 460 = 40 > 25,
                    // so the drag counts as upward and both bounds restart at 460.
                    if (drag_min_decrease - drag_max_increase > 25) {
                        drag_min_decrease = (int) event.getRawY();
                        isFUllScreen = true;
                    }
                } else if ((int) event.getRawY() > drag_min_decrease) {
                    drag_min_decrease = (int) event.getRawY();
                    if (drag_min_decrease - drag_max_increase > 25) {
                        drag_max_increase = (int) event.getRawY();
                        isFUllScreen = false;
                    }
                }

                // Dragging up lowers raw Y, so distanceMoved is positive and the height grows:
                // from height 300 at Y 500, a move to Y 460 gives 300 + 40 = 340; the floor of 1
                // keeps the height positive when dragging far down.
                float distanceMoved = drag_init_position - event.getRawY();
                float height = originalHeight + distanceMoved;

                if (height < 1) {
                    height = 1;
                }

                if(slideListner!=null)
                    slideListner.movedDistance(height,drag_init_position,distanceMoved);

                break;

            case MotionEvent.ACTION_UP:
                if(slideListner!=null)
                    slideListner.finishedSlide(isFUllScreen);
                break;
        }
    }
    public interface SlideListner{
        void movedDistance(float newHeight,float init_position,float initpositionY);
        void finishedSlide(boolean isFUllScreen);
        void clicked();
    }
}
