package com.midaro.fun.model.a;

import android.content.Context;

/**
 * Each get() builds a new LocalContentStore with the Context the provider returns at that moment.
 */
public final class LocalContentStoreFactory implements a.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return get();
    }

    public LocalContentStoreFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public LocalContentStore get() {
        return newInstance(contextProvider);
    }

    public static LocalContentStore newInstance(javax.a.a_2<Context> contextProvider) {
        return new LocalContentStore(contextProvider.b());
    }

    public static LocalContentStoreFactory create(javax.a.a_2<Context> contextProvider) {
        return new LocalContentStoreFactory(contextProvider);
    }
}
