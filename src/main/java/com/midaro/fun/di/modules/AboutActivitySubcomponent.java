/*
 * Declares an AndroidInjector for AboutActivity, with a builder nested inside it that Java makes
 * implicitly public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.about.AboutActivity;

public abstract class AboutActivitySubcomponent {
    public interface AboutActivityInjector extends dagger.android.AndroidInjector<AboutActivity> {
        abstract class AboutActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<AboutActivity> {
        }
    }
}
