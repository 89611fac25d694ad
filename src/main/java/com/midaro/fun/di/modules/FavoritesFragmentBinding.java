package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.favorites.FavoritesFragment;

/**
 * The subcomponent and its nested builder must name the same fragment type.
 */
public abstract class FavoritesFragmentBinding {
    public interface FavoritesFragmentSubcomponent extends a.a.b_2<FavoritesFragment> {
        abstract class FavoritesFragmentInjectorBuilder extends a.a.b_2.a_2<FavoritesFragment> {
        }
    }
}
