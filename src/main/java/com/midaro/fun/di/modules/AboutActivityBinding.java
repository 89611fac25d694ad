package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.about.AboutActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class AboutActivityBinding {
    public interface AboutActivitySubcomponent extends a.a.b_2<AboutActivity> {
        abstract class AboutActivityInjectorBuilder extends a.a.b_2.a_2<AboutActivity> {
        }
    }
}
