/*
 * Dagger factory that builds a new ElementsPresenter on each get call, taking a DataHelper from
 * the provider at that moment.
 */
package com.midaro.fun.ui.fragments.elements;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsPresenterFactory implements Factory<ElementsPresenter> {
  private final Provider<DataHelper> dataHelperProvider;

  public ElementsPresenterFactory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public ElementsPresenter get() {
    return newInstance(dataHelperProvider);
  }

  public static ElementsPresenterFactory create(Provider<DataHelper> dataHelperProvider) {
    return new ElementsPresenterFactory(dataHelperProvider);
  }

  /**
   * Works without a factory instance; the provider's get runs once for each presenter built.
   */
  public static ElementsPresenter newInstance(Provider<DataHelper> dataHelperProvider) {
    return new ElementsPresenter(dataHelperProvider.get());
  }
}
