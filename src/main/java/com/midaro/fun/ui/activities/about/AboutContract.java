/*
 * Pairs the about screen's view and presenter types. The presenter adds no methods of its own, and
 * the view only receives the finished text.
 */
package com.midaro.fun.ui.activities.about;

import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

public interface AboutContract {

    interface AboutView extends MvpView {

        void showAbout(String about);

    }

    interface AboutPresenter extends MvpPresenter<AboutView> {
    }

}
