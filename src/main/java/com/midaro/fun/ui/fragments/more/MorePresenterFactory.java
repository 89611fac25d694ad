/*
 * Builds a new MorePresenter from the DataHelper supplied by the provider on each request. get,
 * getPresenter and provideInstance all end in the same constructor call, so nothing is cached. The
 * static create method is the same as calling the constructor.
 */
package com.midaro.fun.ui.fragments.more;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenterFactory implements Factory {
  private final Provider<DataHelper> dataHelperProvider;

  public MorePresenterFactory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public Object get() {
    // Factory is used raw here, so get returns Object and delegates to the typed getPresenter.
    return getPresenter();
  }

  public MorePresenter getPresenter() {
    return provideInstance(dataHelperProvider);
  }

  public static MorePresenter provideInstance(Provider<DataHelper> dataHelperProvider) {
    return new MorePresenter(dataHelperProvider.get());
  }

  public static MorePresenterFactory create(Provider<DataHelper> dataHelperProvider) {
    return new MorePresenterFactory(dataHelperProvider);
  }
}
