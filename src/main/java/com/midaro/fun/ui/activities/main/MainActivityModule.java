package com.midaro.fun.ui.activities.main;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule implements Factory {
  private final Provider<DataHelper> helperProvider;

  @Override
  public Object get() {
    return new MainPresenter(helperProvider.get());
  }

  public MainActivityModule(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MainActivityModule create(Provider<DataHelper> helperProvider) {
    return new MainActivityModule(helperProvider);
  }
}
