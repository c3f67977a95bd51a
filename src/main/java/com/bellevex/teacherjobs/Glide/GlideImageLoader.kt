/*
 * Wraps Glide in one-call helpers that load a path, URL or resource into an ImageView with a fixed
 * set of options: plain, uncached, GIF, circular, bordered circle, rounded or blurred. Each helper
 * builds a new request from the given context, applies RequestOptions or bitmap transformations,
 * and ends with into(imageView), which replaces any earlier request on that view. displayImage is
 * the override that the banner's ImageLoader base calls, and it rounds the corners of every banner
 * image.
 */
package com.bellevex.teacherjobs.Glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.views.banner.loader.ImageLoader
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class GlideImageLoader : ImageLoader() {
    fun displayImageView(context: Context?, path: Any?, imageView: ImageView?) {
        // A null context or view makes the call do nothing, while the helpers further down use
        // context!! and throw NullPointerException on a null context.
        if (context == null || imageView == null) return
        Glide.with(context)
            .load(path)
            .apply(RequestOptions().dontAnimate().error(R.color.gray))
            .into(imageView)
    }

    fun displayImageViewNoCache(context: Context?, path: Any?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        // With both the memory and disk cache skipped, each call fetches and decodes the image
        // again, so new content at the same path is picked up.
        Glide.with(context)
            .load(path)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(imageView)
    }

    fun displayImageViewAsGif(context: Context?, path: Any?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        // asGif makes Glide decode the source only as an animated GIF, and the gray color is shown
        // on failure.
        Glide.with(context)
            .asGif()
            .load(path)
            .apply(RequestOptions().error(R.color.gray))
            .into(imageView)
    }

    /**
     * 圆角,默认站位图
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun displayCircleCrop(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context!!).load(url)
            .apply(RequestOptions().error(R.color.gray))
            .transform(CircleCrop()).into(imageView)
    }

    /**
     * 圆角,默认站位图
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun displayCircleCropWithDefault(context: Context?, url: Any?, imageView: ImageView) {
        // Despite the doc comment, this overload sets no placeholder or error image, only the
        // circle crop.
        Glide.with(context!!).load(url).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(
                    CircleCrop()
                )
            )
        ).into(imageView)
    }

    /**
     * 圆角,指定站位图
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun displayCircleCropWithDefault(
        context: Context?,
        url: Any?,
        defaultUrl: Int,
        imageView: ImageView
    ) {
        // The caller's drawable resource id defaultUrl is shown when the load fails.
        Glide.with(context!!).load(url)
            .apply(RequestOptions.circleCropTransform().error(defaultUrl).dontAnimate())
            .into(imageView)
    }

    /**
     * 显示原尺寸大小据不裁剪
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun displayFix(context: Context?, url: Any?, imageView: ImageView) {
        // No options are set, so Glide's defaults and the view's scaleType decide how the image is
        // fitted.
        Glide.with(context!!).load(url).into(imageView)
    }

    /**
     * 加载用户头像，带边框
     *
     * @param context
     * @param url
     * @param borderSize
     * @param borderColor
     * @param imageView
     */
    fun displayGifCropCircleWithBorderTransformation(
        context: Context,
        url: Any,
        borderSize: Int,
        borderColor: Int,
        imageView: ImageView
    ) {
        // The circle gets a ring borderSize wide in borderColor, and the request is not forced to
        // GIF despite the method name.
        Glide.with(context).load(url).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(
                    CropCircleWithBorderTransformation(borderSize, borderColor)
                )
            )
                .error(R.color.gray)
                .dontAnimate()
        ).into(imageView)
    }

    /**
     * 加载用户头像，圆角
     *
     * @param context
     * @param imageView
     * @param url
     * @param radius
     * @param cornerType
     */
    fun displayRoundedCornersTransformation(
        context: Context?, imageView: ImageView, url: Any?,
        radius: Float, cornerType: CornerType
    ) {
        // The second apply merges into the first, so the gray error color is kept. CenterCrop runs
        // before rounding so the corners are cut from the cropped frame, and the 0 is the corner
        // margin.
        Glide.with(context!!).load(url).apply(
            RequestOptions().error(R.color.gray)
        ).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(
                    CenterCrop(),
                    RoundedCornersTransformation(ToolUtils.dip2px(context, radius), 0, cornerType)
                )
            )
        ).into(imageView)
    }

    /**
     * 加载模糊图
     *
     * @param context
     * @param imageView
     * @param url
     * @param radius
     * @param cornerType
     */
    fun displayBlurTransformation(
        context: Context, imageView: ImageView, url: String, radius: Float,
        cornerType: CornerType
    ) {
        // Transformations run in order: blur, then rounded corners, then FitCenter. The target
        // size is the view's current width and height.
        Glide.with(context).load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation<Bitmap>(
                        BlurTransformation(14, 3),
                        RoundedCornersTransformation(
                            ToolUtils.dip2px(context, radius), 0, cornerType
                        ),
                        FitCenter()
                    )
                ).dontAnimate()
            )
            .override(imageView.width, imageView.height)
            .into(imageView)
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
        // Rounds all corners by 10 dp converted through ToolUtils.dip2px, and no error image is
        // set.
        Glide.with(context!!).load(path).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(
                    RoundedCornersTransformation(
                        ToolUtils.dip2px(context, 10f), 0, CornerType.ALL
                    )
                )
            )
        )
            .into(imageView)
    }
}
