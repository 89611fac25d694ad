/*
 * Stores the injected presenter in a BaseFragment's presenter field.
 */
package com.midaro.fun.ui.base;

public final class BaseFragment_MembersInjector {
    public static void injectPresenter(BaseFragment instance, MvpPresenter presenter) {
        instance.presenter = presenter;
    }
}
