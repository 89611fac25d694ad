package com.midaro.fun.model.b;

import android.content.Context;

/**
 * Each get() builds a new SharedPreferencesStore. Context and file name are taken from their
 * providers at that moment.
 */
public final class SharedPreferencesStoreFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<String> nameProvider;

    @Override
    public Object b() {
        return get();
    }

    public SharedPreferencesStoreFactory(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public SharedPreferencesStore get() {
        return newInstance(contextProvider, nameProvider);
    }

    /**
     * Because the name is read on every call, a provider that returns another name points later
     * stores at another file.
     */
    public static SharedPreferencesStore newInstance(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<String> nameProvider) {
        return new SharedPreferencesStore(contextProvider.b(), nameProvider.b());
    }

    public static SharedPreferencesStoreFactory create(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<String> nameProvider) {
        return new SharedPreferencesStoreFactory(contextProvider, nameProvider);
    }
}
