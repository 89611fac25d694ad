package com.midaro.fun.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerFragment;

/**
 * Inflates and binds the tab's layout and hands the view to the injected presenter. The
 * presenter keeps the view until the fragment itself is destroyed.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends DaggerFragment implements MvpView {
    protected P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        presenter.loadData();
        return view;
    }

    /**
     * Hook for the ad row; no ad network is wired in.
     */
    protected void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
