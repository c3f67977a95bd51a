/*
 * Bridges ImageWatcherHelper's loader to Glide. The URI is loaded as a Drawable into a
 * CustomTarget that is not tied to any view, and the result or failure goes straight to the
 * watcher's callback.
 */
package com.bellevex.teacherjobs.Glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.ielse.imagewatcher.ImageWatcherHelper

/**
 * Loads the images ImageWatcherHelper shows, through Glide.
 */
class GlideSimpleLoader : ImageWatcherHelper.Loader {
    override fun load(context: Context, uri: Uri, callback: ImageWatcherHelper.LoadCallback) {
        Glide.with(context).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onLoadFailed(errorDrawable)
            }

            // Nothing keeps the drawable outside the callback, so there is nothing to release when
            // Glide clears it.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
