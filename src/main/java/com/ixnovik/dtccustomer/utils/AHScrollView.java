package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class AHScrollView extends ScrollView {

    private boolean enableScrolling = true;

    // Constructors
    public AHScrollView(Context context) {
        super(context);
    }

    public AHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AHScrollView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /*
    Intercepts touch events only while scrolling is enabled
    Scrolling is enabled by default
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled() && super.onInterceptTouchEvent(ev);
    }

    /*
    When scrolling is disabled do nothing
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled() && super.onTouchEvent(ev);
    }

    /*
    Getter to see if scrolling is set or not
     */
    private boolean scrollingEnabled() {
        return enableScrolling;
    }

    /*
    Customized view to set the scrolling to enable true or false
     */
    public void setScrolling(boolean enable) {
        this.enableScrolling = enable;
    }
}
