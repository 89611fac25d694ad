package com.midaro.fun.ui.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * The word of an image button, the sibling that android:labelFor names: it shows while the button
 * shows, and a tap on it is a tap on the button.
 */
public class ButtonLabel extends TextView implements ViewTreeObserver.OnPreDrawListener {
    public ButtonLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View button() {
        return ((View) getParent()).findViewById(getLabelFor());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        setVisibility(button().getVisibility());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View button = button();
        MotionEvent tap = MotionEvent.obtain(event);
        tap.setLocation(button.getWidth() / 2f, button.getHeight() / 2f);
        boolean handled = button.dispatchTouchEvent(tap);
        tap.recycle();
        return handled;
    }
}
