/*
 * Puts a slide flag in front of both touch hooks, so while it is false the pager neither drags nor
 * takes touches from its pages.
 */
package com.gartelix.galtetec.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off; setCurrentItem turns pages either way. */
public class SlideViewPager extends ViewPager {
    private boolean slide = true;

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With slide false the && skips super, so the pager never intercepts and its children keep
        // every touch.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super means a touch that reaches the pager is not
        // consumed.
        return slide && super.onTouchEvent(ev);
    }
}
