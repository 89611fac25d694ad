package com.midaro.fun.ui.fragments.settings;

import com.midaro.fun.ui.base.MvpView;

/**
 * This specifies the contract between the SettingsPresenter and the SettingsView.
 */
public interface SettingsView extends MvpView {
}
