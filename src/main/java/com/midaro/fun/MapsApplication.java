/*
 * Builds the app's injection component from itself, injects its own fields through it, and returns
 * it as the app's injector.
 */
package com.midaro.fun;

import com.midaro.fun.di.component.AppComponent;
import com.midaro.fun.di.component.DaggerAppComponent;
import com.midaro.fun.model.DataHelper;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MapsApplication extends DaggerApplication {
    /**
     * Package-private so MapsApplicationInjector, in the same package, can assign it.
     */
    DataHelper dataHelper;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent component = DaggerAppComponent.builder().application(this).build();
        component.inject(this);
        return component;
    }
}
