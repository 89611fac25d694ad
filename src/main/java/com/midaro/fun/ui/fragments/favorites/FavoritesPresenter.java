/*
 * Keeps the full favorites list and the current search text, and pushes either the full list or a
 * filtered copy to the view. loadFavorites fetches favorites on the io scheduler and delivers them
 * on the main thread, where they replace allItems and the last search is applied again. Removing a
 * favorite updates the data store first. It then drops the item from both lists by hash and tells
 * the view its position.
 */
package com.midaro.fun.ui.fragments.favorites;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.c.StringUtils;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPresenter extends BasePresenter<FavoritesContract.View> implements FavoritesContract.Presenter {

    /**
     * Null until the first load completes. Before then, filterItems records the search text but
     * shows nothing.
     */
    private List<Element> allItems;
    private List<Element> filteredItems;
    private String searchText = "";

    FavoritesPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadFavorites() {

        addDisposable(mDataHelper.getFavorites().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFavoritesLoaded, error -> { }));
    }

    private void onFavoritesLoaded(List<Element> items) throws Exception {
        allItems = items;
        filterItems(searchText);
    }

    @Override
    public void filterItems(String searchText) {
        this.searchText = searchText;
        if (allItems != null) {
            if (StringUtils.isEmpty(searchText))
                view.showItems(allItems);
            else {
                // A fresh list is built for each search, so the list previously passed to the view
                // is not changed here.
                filteredItems = new ArrayList<>();
                for (int i = 0; i < allItems.size(); i++) {
                    // Matching is a case-insensitive substring test on the title; for example, the
                    // search "Cas" matches the title "Old castle". Titles must not be null.
                    if (allItems.get(i).getTitle().toLowerCase().contains(searchText.toLowerCase()))
                        filteredItems.add(allItems.get(i));
                }
                view.showItems(filteredItems);
            }
        }
    }

    @Override
    public void toggleFavorite(boolean toggled, int hash, final int position) {

        addDisposable(mDataHelper.setFavorite(hash, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onFavoriteToggled(position, hash, result))
        );
    }

    private void onFavoriteToggled(int position, int hash, Boolean result) throws Exception {
        // position belongs to the shown list, which may be the filtered one, so the full list is searched by hash
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getHash() == hash) {
                allItems.remove(i);
                break;
            }
        }
        // The filtered list holds its own references, so the item has to be removed from it as
        // well as from allItems.
        removeFromFilteredItems(hash);
        // The view is notified only after both lists are updated, so a list it received from
        // showItems already lacks the item.
        view.onItemRemoved(position);
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    private void removeFromFilteredItems(int hash) {
        if (filteredItems != null)
            for (int i = 0; i < filteredItems.size(); i++) {
                if (filteredItems.get(i).getHash() == hash) {
                    filteredItems.remove(i);
                    break;
                }
            }
    }

    /**
     * Nothing happens here; loading starts from loadFavorites, which the fragment calls on each
     * resume.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
