package com.midaro.fun.ui.fragments.settings;

import com.midaro.fun.ui.base.MvpPresenter;

/**
 * This specifies the contract between the SettingsView and the SettingsPresenter.
 */
public interface SettingsPresenterContract extends MvpPresenter<SettingsView> {
}
