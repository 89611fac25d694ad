/*
 * Puts the given DataHelper into a ProActivity's dataHelper field.
 */
package com.midaro.fun.ui.activities.pro;

import com.midaro.fun.model.DataHelper;

public final class ProActivity_MembersInjector {
    public static void injectHelper(ProActivity instance, DataHelper helper) {
        instance.dataHelper = helper;
    }
}
