/*
 * Builds a FavoritesPresenter for Dagger, reading a DataHelper from the provider on every get.
 * Each call therefore returns a new presenter.
 */
package com.midaro.fun.ui.fragments.favorites;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<DataHelper> dataHelperProvider;

  public FavoritesPresenter_Factory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return newPresenter();
  }

  public FavoritesPresenter newPresenter() {
    return newInstance(dataHelperProvider);
  }

  public static FavoritesPresenter_Factory create(Provider<DataHelper> dataHelperProvider) {
    return new FavoritesPresenter_Factory(dataHelperProvider);
  }

  /**
   * The provider is read here, when the presenter is created; create only stores it.
   */
  public static FavoritesPresenter newInstance(Provider<DataHelper> dataHelperProvider) {
    return new FavoritesPresenter(dataHelperProvider.get());
  }
}
