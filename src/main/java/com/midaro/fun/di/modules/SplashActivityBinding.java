package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.splash.SplashActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class SplashActivityBinding {
    public interface SplashActivitySubcomponent extends a.a.b_2<SplashActivity> {
        abstract class SplashActivityInjectorBuilder extends a.a.b_2.a_2<SplashActivity> {
        }
    }
}
