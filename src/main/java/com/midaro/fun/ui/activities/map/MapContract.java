/*
 * Pairs the map screen's view calls with its presenter calls: the presenter takes an element,
 * toggles its favorite mark and downloads it, and reports back through the view.
 */
package com.midaro.fun.ui.activities.map;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

public interface MapContract {

    interface View extends MvpView {

        void showElement(Element element);

        void showFavorite(boolean favorite);

        void showProgress();

        void showSaved(String path);

        void showError(ErrorType errorType);
    }

    interface Presenter extends MvpPresenter<View> {

        void setElement(Element element);

        void toggleFavorite();

        void download();
    }
}
