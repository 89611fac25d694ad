/*
 * Pairs the help view, which shows image URLs and caption text, with a presenter that is told of
 * page selections.
 */
package com.midaro.fun.ui.activities.help;

import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

public interface HelpContract {
    interface View extends MvpView {
        void showImages(String[] imageUrls);
        void showInfo(String info);
    }
    interface Presenter extends MvpPresenter<View> {
        void onPageSelected(int position);
    }
}
