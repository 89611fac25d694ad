/*
 * Declares an AndroidInjector for SplashActivity, with a builder nested inside it that Java makes
 * implicitly public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.splash.SplashActivity;

public abstract class SplashActivitySubcomponent {
    public interface SplashActivityInjector extends dagger.android.AndroidInjector<SplashActivity> {
        abstract class SplashActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<SplashActivity> {
        }
    }
}
