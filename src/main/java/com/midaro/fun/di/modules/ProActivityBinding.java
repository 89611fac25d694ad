package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.pro.ProActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class ProActivityBinding {
    public interface ProActivitySubcomponent extends a.a.b_2<ProActivity> {
        abstract class ProActivityInjectorBuilder extends a.a.b_2.a_2<ProActivity> {
        }
    }
}
