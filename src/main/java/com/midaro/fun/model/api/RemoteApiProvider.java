/*
 * Dagger-style provider that returns a new RetrofitRemoteApi on every get call. The provider
 * itself is one shared static instance.
 */
package com.midaro.fun.model.api;

public final class RemoteApiProvider implements dagger.internal.Factory {
    private static final RemoteApiProvider instance = new RemoteApiProvider();

    public RetrofitRemoteApi get() {
        return newRemoteApi();
    }

    public static RetrofitRemoteApi newRemoteApi() {
        return new RetrofitRemoteApi();
    }

    public static RemoteApiProvider getInstance() {
        return instance;
    }
}
