/*
 * Dagger-style factory that builds a new MainPresenter from the current DataHelper on each get; it
 * sits in MainPresenter's package because that constructor is package-private.
 */
package com.midaro.fun.ui.activities.main;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {
  private final Provider<DataHelper> helperProvider;

  @Override
  public Object get() {
    return new MainPresenter(helperProvider.get());
  }

  public MainPresenterFactory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MainPresenterFactory create(Provider<DataHelper> helperProvider) {
    return new MainPresenterFactory(helperProvider);
  }
}
