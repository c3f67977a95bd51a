package com.bellevex.teacherjobs.views.banner.loader

import android.content.Context
import android.widget.ImageView

/**
 * How a banner page shows its image: path is whatever the banner was given for that page (URL,
 * resource id, file...).
 */
abstract class ImageLoader {
    abstract fun displayImage(context: Context?, path: Any?, imageView: ImageView)
}
