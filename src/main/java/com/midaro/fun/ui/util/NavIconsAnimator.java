package com.midaro.fun.ui.util;

import android.view.View;

/**
 * Slides the menu icons in one after another, and out together. Alpha is left to the caller.
 */
public final class NavIconsAnimator {
    public static void animateIn(View... icons) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setTranslationX(-icons[i].getWidth());
            icons[i].animate().translationX(0).setStartDelay(50L * i).setDuration(200).start();
        }
    }

    public static void animateOut(View... icons) {
        for (View icon : icons) {
            icon.animate().translationX(-icon.getWidth()).setStartDelay(0).setDuration(200).start();
        }
    }
}
