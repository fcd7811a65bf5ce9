/*
 * Loads remote images into ImageViews through Glide, mostly as data-binding adapters. Every Glide
 * request here shares one option set that caches the fetched source data on disk. Each load goes
 * into a CustomViewTarget that sets the scale type itself: FIT_CENTER while a placeholder or error
 * drawable shows, and CENTER_CROP or the caller's scale once the image arrives. loadImage and
 * updateImage fall back to a theme-supplied logo when no placeholder is given. They report through
 * the optional Listener and log a thumbnail failure only when both a camera serial number and a
 * ThumbnailType are supplied. updateImage cross-fades from the picture already shown instead of
 * showing a placeholder.
 */
package com.dratano.babymonitor.utils.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dratano.babymonitor.R
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.livestream.ThumbnailInfo
import jp.wasabeef.blurry.Blurry
import kotlin.jvm.JvmStatic
import org.koin.core.KoinComponent
import org.koin.core.inject

object ImageLoader : KoinComponent {

    /**
     * DATA keeps the unmodified downloaded bytes on disk, so cropped versions are rebuilt from
     * that copy rather than cached per transformation.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)

    /**
     * Lazy Koin lookup, so the Logger is resolved only when the first thumbnail failure is logged.
     */
    private val loggerLazy = inject<Logger>()

    /**
     * onLoaded fires after the image is set on the view, and onFailed fires after the error
     * drawable is set.
     */
    interface Listener {
        fun onFailed()
        fun onLoaded()
    }

    @BindingAdapter("blurSrcUrl")
    @JvmStatic
    fun loadBlurredImage(view: ImageView, url: String) {
        with(view.context) {
            Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .centerCrop()
                .into(object : CustomViewTarget<ImageView, Bitmap>(view) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        view.scaleType = ImageView.ScaleType.FIT_CENTER
                        view.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        view.scaleType = ImageView.ScaleType.FIT_CENTER
                        view.setImageDrawable(placeholder)
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        view.scaleType = ImageView.ScaleType.FIT_CENTER
                        view.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                        view.setImageBitmap(resource)
                        // The sharp bitmap set above is replaced by a blurred copy; sampling 8
                        // shrinks each side by eight before blurring, so a 640x480 frame is
                        // blurred at 80x60.
                        Blurry.with(view.context)
                            .sampling(8)
                            .from(resource)
                            .into(view)
                    }
                })
        }
    }

    /**
     * With requireAll false, the adapter runs when any subset of these attributes is set, and
     * unset ones arrive as null.
     */
    @BindingAdapter(
        "srcUrl",
        "placeholder",
        "errorPlaceholder",
        "imageScale",
        "listener",
        "cameraSerialNo",
        "type",
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String,
        placeholder: Drawable? = null,
        errorPlaceholder: Drawable? = null,
        imageScale: ImageView.ScaleType? = null,
        listener: Listener? = null,
        cameraSerialNo: String? = null,
        type: ThumbnailType? = null
    ) {
        val requestBuilder = Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .run {
                // Crops only when no scale is given; with a caller scale the image is left
                // untransformed and the ImageView scale type alone decides the fit.
                if (imageScale == null) centerCrop() else this
            }

        requestBuilder
            .placeholder(view.context.resolveErrorDrawable(placeholder))
            .error(view.context.resolveErrorDrawable(errorPlaceholder))
            .into(object : CustomViewTarget<ImageView, Drawable>(view) {
                override fun onResourceLoading(drawable: Drawable?) {
                    // Placeholders are fitted whole rather than cropped like the real image.
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                    view.setImageDrawable(drawable)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.scaleType = imageScale ?: ImageView.ScaleType.CENTER_CROP
                    view.setImageDrawable(resource)
                    listener?.onLoaded()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                    view.setImageDrawable(errorDrawable)
                    listener?.onFailed()
                    // Logs only when both identifiers are present; the detail records whether the
                    // URL was empty, e.g. "Url is empty: true", to separate a missing URL from
                    // other load failures.
                    if (cameraSerialNo != null && type != null) {
                        loggerLazy.value.e(
                            "livestream",
                            "Failed to load thumbnail from url",
                            ThumbnailInfo(
                                cameraSerialNo,
                                type.type,
                                "Url is empty: ${url.isEmpty()}"
                            )
                        )
                    }
                }

                // Left empty, so on clear the view keeps whatever drawable it last showed.
                override fun onResourceCleared(placeholder: Drawable?) {}
            })
    }

    @BindingAdapter("uriSrc")
    @JvmStatic
    fun loadUri(view: ImageView, uri: Uri?) {
        // A null Uri leaves the current image untouched.
        if (uri != null) {
            view.setImageURI(uri)
        }
    }

    // Falls back to the theme's safety logo drawable when none is given
    private fun Context.resolveErrorDrawable(drawable: Drawable?): Drawable? {
        val typedValue = TypedValue()
        // Resolves the attribute with references followed; resourceId is nonzero when the value
        // came from a resource reference, otherwise the raw data is used as the drawable ID. The
        // lookup runs even when a drawable is passed in.
        theme.resolveAttribute(R.attr.safetyLogoDrawable, typedValue, true)
        return when {
            drawable != null -> drawable
            else -> ContextCompat.getDrawable(
                this,
                if (typedValue.resourceId == 0) typedValue.data else typedValue.resourceId
            )
        }
    }

    /**
     * Called from code rather than bindings; with no placeholder, the old image stays visible
     * until the new one fades in.
     */
    fun updateImage(
        view: ImageView,
        url: String,
        errorPlaceholder: Drawable? = null,
        listener: Listener? = null,
        cameraSerialNo: String? = null,
        type: ThumbnailType? = null
    ) {
        val requestBuilder = Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())

        requestBuilder
            .error(view.context.resolveErrorDrawable(errorPlaceholder))
            .into(object : CustomViewTarget<ImageView, Drawable>(view) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                    view.setImageDrawable(errorDrawable)
                    listener?.onFailed()
                    if (cameraSerialNo != null && type != null) {
                        loggerLazy.value.e(
                            "livestream",
                            "Failed to load thumbnail from url",
                            ThumbnailInfo(
                                cameraSerialNo,
                                type.type,
                                "Url is empty: ${url.isEmpty()}"
                            )
                        )
                    }
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    val imageView = view
                    // Gives Glide's transition read access to the view's current drawable and a
                    // way to set the blended one, which the cross-fade needs to animate from old
                    // to new.
                    val adapter = object : Transition.ViewAdapter {
                        override fun getView(): View = imageView
                        override fun getCurrentDrawable(): Drawable? = imageView.drawable
                        override fun setDrawable(drawable: Drawable?) {
                            imageView.setImageDrawable(drawable)
                        }
                    }
                    // The transition returns false when it did not put the drawable on the view
                    // itself, so the resource is then set directly.
                    if (transition == null || !transition.transition(resource, adapter)) {
                        view.setImageDrawable(resource)
                    }
                    listener?.onLoaded()
                }

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
    }
}
