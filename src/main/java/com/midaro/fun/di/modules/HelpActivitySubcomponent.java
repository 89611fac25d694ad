/*
 * Declares an AndroidInjector for HelpActivity, with a builder nested inside it that Java makes
 * implicitly public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.help.HelpActivity;

public abstract class HelpActivitySubcomponent {
    public interface HelpActivityInjector extends dagger.android.AndroidInjector<HelpActivity> {
        abstract class HelpActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<HelpActivity> {
        }
    }
}
