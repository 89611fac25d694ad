/*
 * Declares an AndroidInjector typed to FavoritesFragment; the outer abstract class only holds it
 * and its nested abstract builder.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.favorites.FavoritesFragment;

public abstract class FavoritesFragmentSubcomponent {
    public interface FavoritesFragmentInjector extends dagger.android.AndroidInjector<FavoritesFragment> {
        abstract class FavoritesFragmentInjectorBuilder extends dagger.android.AndroidInjector.Builder<FavoritesFragment> {
        }
    }
}
