/*
 * Declares an AndroidInjector typed to CategoryActivity; the outer abstract class only holds it
 * and its nested abstract builder.
 */
package com.midaro.fun.di.modules;

import com.midaro.fun.ui.activities.category.CategoryActivity;

public abstract class CategoryActivitySubcomponent {
    public interface CategoryActivityInjector extends dagger.android.AndroidInjector<CategoryActivity> {
        abstract class CategoryActivityInjectorBuilder extends dagger.android.AndroidInjector.Builder<CategoryActivity> {
        }
    }
}
