/*
 * Builds a new AboutPresenterImpl on each get call, in the shape of a Dagger factory, and draws a
 * DataHelper from the provider at that moment.
 */
package com.midaro.fun.ui.activities.about;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory {
  private final Provider<DataHelper> helperProvider;

  @Override
  public Object get() {
    return newPresenter();
  }

  public AboutPresenterFactory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public AboutPresenterImpl newPresenter() {
    return newInstance(helperProvider);
  }

  /**
   * This static form builds a presenter without a factory instance. Each call asks the provider
   * again for its DataHelper.
   */
  public static AboutPresenterImpl newInstance(Provider<DataHelper> helperProvider) {
    return new AboutPresenterImpl(helperProvider.get());
  }

  public static AboutPresenterFactory create(Provider<DataHelper> helperProvider) {
    return new AboutPresenterFactory(helperProvider);
  }
}
