/*
 * The launcher activity shows activity_splash without a back button and creates a BillingHelper in
 * onCreate; the presenter drives it through showError and openMain.
 */
package com.midaro.fun.ui.activities.splash;

import android.os.Bundle;
import android.widget.Toast;

import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.pro.ProActivity;
import com.midaro.fun.ui.base.BaseActivity;
import com.midaro.fun.ui.util.billing.BillingHelper;
import com.amusement.maps.adventure.R;

/**
 * The launcher: waits for the content, then opens the main screen, with the Pro screen over it for
 * a user who is not pro.
 */
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    private BillingHelper billingHelper;

    @Override protected int getLayoutId() { return R.layout.activity_splash; }

    @Override protected boolean showBackButton() { return false; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new BillingHelper(this);
    }

    @Override public void showError(ErrorType errorType) {
        // A connection error gets the no_connection text; every other error type gets the general
        // error text, shown as a long toast.
        Toast.makeText(this, errorType == ErrorType.CONNECTION_ERROR ? R.string.no_connection : R.string.error,
                Toast.LENGTH_LONG).show();
    }

    @Override public void openMain(Update update) {
        // Pro is read at the moment openMain runs, from whatever BillingHelper has learned by
        // then, and the same value is passed to MainActivity.
        boolean pro = billingHelper.isPro();
        MainActivity.start(this, update, pro);
        if (!pro) ProActivity.Launcher.start(this);
        // The Pro screen is started after the main one so that it opens above it, and finish drops
        // the splash from the back stack.
        finish();
    }
}
