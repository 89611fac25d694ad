/*
 * Loads usage entries from DataHelper on an IO thread, delivers them on the main thread and keeps
 * the list so later page selections can look up captions by index. loadData must run before
 * onPageSelected can show anything. The subscription is handed to addDisposable, and load errors
 * go to an empty handler.
 */
package com.midaro.fun.ui.activities.help;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.entities.Usage;
import com.midaro.fun.ui.base.BasePresenter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpPresenter extends BasePresenter<HelpContract.View> implements HelpContract.Presenter {

    private List<Usage> usages;

    HelpPresenter(DataHelper dataHelper) { super(dataHelper); }


    @Override public void loadData() {
        addDisposable(mDataHelper.getUsages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUsagesLoaded, HelpPresenter::onError));
    }

    private void onUsagesLoaded(List<Usage> usages) throws Exception {
        this.usages = usages;
        view.showImages(extractImages(usages));
        // This needs at least one usage: on an empty list get(0) throws after showImages has
        // already run, and RxJava passes that exception to onError, where it is dropped.
        view.showInfo(usages.get(0).getText());
    }

    private String[] extractImages(List<Usage> usages) {
        // A null or empty list gives a zero-length array, so the pager adapter reports zero pages.
        if (usages != null && usages.size() > 0) {
            String[] array = new String[usages.size()];
            for (int i = 0; i < usages.size(); i++) {
                array[i] = usages.get(i).getImage();
            }
            return array;
        }
        return new String[0];
    }

    // Load errors are ignored.
    private static void onError(Throwable throwable) throws Exception {
    }

    @Override public void resume() { }

    @Override public void pause() { }

    @Override
    public void onPageSelected(int page) {
        // This guards against selections before loading and against indexes past the list; with 3
        // usages, page 3 is ignored.
        if (usages != null && usages.size() > page) {
            view.showInfo(usages.get(page).getText());
        }
    }
}
