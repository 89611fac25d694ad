package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.help.HelpActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class HelpActivityBinding {
    public interface HelpActivitySubcomponent extends a.a.b_2<HelpActivity> {
        abstract class HelpActivityInjectorBuilder extends a.a.b_2.a_2<HelpActivity> {
        }
    }
}
