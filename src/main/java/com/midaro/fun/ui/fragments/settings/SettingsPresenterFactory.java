/*
 * Builds a new SettingsPresenter from the DataHelper supplied by the provider on each request.
 * get, getPresenter and provideInstance all end in the same constructor call, so no instance is
 * cached. The static create method is the same as calling the constructor.
 */
package com.midaro.fun.ui.fragments.settings;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory {
  private final Provider<DataHelper> dataHelperProvider;

  public SettingsPresenterFactory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public Object get() {
    // Factory is used raw here, so get returns Object and delegates to the typed getPresenter.
    return getPresenter();
  }

  public SettingsPresenter getPresenter() {
    return provideInstance(dataHelperProvider);
  }

  public static SettingsPresenter provideInstance(Provider<DataHelper> dataHelperProvider) {
    return new SettingsPresenter(dataHelperProvider.get());
  }

  public static SettingsPresenterFactory create(Provider<DataHelper> dataHelperProvider) {
    return new SettingsPresenterFactory(dataHelperProvider);
  }
}
