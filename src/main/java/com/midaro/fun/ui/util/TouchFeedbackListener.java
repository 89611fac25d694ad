package com.midaro.fun.ui.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Dims the button while it is pressed. The touch is not consumed, so clicks still arrive.
 */
public class TouchFeedbackListener implements View.OnTouchListener {
    private final ImageView view;

    public TouchFeedbackListener(ImageView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) view.setAlpha(0.5f);
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) view.setAlpha(1f);
        return false;
    }
}
