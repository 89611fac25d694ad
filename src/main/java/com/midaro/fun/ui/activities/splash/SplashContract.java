/*
 * Splash view and presenter: the view can show an error and open the main screen with an update,
 * and the presenter adds no calls.
 */
package com.midaro.fun.ui.activities.splash;

import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

public interface SplashContract {

    interface View extends MvpView {

        void showError(ErrorType errorType);

        void openMain(Update update);
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
