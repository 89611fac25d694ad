/*
 * View extensions that let content lay out behind the system bars and then pad it back by the
 * window insets. doOnApplyWindowInsets takes a single snapshot of the view's padding or margins,
 * installs an insets listener that passes that snapshot to a callback, and requests insets once
 * the view is attached. applySystemWindowPadding builds on it, adding the insets for the chosen
 * edges to the snapshot. Below Lollipop, the insets functions do nothing.
 */
package com.midaro.`fun`.ui.base

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Because padding is always computed from the snapshot, repeated dispatches do not accumulate:
 * with top padding 8 and a status bar inset of 24, top becomes 32 every time, never 56.
 */
fun View.applySystemWindowPadding(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
    doOnApplyWindowInsets(usePadding = true) { v, insets, padding: InitialPadding ->
        val leftInset = if (left) insets.systemWindowInsetLeft else 0
        val topInset = if (top) insets.systemWindowInsetTop else 0
        val rightInset = if (right) insets.systemWindowInsetRight else 0
        val bottomInset = if (bottom) insets.systemWindowInsetBottom else 0

        v.setPadding(
            padding.left + leftInset,
            padding.top + topInset,
            padding.right + rightInset,
            padding.bottom + bottomInset
        )
    }
}

fun View.setFullScreen(enable: Boolean){
    if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        // Overwrites all systemUiVisibility flags; passing false leaves the current flags
        // unchanged rather than clearing them.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

// usePadding: start from the view's padding, otherwise from its margins
fun View.doOnApplyWindowInsets(
    usePadding: Boolean,
    f: (View, WindowInsets, InitialPadding) -> Unit
){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The snapshot is taken once, here, so later padding changes made by f are not mistaken
        // for the baseline.
        val initialPadding = if(usePadding) initialPaddingOf(this)
        else initialMarginsOf(this)
        setOnApplyWindowInsetsListener { v, insets ->
            f(v, insets, initialPadding)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        requestApplyInsetsWhenAttached()
    }
}

fun View.requestApplyInsetsWhenAttached() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (isAttachedToWindow) {
            // We're already attached, just request as normal
            requestApplyInsets()
        } else {
            // We're not attached to the hierarchy, add a listener to
            // request when we are
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so insets are requested only on the first
                    // attach.
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}

private fun initialPaddingOf(view: View): InitialPadding =
    InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

private fun initialMarginsOf(view: View): InitialPadding {
    // The safe cast means null or non-margin layout params give zero for every edge.
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
    return InitialPadding(lp?.leftMargin ?: 0, lp?.topMargin ?: 0, lp?.rightMargin ?: 0, lp?.bottomMargin ?: 0)
}
