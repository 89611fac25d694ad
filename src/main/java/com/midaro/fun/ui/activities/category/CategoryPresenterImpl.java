/*
 * Holds the current element's children and filters them by a case-insensitive title match into an
 * items list that the view displays. loadElement replaces the children and reapplies the last
 * query, so it has to run before the list shows anything. Favourite changes are written through
 * DataHelper on the io scheduler and reported back to the view on the main thread.
 */
package com.midaro.fun.ui.activities.category;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.c.StringUtils;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenterImpl extends BasePresenter<CategoryContract.CategoryView>
        implements CategoryContract.CategoryPresenter {

    /**
     * Shared with the view's adapter through getItems. It is cleared and refilled in place, so the
     * adapter's reference stays valid.
     */
    private ArrayList<Object> items;
    /**
     * Becomes null when an element has no children; filter then leaves items as they are.
     */
    private List<Element> elements;
    private String query;

    CategoryPresenterImpl(DataHelper dataHelper) {
        super(dataHelper);

        items = new ArrayList<>();
        elements = new ArrayList<>();
        query = "";
    }

    @Override
    public void loadData() {

    }

    @Override
    public void loadElement(Element element) {
        elements = element.getElements();
        view.showTitle(element.getTitle());
        filter(query);
    }

    @Override
    public ArrayList<Object> getItems() {
        return items;
    }

    @Override
    public void setFavorite(boolean isFavorite, int hash, int position) {
        // Store the toggled favourite state, then update the list item
        addDisposable(mDataHelper.setFavorite(hash, !isFavorite)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> onFavoriteToggled(position, isFavorite, b)));
         }

         /**
          * Runs when the write emits, and updates the row to the opposite of the state the click
          * reported, which matches the value sent to setFavorite.
          */
         private void onFavoriteToggled ( int index, boolean isFavorite, Boolean success) throws Exception {
             view.updateItem(index, !isFavorite);
         }

         @Override
         public void filter (String query){
        this.query = query;
        if (elements != null) {
            // An empty query shows every child, so clearing the search restores the full list.
            if (StringUtils.isEmpty(query)) {
                setItems(elements);
            } else {
                List<Element> newElements = new ArrayList<>();
                for (int i = 0; i < elements.size(); i++) {
                    // Both sides are lowercased, so for example the query "Park" matches the title
                    // "Water park".
                    if (elements.get(i).getTitle().toLowerCase().contains(query.toLowerCase())) {
                        newElements.add(elements.get(i));
                    }
                }
                setItems(newElements);
            }
        }
         }

         /**
          * The parameter shadows the elements field. items receives the list that was passed in,
          * filtered or not, and the view is then told to redraw.
          */
         private void setItems (List < Element > elements) {
        items.clear();
        items.addAll(elements);
        view.refreshList();
         }

         @Override
         public void resume () {

         }

         @Override
         public void pause () {

         }
         }
