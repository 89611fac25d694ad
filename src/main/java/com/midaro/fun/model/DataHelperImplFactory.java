/*
 * Builds DataHelperImpl for Dagger from four providers. get() goes through provideDataHelper to
 * the static newDataHelperInstance, which resolves each provider and calls the constructor. create
 * only wraps the providers in a new factory.
 */
package com.midaro.fun.model;

import dagger.internal.Factory;

import com.midaro.fun.model.a.ContentStore;
import com.midaro.fun.model.api.RemoteApi;
import com.midaro.fun.model.b.PreferencesStore;
import com.midaro.fun.model.db.AppDatabase;

/**
 * Builds DataHelperImpl from four providers. Nothing is cached, so every get() call produces a new
 * instance.
 */
public final class DataHelperImplFactory implements Factory {
  /**
   * The four provider fields are fixed at construction and read on every build, so each new
   * DataHelperImpl receives whatever the providers return at that moment.
   */
  private final javax.inject.Provider<RemoteApi> apiProvider;

  private final javax.inject.Provider<ContentStore> localProvider;

  private final javax.inject.Provider<PreferencesStore> preferencesProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DataHelperImplFactory(javax.inject.Provider<RemoteApi> apiProvider,
      javax.inject.Provider<ContentStore> localProvider, javax.inject.Provider<PreferencesStore> preferencesProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return provideDataHelper();
  }

  /**
   * Typed counterpart to get() for callers that want a DataHelperImpl without a cast.
   */
  public DataHelperImpl provideDataHelper() {
    return newDataHelperInstance(apiProvider, localProvider, preferencesProvider, databaseProvider);
  }

  public static DataHelperImpl newDataHelperInstance(javax.inject.Provider<RemoteApi> apiProvider,
      javax.inject.Provider<ContentStore> localProvider, javax.inject.Provider<PreferencesStore> preferencesProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // get() is called on each provider once per new instance, in constructor argument order.
    return new DataHelperImpl(apiProvider.get(), localProvider.get(), preferencesProvider.get(), databaseProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() or provideDataHelper runs.
   */
  public static DataHelperImplFactory create(javax.inject.Provider<RemoteApi> apiProvider,
      javax.inject.Provider<ContentStore> localProvider, javax.inject.Provider<PreferencesStore> preferencesProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new DataHelperImplFactory(apiProvider, localProvider, preferencesProvider, databaseProvider);
  }
}
