/*
 * Picks the content and the update to start with, then hands them to the view. loadData reads the
 * bundled update, points the data helper at its base url and checks the server. Any failure on the
 * server path, including loading or saving new content, falls back to stored content and the
 * bundled update. onReady then shows any mapped error and opens the main screen, with a null
 * update when even the fallback fails.
 */
package com.midaro.fun.ui.activities.splash;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.api.handlers.ErrorMapper;
import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the bundled version, asks the content server for its version and loads its content when
 * the version changed. Without the server, the stored content is used, or else the bundled one.
 */
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    /**
     * This is set only when the server path failed; onReady shows it before opening the main
     * screen.
     */
    private ErrorType errorType;

    SplashPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadData() {
        addDisposable(mDataHelper.getUpdate()
                .flatMap(this::checkServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReady, error -> onReady(null)));
    }

    private Observable<Update> checkServer(Update bundled) {
        mDataHelper.setBaseUrl(bundled.getBaseUrl());
        return mDataHelper.checkUpdate(bundled.getBaseUrl())
                .flatMap(update -> syncContent(bundled.getBaseUrl(), update).andThen(Observable.just(update)))
                .onErrorResumeNext((Throwable error) -> {
                    errorType = new ErrorMapper(error).getErrorType();
                    return useStored().andThen(Observable.just(bundled));
                });
    }

    private Completable syncContent(String baseUrl, Update update) {
        // When the server version matches the stored one, the content is only refreshed. Otherwise
        // the new content is loaded and saved, and the version is stored only after the save
        // completes, so a failed save keeps the old version and a later start loads again.
        if (update.getVersion().equals(mDataHelper.getVersion())) return mDataHelper.refreshContent();
        return mDataHelper.loadContent(baseUrl)
                .flatMapCompletable(mDataHelper::saveContentAsync)
                .doOnComplete(() -> mDataHelper.setVersion(update.getVersion()));
    }

    private Completable useStored() {
        return mDataHelper.isCached().flatMapCompletable(cached -> cached
                ? mDataHelper.refreshContent()
                : mDataHelper.getContent().flatMapCompletable(mDataHelper::saveContentAsync));
    }

    private void onReady(Update update) {
        if (errorType != null) view.showError(errorType);
        view.openMain(update);
    }
}
