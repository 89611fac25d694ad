/*
 * Dagger-style factory that builds a LocalContentStore from an injected Context provider.
 */
package com.midaro.fun.model.a;

import android.content.Context;

public final class LocalContentStoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public LocalContentStoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call creates a new LocalContentStore, and nothing is cached.
     */
    public LocalContentStore get() {
        return newInstance(contextProvider);
    }

    /**
     * The Context is taken from the provider while the store is built, so the provider is queried
     * once for each store.
     */
    public static LocalContentStore newInstance(javax.inject.Provider<Context> contextProvider) {
        return new LocalContentStore(contextProvider.get());
    }

    public static LocalContentStoreFactory create(javax.inject.Provider<Context> contextProvider) {
        return new LocalContentStoreFactory(contextProvider);
    }
}
