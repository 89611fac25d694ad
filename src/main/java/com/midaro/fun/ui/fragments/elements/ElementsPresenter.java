/*
 * Keeps every element loaded from DataHelper, plus an item list for the view built by a
 * case-insensitive title search. setExpanded must come first: it fetches the elements when none
 * are held, and on later calls it reruns the stored query. Each render clears and refills items in
 * place, then tells the view to refresh and hide its progress bar. Fetches and favorite changes
 * run on the io scheduler and report back on the main thread.
 */
package com.midaro.fun.ui.fragments.elements;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.c.StringUtils;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ElementsPresenter extends BasePresenter<ElementsContract.View> implements ElementsContract.Presenter {

    /**
     * Starts empty, so the first render lists every element.
     */
    private String query = "";
    private boolean expanded = false;
    /**
     * Handed out by getItems. It is only cleared and refilled, never reassigned, so any holder of
     * the reference sees the new contents.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Stays empty until the first fetch succeeds; setExpanded uses that emptiness to decide
     * whether to fetch.
     */
    private List<Element> allElements = new ArrayList<>();

    ElementsPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadData() {

    }

    @Override
    public ArrayList<Object> getItems() {
        return items;
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        this.expanded = isExpanded;
        if (allElements.isEmpty()) {
            view.showLoading();
            addDisposable(mDataHelper.getElements()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onElementsLoaded, error -> view.hideLoading()));
        } else {
            search(query, false);
        }
    }

    private void onElementsLoaded(List elements) throws Exception {
        // The first result is rendered whole, without the stored query applied.
        allElements = elements;
        renderElements(allElements);
    }

    private void renderElements(List<Element> elements) {
        ArrayList<Void> advertisements = new ArrayList<>();
        renderWithAds(elements, advertisements);
    }

    private void renderWithAds(List<Element> elements, ArrayList<Void> advertisements) {
        items.clear();
        items.addAll(elements);
        for (int i = 0; i < advertisements.size(); i++) {
            int addIndex = ((i + 1) * 9) - 5;
            if (addIndex < elements.size())
                items.add(addIndex, advertisements.get(i));
        }
        view.refreshList();
        view.hideLoading();
    }

    @Override
    public void toggleFavorite(final boolean favorite, int hash, final int position) {
        // Sends the inverse of the reported state. On success the view marks the same row with
        // that inverse, so true turns into false and the row's favorite time becomes 0.
        addDisposable(mDataHelper.setFavorite(hash, !favorite)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onFavoriteToggled(position, favorite, aBoolean)));
    }

    private void onFavoriteToggled(int position, boolean favorite, Boolean aBoolean) throws Exception {
        view.setFavorite(position, !favorite);
    }

    @Override
    public void search(String query, boolean clear) {
        this.query = query;
        if (clear) {
            items.clear();
            view.showLoading();
        }
        // If the loaded list is null, the search stops here, and when clear was set the list stays
        // empty with the progress bar shown.
        if (allElements == null)
            return;
        // When StringUtils.isEmpty reports the query empty, every loaded element is shown
        // unfiltered.
        if (StringUtils.isEmpty(query)) {
            renderElements(allElements);
            return;
        }
        List<Element> result = new ArrayList<>();
        for (int i = 0; i < allElements.size(); i++) {
            // Both sides are lowercased and matched as a substring anywhere in the title, so the
            // query park matches the title Water Park.
            if (allElements.get(i).getTitle().toLowerCase().contains(query.toLowerCase()))
                result.add(allElements.get(i));
        }
        renderElements(result);
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
