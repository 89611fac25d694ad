/*
 * Presents one element on the map screen: setElement shows it and reads its favorite mark,
 * toggleFavorite flips that mark, and download saves the element and marks it downloaded. The data
 * work runs on the io scheduler, and results come back on the main thread. Each subscription goes
 * through addDisposable, so it ends when the view detaches. setElement must be called first,
 * because the other two calls use the stored element.
 */
package com.midaro.fun.ui.activities.map;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.api.handlers.ErrorMapper;
import com.midaro.fun.model.c.StringUtils;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MapPresenter extends BasePresenter<MapContract.View>
        implements MapContract.Presenter {

    private Element element;
    /**
     * The last favorite state seen from the data helper; it stays false until isFavorite answers.
     */
    private boolean favorite;

    MapPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void setElement(Element element) {
        this.element = element;
        view.showElement(element);
        addDisposable(mDataHelper.isFavorite(element.getHash())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavorite));
    }

    private void onFavorite(Boolean favorite) {
        this.favorite = favorite;
        view.showFavorite(favorite);
    }

    @Override
    public void toggleFavorite() {
        // The target state comes from the cached flag, so a cached false gives next true; the
        // cache and the view change only if setFavorite reports that the update happened.
        boolean next = !favorite;
        addDisposable(mDataHelper.setFavorite(element.getHash(), next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    if (updated) onFavorite(next);
                }));
    }

    /**
     * An empty path means nothing was written, and counts as a failed download.
     */
    @Override
    public void download() {
        addDisposable(mDataHelper.downloadElement(element,
                () -> AndroidSchedulers.mainThread().scheduleDirect(view::showProgress))
                .flatMap(path -> StringUtils.isEmpty(path)
                        ? Observable.<String>error(new IllegalStateException("Nothing was written"))
                        : mDataHelper.markDownloaded(element.getHash()).andThen(Observable.just(path)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showSaved, this::onDownloadFailed));
    }

    private void onDownloadFailed(Throwable throwable) {
        ErrorType errorType = new ErrorMapper(throwable).getErrorType();
        view.showError(errorType);
    }
}
