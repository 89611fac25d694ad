/*
 * Declares an AndroidInjector for ProActivity, plus a nested builder that Java makes implicitly
 * public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.pro.ProActivity;

public abstract class ProActivitySubcomponent {
    public interface ProActivityInjector extends dagger.android.AndroidInjector<ProActivity> {
        abstract class ProActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<ProActivity> {
        }
    }
}
