/*
 * Dagger-style factory that builds a SharedPreferencesStore from a Context provider and a provider
 * of the preferences file name.
 */
package com.midaro.fun.model.b;

import android.content.Context;

public final class SharedPreferencesStoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<String> nameProvider;

    public SharedPreferencesStoreFactory(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    /**
     * Creates a new store on each call. Stores built with the same name share one underlying
     * preferences file, because getSharedPreferences returns one instance per name.
     */
    public SharedPreferencesStore get() {
        return newInstance(contextProvider, nameProvider);
    }

    public static SharedPreferencesStore newInstance(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider) {
        // Both providers are queried each time a store is built. A name provider that returns
        // different values therefore yields stores over different files.
        return new SharedPreferencesStore(contextProvider.get(), nameProvider.get());
    }

    public static SharedPreferencesStoreFactory create(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider) {
        return new SharedPreferencesStoreFactory(contextProvider, nameProvider);
    }
}
