/*
 * Callback interface with a single hook for when a download begins.
 */
package com.midaro.fun.model.api.a;

public interface DownloadListener {
    void onDownloadStarted();
}
