/*
 * Builds MapPresenter instances for injection; each get call creates a new presenter with the
 * DataHelper the provider gives at that moment.
 */
package com.midaro.fun.ui.activities.map;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory {
  private final Provider<DataHelper> helperProvider;

  public MapPresenter_Factory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return new MapPresenter(helperProvider.get());
  }

  public static MapPresenter_Factory create(Provider<DataHelper> helperProvider) {
    return new MapPresenter_Factory(helperProvider);
  }
}
