/*
 * Loads the list of other apps from DataHelper on an IO thread and delivers it to the view on the
 * main thread. The subscription is handed to addDisposable. A failed load shows nothing and leaves
 * the view untouched.
 */
package com.midaro.fun.ui.fragments.more;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MorePresenter extends BasePresenter<MoreContract.MoreContractView> implements MoreContract.MoreContractPresenter {

    public MorePresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void loadData() { }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void loadApps() {
        // observeOn(mainThread) is what lets onAppsLoaded call showApps, which touches views,
        // while getMoreApps itself runs on Schedulers.io().
        addDisposable(mDataHelper.getMoreApps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAppsLoaded, MorePresenter::logError)
        );
    }

    private void onAppsLoaded(List apps) throws Exception {
        view.showApps(apps);
    }

    /**
     * On failure showApps is never called, so the fragment's adapter stays null and its next
     * onViewCreated calls loadApps again.
     */
    private static void logError(Throwable e) throws Exception {
        // Load errors are ignored.
    }
}
