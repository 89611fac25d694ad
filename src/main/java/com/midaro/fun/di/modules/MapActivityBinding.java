package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.map.MapActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class MapActivityBinding {
    public interface MapActivitySubcomponent extends a.a.b_2<MapActivity> {
        abstract class MapActivityInjectorBuilder extends a.a.b_2.a_2<MapActivity> {
        }
    }
}
