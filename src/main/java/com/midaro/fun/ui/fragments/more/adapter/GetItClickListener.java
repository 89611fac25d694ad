/*
 * Callback that reports the market id of the app whose button was tapped.
 */
package com.midaro.fun.ui.fragments.more.adapter;

public interface GetItClickListener {

    void onGetItClick(String marketId);
}
