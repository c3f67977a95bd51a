/*
 * Adapts PictureSelector's ImageEngine to Glide, so the picker's screens all load images through
 * one shared, lazily built engine. The plain loader hands the URL straight to Glide. The preview
 * loader decodes a Bitmap itself so it can choose between a normal ImageView and a zoomable
 * long-image view. The folder and grid loaders fetch centre-cropped thumbnails at fixed pixel
 * sizes behind the library's placeholder.
 */
package com.bellevex.teacherjobs.Glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading done with Glide: previews, album covers and the picker grid.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image (far taller than wide) goes to the zoomable longImageView, starting at
     * its top; any other to imageView. callback brackets the load with its loading indicator.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback?
    ) {
        // Loading as a Bitmap gives the width and height needed to spot a long image. The target
        // is bound to imageView, so a new request on that view replaces this one.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // A null bitmap leaves both views and the loading indicator as they are.
                if (resource == null) return
                callback?.onHideLoading()
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                longImageView.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    // Centre-crop as the minimum scale makes a long image fill the view's width at
                    // its smallest zoom.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The folder cover is 180x180 pixels, cropped to fill, with the picker's placeholder shown
        // until it arrives. The grid below does the same at 200x200.
        Glide.with(context).load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    companion object {
        /**
         * One engine per process, built on the first createGlideEngine call. It has no fields, so
         * every caller gets the same behaviour.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
