/*
 * Settings presenter that adds nothing to BasePresenter: it keeps the empty loadData, resume and
 * pause and the base view handling.
 */
package com.midaro.fun.ui.fragments.settings;

import com.midaro.fun.model.DataHelper;
import com.midaro.fun.ui.base.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsView> implements SettingsPresenterContract {

    SettingsPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }
}
