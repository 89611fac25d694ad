/*
 * Dagger factory for Database: each get builds a new helper from whatever context and name the two
 * providers return at that moment, with nothing cached. create wraps the constructor.
 */
package com.midaro.fun.model.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public DatabaseFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public Database get() {
        return new Database(contextProvider.get(), nameProvider.get());
    }

    public static DatabaseFactory create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new DatabaseFactory(contextProvider, nameProvider);
    }
}
