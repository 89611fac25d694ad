/*
 * Loads a GIF from a possibly null URL into this ImageView using Glide.
 */
package com.midaro.`fun`.ui.base

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.setGifUrl(url: String?){
    Glide.with(this).asGif().load(url).into(this)
}
