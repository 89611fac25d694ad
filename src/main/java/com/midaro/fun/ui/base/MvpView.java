/*
 * Marker type for the views a presenter can attach; it has no methods.
 */
package com.midaro.fun.ui.base;

public interface MvpView {
}
