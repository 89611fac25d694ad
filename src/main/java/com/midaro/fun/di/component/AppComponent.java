/*
 * Injection component for the whole app: its nested builder takes the Application, and the built
 * component can inject MapsApplication.
 */
package com.midaro.fun.di.component;

import android.app.Application;

import com.midaro.fun.MapsApplication;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public interface AppComponent extends AndroidInjector<DaggerApplication> {
    void inject(MapsApplication mapsApplication);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
