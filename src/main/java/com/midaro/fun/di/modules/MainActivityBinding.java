package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.main.MainActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class MainActivityBinding {
    public interface MainActivitySubcomponent extends a.a.b_2<MainActivity> {
        abstract class MainActivityInjectorBuilder extends a.a.b_2.a_2<MainActivity> {
        }
    }
}
