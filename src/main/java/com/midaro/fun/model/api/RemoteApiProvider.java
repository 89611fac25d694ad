package com.midaro.fun.model.api;

public final class RemoteApiProvider implements a.b.c_2 {
    /**
     * One shared provider, but each get() returns a new RetrofitRemoteApi.
     */
    private static final RemoteApiProvider instance = new RemoteApiProvider();

    @Override
    public Object b() {
        return get();
    }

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
