/*
 * Builds SplashPresenter instances for injection; each get creates a new presenter with the
 * DataHelper from the provider, and create just wraps a provider in a new factory.
 */
package com.midaro.fun.ui.activities.splash;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory {
  private final Provider<DataHelper> helperProvider;

  public SplashPresenter_Factory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return new SplashPresenter(helperProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataHelper> helperProvider) {
    return new SplashPresenter_Factory(helperProvider);
  }
}
