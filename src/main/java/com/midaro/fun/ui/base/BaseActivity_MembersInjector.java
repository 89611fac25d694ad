/*
 * Stores the injected presenter in a BaseActivity's presenter field.
 */
package com.midaro.fun.ui.base;

public final class BaseActivity_MembersInjector {
    public static void injectPresenter(BaseActivity instance, MvpPresenter presenter) {
        instance.presenter = presenter;
    }
}
