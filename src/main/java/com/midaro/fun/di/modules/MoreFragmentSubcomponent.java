/*
 * Declares an AndroidInjector for MoreFragment, with a builder nested inside it that Java makes
 * implicitly public and static.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.more.MoreFragment;

public abstract class MoreFragmentSubcomponent {
    public interface MoreFragmentInjector extends dagger.android.AndroidInjector<MoreFragment> {
        abstract class MoreFragmentInjectorBuilder extends dagger.android.AndroidInjector.Builder<MoreFragment> {
        }
    }
}
