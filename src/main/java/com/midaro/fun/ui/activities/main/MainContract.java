/*
 * Pairs the main screen with its presenter: the view adds nothing to MvpView, and the presenter
 * keeps a purchased flag and supplies the elements title.
 */
package com.midaro.fun.ui.activities.main;

import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

public interface MainContract {

    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {

        void setPurchased(boolean purchased);

        boolean isPurchased();

        String getElementsTitle();
    }
}
