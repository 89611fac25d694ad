/*
 * Declares an AndroidInjector typed to SettingsFragment; the outer abstract class only holds it
 * and its nested abstract builder.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.settings.SettingsFragment;

public abstract class SettingsFragmentSubcomponent {
    public interface SettingsFragmentInjector extends dagger.android.AndroidInjector<SettingsFragment> {
        abstract class SettingsFragmentInjectorBuilder extends dagger.android.AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
