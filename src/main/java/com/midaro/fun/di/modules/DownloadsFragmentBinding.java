package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.downloads.DownloadsFragment;

/**
 * The subcomponent and its nested builder must name the same fragment type.
 */
public abstract class DownloadsFragmentBinding {
    public interface DownloadsFragmentSubcomponent extends a.a.b_2<DownloadsFragment> {
        abstract class DownloadsFragmentInjectorBuilder extends a.a.b_2.a_2<DownloadsFragment> {
        }
    }
}
