/*
 * Declares an AndroidInjector typed to DownloadsFragment; the outer abstract class only holds it
 * and its nested abstract builder.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.downloads.DownloadsFragment;

public abstract class DownloadsFragmentSubcomponent {
    public interface DownloadsFragmentInjector extends dagger.android.AndroidInjector<DownloadsFragment> {
        abstract class DownloadsFragmentInjectorBuilder extends dagger.android.AndroidInjector.Builder<DownloadsFragment> {
        }
    }
}
