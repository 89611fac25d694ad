package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.elements.ElementsFragment;

/**
 * The subcomponent and its nested builder must name the same fragment type.
 */
public abstract class ElementsFragmentBinding {
    public interface ElementsFragmentSubcomponent extends a.a.b_2<ElementsFragment> {
        abstract class ElementsFragmentInjectorBuilder extends a.a.b_2.a_2<ElementsFragment> {
        }
    }
}
