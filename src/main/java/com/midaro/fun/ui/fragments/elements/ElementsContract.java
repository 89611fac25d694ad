/*
 * Declares the elements screen's presenter, which holds the search query and the item list and
 * flips favorites. It also declares the view the presenter drives with list refreshes, per-row
 * favorite updates and loading indicator calls. The item list is typed as Object, so it can hold
 * entries that are not Element.
 */
package com.midaro.fun.ui.fragments.elements;

import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

import java.util.ArrayList;

public interface ElementsContract {

    interface Presenter extends MvpPresenter<View> {

        void search(String query, boolean reset);

        void setExpanded(Boolean isExpanded);

        String getQuery();

        ArrayList<Object> getItems();

        void toggleFavorite(boolean favorite, int hash, int position);
    }

    interface View extends MvpView {

        void refreshList();

        void setFavorite(int position, boolean value);

        void showSearch(String query);

        void showLoading();

        void hideLoading();
    }

}
