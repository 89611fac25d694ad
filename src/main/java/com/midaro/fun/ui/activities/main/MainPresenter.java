package com.midaro.fun.ui.activities.main;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.ui.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {

    private boolean purchased;

    MainPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public boolean isPurchased() {
        return purchased;
    }

    /**
     * The content's title, or none when storage can't be read; the splash has loaded the content
     * before this screen opens.
     */
    @Override
    public String getElementsTitle() {
        return mDataHelper.getTitle().onErrorReturnItem("").blockingFirst();
    }
}
