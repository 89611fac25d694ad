/*
 * Contract for asking whether the user has pro access and whether they hold a subscription.
 */
package com.midaro.`fun`.ui.activities.main

interface ProStatus {
    fun isPro(): Boolean
    fun isSubscribed(): Boolean
}
