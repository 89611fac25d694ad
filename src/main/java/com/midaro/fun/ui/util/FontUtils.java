/*
 * Returns platform typefaces and ignores the context argument: DEFAULT for general, primary and
 * description text, SANS_SERIF for secondary and edit text, and DEFAULT_BOLD for titles.
 * hideKeyboard closes the soft keyboard through the input method service.
 */
package com.midaro.fun.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's typefaces, from the system fonts, and the keyboard helper.
 */
public final class FontUtils {
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getPrimaryTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getSecondaryTypeface(Context context) {
        return Typeface.SANS_SERIF;
    }

    public static Typeface getEditTypeface(Context context) {
        return Typeface.SANS_SERIF;
    }

    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getDescriptionTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window that holds the view, and flag 0 asks for
        // no special hide behaviour.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
