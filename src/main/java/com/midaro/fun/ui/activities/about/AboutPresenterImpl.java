/*
 * Loads the about text from DataHelper on the RxJava io scheduler and hands it to the view on the
 * Android main thread.
 */
package com.midaro.fun.ui.activities.about;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AboutPresenterImpl extends BasePresenter<AboutContract.AboutView>
        implements AboutContract.AboutPresenter {

    AboutPresenterImpl(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadData() {
        // The subscription is registered through addDisposable from BasePresenter.
        // observeOn(mainThread) is needed because showAbout sets text on a TextView, which must
        // happen on the UI thread.
        addDisposable(mDataHelper.getAbout()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showAbout, AboutPresenterImpl::onError));
    }

    private void showAbout(String about) throws Exception {
        view.showAbout(about);
    }

    private static void onError(Throwable throwable) throws Exception {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
