/*
 * Static setter that puts a DataHelper into a MapsApplication's package-private field.
 */
package com.midaro.fun;

import com.midaro.fun.model.DataHelper;

public final class MapsApplicationInjector {
    public static void injectDataHelper(MapsApplication instance, DataHelper dataHelper) {
        instance.dataHelper = dataHelper;
    }
}
