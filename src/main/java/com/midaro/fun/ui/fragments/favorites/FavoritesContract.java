/*
 * Pairs the favorites screen with its presenter. The view forwards search text and shows lists,
 * while the presenter loads, filters and removes favorites and keeps the search text for the view
 * to restore.
 */
package com.midaro.fun.ui.fragments.favorites;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

import java.util.List;

public interface FavoritesContract {

    interface View extends MvpView {

        void setSearchText(String searchText);

        void showItems(List<Element> items);

        /**
         * Called after a favorite is removed, with its position in the list last passed to
         * showItems.
         */
        void onItemRemoved(int position);
    }

    interface Presenter extends MvpPresenter<FavoritesContract.View> {

        void loadFavorites();

        void filterItems(String searchText);

        void toggleFavorite(boolean toggled, int hash, int position);

        String getSearchText();
    }
}
