package com.midaro.fun.ui.base;

import com.midaro.fun.model.DataHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the data helper; subscriptions added here end with detachView.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    protected final DataHelper mDataHelper;
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected BasePresenter(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Empty by default; a presenter that loads, resumes or pauses overrides these. */
    @Override
    public void loadData() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
