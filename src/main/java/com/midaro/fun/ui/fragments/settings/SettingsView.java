package com.midaro.fun.ui.fragments.settings;

import com.midaro.fun.MvpView;

/**
 * This specifies the contract between the SettingsPresenter and the SettingsView.
 */
public interface SettingsView extends MvpView {
}
