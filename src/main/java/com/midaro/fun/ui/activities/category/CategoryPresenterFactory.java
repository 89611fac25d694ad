/*
 * Creates a new CategoryPresenterImpl on each get call, in the shape of a Dagger factory, and
 * draws its DataHelper from the provider at that moment. Because the presenter keeps list and
 * query state, each get yields separate state.
 */
package com.midaro.fun.ui.activities.category;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory {
  private final Provider<DataHelper> helperProvider;

  @Override
  public Object get() {
    return newPresenter();
  }

  public CategoryPresenterFactory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public CategoryPresenterImpl newPresenter() {
    return newInstance(helperProvider);
  }

  /**
   * The static form builds a presenter without needing a factory instance.
   */
  public static CategoryPresenterImpl newInstance(Provider<DataHelper> helperProvider) {
    return new CategoryPresenterImpl(helperProvider.get());
  }

  public static CategoryPresenterFactory create(Provider<DataHelper> helperProvider) {
    return new CategoryPresenterFactory(helperProvider);
  }
}
