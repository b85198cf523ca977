/*
 * A RecyclerView that, besides normal scrolling, watches vertical drags to resize a separate view
 * and reports them through a SlideProcessor.SlideListner. Each touch event goes to RecyclerView
 * first. After that, ACTION_DOWN records the start Y and the height of the view given by setView,
 * ACTION_MOVE reports a proposed height, and ACTION_UP reports a finished slide if the drag was
 * long enough. setView must be called before the first touch, and dispatchTouchEvent returns the
 * result of this tracking, not RecyclerView's own result.
 */
package com.ixnovik.dtccustomer.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.SlideProcessor;

public class RecyclerViewScrollable extends RecyclerView {

    View view;
    boolean isScrollable=false;
    float drag_init_position = 0;
    int originalHeight = 0;
    boolean isFUllScreen=false;
    SlideProcessor.SlideListner slideListner;
    /**
     * A drag of 35 pixels or less between down and up counts as a tap, not a slide.
     */
    double minDistanceForCLick = 35.0;

    public RecyclerViewScrollable(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewScrollable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewScrollable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Called first with its result ignored, so list scrolling and child clicks still receive
        // every event.
        super.dispatchTouchEvent(ev);

        try {
            // getAction is not masked, so multi-pointer events fall into the default branch.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    GeneralUtils.log_e("recycler", "dispatcher_out ACTION_BUTTON_DOWN");
                    isScrollable = true;

                    drag_init_position = ev.getRawY();

                    // Throws if setView was never called; the exception is logged and
                    // originalHeight keeps its previous value.
                    originalHeight = view.getHeight();
                    break;
                case MotionEvent.ACTION_BUTTON_RELEASE:
                    GeneralUtils.log_e("recycler", "dispatcher_out ACTION_BUTTON_RELEASE");
                    break;
                case MotionEvent.ACTION_MOVE:
                    GeneralUtils.log_e("recycler", "dispatcher_out ACTION_MOVE");

                    // Direction is simply whether the finger is above its start point: down at 800
                    // with height 400, then a move to 700, marks the drag as upward and reports
                    // 400 + 100 = 500.
                    isFUllScreen = drag_init_position > ev.getRawY();
                    float distanceMoved = drag_init_position - ev.getRawY();
                    float height = originalHeight + distanceMoved;

                    if (height < 1) {
                        height = 1;
                    }

                    if (slideListner != null)
                        slideListner.movedDistance(height, drag_init_position, distanceMoved);
                    isScrollable = false;
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a drag longer than minDistanceForCLick counts as a slide
                    double finalY = ev.getRawY();
                    // Continuing the example, up at 700 gives |800 - 700| = 100 > 35, so
                    // finishedSlide(true) is sent and true is returned; up at 780 gives 20 and
                    // false is returned.
                    if (Math.abs(drag_init_position - finalY) > minDistanceForCLick) {
                        if (slideListner != null)
                            slideListner.finishedSlide(isFUllScreen);
                        isScrollable = true;
                    } else
                        isScrollable = false;
                    break;
                default:
                    GeneralUtils.log_e("recycler", "dispatcher_out DEFAULT" + ev.getAction());
            }
            GeneralUtils.log_e("recycler", "return " + isScrollable);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return isScrollable;
    }


    @Override
    public void setOnScrollChangeListener(@Nullable OnScrollChangeListener l) {
        super.setOnScrollChangeListener(l);
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setSlideListner(SlideProcessor.SlideListner slideListner) {
        this.slideListner = slideListner;
    }

    public void setView(View view) {
        this.view = view;
    }
}
