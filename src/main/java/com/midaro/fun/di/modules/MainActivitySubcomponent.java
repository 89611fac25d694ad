/*
 * Declares an AndroidInjector for MainActivity, with a builder nested inside it that Java makes
 * implicitly public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.main.MainActivity;

public abstract class MainActivitySubcomponent {
    public interface MainActivityInjector extends dagger.android.AndroidInjector<MainActivity> {
        abstract class MainActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<MainActivity> {
        }
    }
}
