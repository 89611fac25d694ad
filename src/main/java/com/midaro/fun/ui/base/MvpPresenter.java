/*
 * The lifecycle calls a screen makes on its presenter, each presenter bound to one view type.
 */
package com.midaro.fun.ui.base;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView();

    void loadData();

    void resume();

    void pause();
}
