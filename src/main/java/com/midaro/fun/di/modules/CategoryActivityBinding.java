package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.category.CategoryActivity;

/**
 * The subcomponent and its nested builder must name the same activity type.
 */
public abstract class CategoryActivityBinding {
    public interface CategoryActivitySubcomponent extends a.a.b_2<CategoryActivity> {
        abstract class CategoryActivityInjectorBuilder extends a.a.b_2.a_2<CategoryActivity> {
        }
    }
}
