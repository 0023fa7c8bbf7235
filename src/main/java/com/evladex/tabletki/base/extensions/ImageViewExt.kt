/*
 * Loads remote images into an ImageView with Glide or Coil, falling back to local drawables when
 * the url is absent, and tints images. Many functions are aliases that forward to loadBingImage,
 * loadImage, tintImage or loadCoilImageWithPlaceholder, so a change to those four changes every
 * alias. loadBingImage can show an animated loading drawable at CENTER_INSIDE while it loads. Its
 * listener stops that animation and restores the requested scale type when the load finishes or
 * fails.
 */
package com.evladex.tabletki.base.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.size.Scale
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evladex.tabletki.base.R

/**
 * A null color leaves the current filter in place; SRC_IN keeps the drawable's alpha but takes its
 * color from the given value.
 */
fun ImageView.tintImage(color: Int?) {
    color?.let { setColorFilter(it, PorterDuff.Mode.SRC_IN) }
}

fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_image_broken_variant,
                null
            )
        )
    } else {
        Glide.with(this.context).load(url).into(this)
    }
}

fun ImageView.loadBingImage(
    url: String?,
    placeholder: Drawable? = null,
    needAnimation: Boolean? = false,
    scale: ScaleType? = ScaleType.FIT_CENTER,

    ) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(
            placeholder ?: ResourcesCompat.getDrawable(
                resources,
                R.drawable.bid_image_no_data,
                null
            )
        )
        // Only the default no-data drawable is centered; a placeholder from the caller keeps the
        // current scale type.
        if (placeholder == null) scaleType = ScaleType.CENTER
    } else {
        scaleType = scale ?: ScaleType.FIT_CENTER

        var drawableRef: AnimatedVectorDrawable? = null
        // The animation is used only when requested and on API 24 or higher; otherwise the
        // possibly null placeholder is shown while loading.
        if (needAnimation == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The cast throws if this resource does not inflate to an AnimatedVectorDrawable.
            drawableRef = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bid_loading_background, null
            ) as AnimatedVectorDrawable
            drawableRef.start()
            scaleType = ScaleType.CENTER_INSIDE
        }
        Glide.with(this.context)
            .load(url)
            .placeholder(drawableRef ?: placeholder)
            .timeout(5000)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    drawableRef?.let { it.stop() }
                    scaleType = scale ?: ScaleType.FIT_CENTER
                    // Returning false lets Glide carry on with its own failure handling after the
                    // animation is stopped.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    drawableRef?.let { it.stop() }
                    scaleType = scale ?: ScaleType.FIT_CENTER
                    return false
                }
            })
            .error(drawableRef)
            .into(this)
    }
}

/**
 * Crossfade is always on here.
 */
fun ImageView.loadCoilImageWithPlaceholder(url: String?, placeholder: Int = R.drawable.bid_image_no_data) {
    loadCoilImage(url, placeholder, true)
}

/**
 * The same resource serves as both placeholder and error image; a null url loads that resource
 * itself, while an empty url is passed to Coil as data.
 */
fun ImageView.loadCoilImage(url: String?, placeholder: Int, crossfade: Boolean) {
    val loader = Coil.loader()
    val request = LoadRequestBuilder(this.context, loader.defaults)
        .target(this)
        .crossfade(crossfade)
        .placeholder(placeholder)
        .error(placeholder)
        .scale(Scale.FIT)

    if(url != null) {
        request.data(url)
    } else {
        request.data(placeholder)
    }

    loader.load(request.build())
}

/**
 * Same as loadBingImage but every argument is required; the single-argument loadImage above uses
 * plain Glide and the broken-image drawable.
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable?,
    needAnimation: Boolean?,
    scale: ScaleType?,
) = loadBingImage(url, placeholder, needAnimation, scale)

fun ImageView.bingImageUrl(
    url: String?,
    placeholder: Drawable?,
    needAnimation: Boolean?,
    scale: ScaleType?,
) = loadBingImage(url, placeholder, needAnimation, scale)

fun ImageView.setImageByUrl(
    url: String?,
    placeholder: Drawable?,
    needAnimation: Boolean?,
    scale: ScaleType?,
) = loadBingImage(url, placeholder, needAnimation, scale)

/**
 * Empty urls show the broken-image drawable, not the no-data one.
 */
fun ImageView.loadUrl(url: String?) = loadImage(url)

/**
 * The image cropped to a circle (an avatar); a missing url shows the placeholder.
 */
fun ImageView.bingCircleImageUrl(url: String?, placeholder: Drawable?) {
    // A null placeholder clears the view when the url is empty.
    if (url.isNullOrEmpty()) setImageDrawable(placeholder)
    else Glide.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(this)
}

/**
 * A null color leaves the tint unchanged, as in tintImage.
 */
fun ImageView.setTint(color: Int?) = tintImage(color)

fun ImageView.bindTint(color: Int?) = tintImage(color)

/**
 * Loads the url into the image (the SKU rows' photos), showing placeholder while it loads and when
 * it fails.
 */
fun ImageView.setImage(url: String?, placeholder: Int) = loadCoilImageWithPlaceholder(url, placeholder)
