/*
 * Dagger factory that builds a new DownloadsPresenter on each get call, taking a DataHelper from
 * the provider at that moment.
 */
package com.midaro.fun.ui.fragments.downloads;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsPresenterFactory implements Factory<DownloadsPresenter> {
  private final Provider<DataHelper> dataHelperProvider;

  public DownloadsPresenterFactory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public DownloadsPresenter get() {
    return newInstance(dataHelperProvider);
  }

  public static DownloadsPresenterFactory create(Provider<DataHelper> dataHelperProvider) {
    return new DownloadsPresenterFactory(dataHelperProvider);
  }

  /**
   * Works without a factory instance; the provider's get runs once for each presenter built.
   */
  public static DownloadsPresenter newInstance(Provider<DataHelper> dataHelperProvider) {
    return new DownloadsPresenter(dataHelperProvider.get());
  }
}
