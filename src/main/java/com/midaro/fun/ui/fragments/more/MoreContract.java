package com.midaro.fun.ui.fragments.more;

import com.midaro.fun.model.entities.App;
import com.midaro.fun.ui.base.MvpPresenter;
import com.midaro.fun.ui.base.MvpView;

import java.util.List;

/**
 * This specifies the contract between the MoreContractView and the MoreContractPresenter.
 */
public interface MoreContract {

    interface MoreContractPresenter extends MvpPresenter<MoreContractView> {

        /**
         * Requests the app list; the result reaches the view through showApps.
         */
        void loadApps();
    }

    interface MoreContractView extends MvpView {

        void showApps(List<App> apps);
    }
}
