package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.settings.SettingsFragment;

/**
 * The subcomponent and its nested builder must name the same fragment type.
 */
public abstract class SettingsFragmentBinding {
    public interface SettingsFragmentSubcomponent extends a.a.b_2<SettingsFragment> {
        abstract class SettingsFragmentInjectorBuilder extends a.a.b_2.a_2<SettingsFragment> {
        }
    }
}
