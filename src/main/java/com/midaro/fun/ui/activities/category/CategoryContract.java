/*
 * Declares the two sides of the category screen. The presenter owns the list data, the filter and
 * the favourite logic, while the view only redraws the list, updates one row or sets the title.
 */
package com.midaro.fun.ui.activities.category;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

import java.util.ArrayList;

public interface CategoryContract {

    interface CategoryView extends MvpView {

        void refreshList();

        void updateItem(int index, boolean isFavorite);

        void showTitle(String title);

    }

    interface CategoryPresenter extends MvpPresenter<CategoryView> {

        void loadElement(Element element);

        void filter(String query);

        void setFavorite(boolean isFavorite, int hash, int position);

        /**
         * Returns the live list that the view's adapter draws from. Its contents change each time
         * filter runs.
         */
        ArrayList<Object> getItems();

    }

}
