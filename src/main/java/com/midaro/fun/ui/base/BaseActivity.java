/*
 * Base for the app's activities, forwarding the lifecycle to the presenter: the view is attached
 * and data loaded in onCreate, resume and pause follow onResume and onPause, and the view is
 * detached in onDestroy.
 */
package com.midaro.fun.ui.base;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amusement.maps.adventure.R;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Inflates the screen's layout, binds it, and hands the view to the injected presenter. The title
 * shows in textViewTitle; imageViewBack goes back where showBackButton says so.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends DaggerAppCompatActivity implements MvpView {
    protected P presenter;
    protected TextView titleView;
    protected ImageView backButton;

    protected abstract int getLayoutId();

    protected abstract boolean showBackButton();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter field is filled during super.onCreate, where the Dagger activity injects
        // its members, so the calls below can use it.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        titleView = findViewById(R.id.textViewTitle);
        backButton = findViewById(R.id.imageViewBack);
        ButterKnife.bind(this);
        // Without the flag the back image gets no listener, so tapping it does nothing.
        if (showBackButton()) backButton.setOnClickListener(v -> onBackPressed());
        presenter.attachView(this);
        presenter.loadData();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // A layout without textViewTitle leaves this field null, and the title is then set only on
        // the activity.
        if (titleView != null) titleView.setText(title);
    }

    protected void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    protected void setBackEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
