/*
 * Declares an AndroidInjector typed to ElementsFragment; the outer abstract class only holds it
 * and its nested abstract builder.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.elements.ElementsFragment;

public abstract class ElementsFragmentSubcomponent {
    public interface ElementsFragmentInjector extends dagger.android.AndroidInjector<ElementsFragment> {
        abstract class ElementsFragmentInjectorBuilder extends dagger.android.AndroidInjector.Builder<ElementsFragment> {
        }
    }
}
