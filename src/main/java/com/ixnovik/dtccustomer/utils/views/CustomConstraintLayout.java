/*
 * Once a listener is set, the layout consumes its own touch events and hands each one to that
 * listener. Without a listener, every event goes to the normal ConstraintLayout handling. Only
 * touches the layout itself receives arrive here, not those a child view consumes first.
 */
package com.ixnovik.dtccustomer.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that reports the touches made on it (down, move, up) to a listener, which
 * drags a panel with them.
 */
public class CustomConstraintLayout extends ConstraintLayout {

    public interface CustomConstraintListener {
        void actionDown(MotionEvent event);

        void actionUp(MotionEvent event);

        void actionMove(MotionEvent event);
    }

    /**
     * This stays null until setCustomConstraintListener is called. Passing null later returns the
     * layout to default touch handling.
     */
    private CustomConstraintListener customConstraintListener;

    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomConstraintListener(CustomConstraintListener customConstraintListener) {
        this.customConstraintListener = customConstraintListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customConstraintListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    customConstraintListener.actionDown(event);
                    // Returning true on down claims the gesture, so the move and up events that
                    // follow come back to this view.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    customConstraintListener.actionMove(event);
                    return true;
                case MotionEvent.ACTION_UP:
                // Cancel is reported as an up, so the listener can end its drag when a parent
                // takes over the gesture.
                case MotionEvent.ACTION_CANCEL:
                    customConstraintListener.actionUp(event);
                    return true;
                // Other actions, such as a second finger going down, fall through to the normal
                // handling.
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
