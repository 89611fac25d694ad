/*
 * Fetches the downloaded elements and changes favorites through DataHelper. The work runs on the
 * RxJava io scheduler, and results reach the view on the Android main thread. Each subscription is
 * registered with addDisposable.
 */
package com.midaro.fun.ui.fragments.downloads;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.ui.base.BasePresenter;

import java.util.List;

public class DownloadsPresenter extends BasePresenter<DownloadsContract.View> implements DownloadsContract.Presenter {

    DownloadsPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void loadItems() {
        addDisposable(mDataHelper.getDownloads()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::renderItems, error -> { }));
    }

    @Override
    public void toggleFavorite(final boolean favorite, int hash, final int position) {
        // The data layer gets the inverse of the current state. For example, favorite true sends
        // false, and on success the view gets setFavorite(position, false), which clears the row's
        // favorite time.
        addDisposable(mDataHelper.setFavorite(hash, !favorite)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onFavoriteToggled(position, favorite, aBoolean)));
    }

    private void onFavoriteToggled(int position, boolean favorite, Boolean aBoolean) throws Exception {
        view.setFavorite(position, !favorite);
    }

    /**
     * Passes the list from getDownloads straight to the view, which builds or refills its adapter.
     */
    private void renderItems(List elements) throws Exception {
        view.showItems(elements);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
