/*
 * Sections of the main screen, plus NONE.
 */
package com.midaro.fun.ui.activities.main;

public enum MainTab {
    NONE, ELEMENTS, MORE, FAVORITES, DOWNLOADS, SETTINGS
}
