/*
 * Four edge values, taken from either padding or margins, captured before window insets are added.
 */
package com.midaro.`fun`.ui.base

data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
