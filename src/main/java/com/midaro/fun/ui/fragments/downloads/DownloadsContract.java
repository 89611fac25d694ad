/*
 * Pairs the downloads presenter, which loads the downloaded elements and flips a favorite by hash,
 * with the view that receives the list and the changed favorite for one row.
 */
package com.midaro.fun.ui.fragments.downloads;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

import java.util.List;

public interface DownloadsContract {

    interface Presenter extends MvpPresenter<View> {
        void loadItems();

        void toggleFavorite(boolean favorite, int hash, int position);
    }

    interface View extends MvpView {
        void showItems(List<Element> items);

        void setFavorite(int position, boolean value);
    }

}
