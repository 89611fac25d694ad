package com.midaro.fun.model;

import a.b.c_2;

import com.midaro.fun.model.a.ContentStore;
import com.midaro.fun.model.api.RemoteApi;
import com.midaro.fun.model.b.PreferencesStore;
import com.midaro.fun.model.db.AppDatabase;

/**
 * Builds DataHelperImpl from four providers. Nothing is cached, so every b() call produces a new
 * instance.
 */
public final class DataHelperImplFactory implements c_2 {
  private final javax.a.a_2<RemoteApi> apiProvider;

  private final javax.a.a_2<ContentStore> localProvider;

  private final javax.a.a_2<PreferencesStore> preferencesProvider;

  private final javax.a.a_2<AppDatabase> databaseProvider;

  public DataHelperImplFactory(javax.a.a_2<RemoteApi> apiProvider,
      javax.a.a_2<ContentStore> localProvider, javax.a.a_2<PreferencesStore> preferencesProvider,
      javax.a.a_2<AppDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object b() {
    return provideDataHelper();
  }

  public DataHelperImpl provideDataHelper() {
    return newDataHelperInstance(apiProvider, localProvider, preferencesProvider, databaseProvider);
  }

  public static DataHelperImpl newDataHelperInstance(javax.a.a_2<RemoteApi> apiProvider,
      javax.a.a_2<ContentStore> localProvider, javax.a.a_2<PreferencesStore> preferencesProvider,
      javax.a.a_2<AppDatabase> databaseProvider) {
    // b() is called on each provider once per new instance, in constructor argument order.
    return new DataHelperImpl(apiProvider.b(), localProvider.b(), preferencesProvider.b(), databaseProvider.b());
  }

  /**
   * Only stores the providers; none is resolved until b() or provideDataHelper runs.
   */
  public static DataHelperImplFactory create(javax.a.a_2<RemoteApi> apiProvider,
      javax.a.a_2<ContentStore> localProvider, javax.a.a_2<PreferencesStore> preferencesProvider,
      javax.a.a_2<AppDatabase> databaseProvider) {
    return new DataHelperImplFactory(apiProvider, localProvider, preferencesProvider, databaseProvider);
  }
}
