package com.midaro.fun.di.modules;

import com.midaro.fun.ui.fragments.more.MoreFragment;

/**
 * The subcomponent and its nested builder must name the same fragment type.
 */
public abstract class MoreFragmentBinding {
    public interface MoreFragmentSubcomponent extends a.a.b_2<MoreFragment> {
        abstract class MoreFragmentInjectorBuilder extends a.a.b_2.a_2<MoreFragment> {
        }
    }
}
