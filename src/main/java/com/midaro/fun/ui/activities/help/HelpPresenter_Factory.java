/*
 * Supplies HelpPresenter instances to Dagger. Each get call takes a fresh DataHelper from the
 * provider and builds a new presenter, so nothing is cached here.
 */
package com.midaro.fun.ui.activities.help;

import com.midaro.fun.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<DataHelper> helperProvider;

  public HelpPresenter_Factory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HelpPresenter get() {
    return createPresenter(helperProvider);
  }

  /**
   * HelpPresenter's constructor is package-private, which is why creation sits in this class, in
   * the same package.
   */
  public static HelpPresenter createPresenter(Provider<DataHelper> helperProvider) {
    return new HelpPresenter(helperProvider.get());
  }

  public static HelpPresenter_Factory create(
      Provider<DataHelper> helperProvider) {
    return new HelpPresenter_Factory(helperProvider);
  }
}
