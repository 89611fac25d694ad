/*
 * Declares an AndroidInjector for MapActivity, plus a nested builder that Java makes implicitly
 * public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.map.MapActivity;

public abstract class MapActivitySubcomponent {
    public interface MapActivityInjector extends dagger.android.AndroidInjector<MapActivity> {
        abstract class MapActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<MapActivity> {
        }
    }
}
