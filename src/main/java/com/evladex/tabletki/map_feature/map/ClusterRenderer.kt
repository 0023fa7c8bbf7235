/*
 * Draws Google Maps marker icons for clustered items as bitmaps and decides when items group into
 * clusters. createIconBitmap picks a base drawable from the delivery mode, the selection and
 * whether the item has a title or description. It sizes that drawable to the measured label text,
 * draws the text and an optional mobile pharmacy badge, then either overlays a cached circular
 * logo (delivery) or adds a basket badge. setIconsList fills iconCache on an IO coroutine, and
 * createIconBitmap reads it under the same lock, so a logo appears only once its download has
 * finished.
 */
package com.evladex.tabletki.map_feature.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.map_feature.R
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class ClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<SampleClusterItem>,
    private var clusteringEnabled: Boolean,
    private val noClustering: Boolean,
    var whereIsKey: WhereIsKey
) : DefaultClusterRenderer<SampleClusterItem>(
    context,
    map,
    clusterManager
) {

    /**
     * A SupervisorJob keeps one failed download coroutine from cancelling the other children of
     * the job.
     */
    private val job = SupervisorJob()
    private val coroutineContext: CoroutineContext = Dispatchers.IO + job
    /**
     * Computed once at construction, so it does not follow later assignments to whereIsKey, while
     * isDelivery is read again on every render.
     */
    private val isShopMode =
        whereIsKey == WhereIsKey.ALL_SHOPS || whereIsKey == WhereIsKey.MY_SHOPS

    private val textPrimaryColor =
        context.resources.getColor(com.evladex.tabletki.base.R.color.black)
    private val textSecondaryColor =
        context.resources.getColor(com.evladex.tabletki.base.R.color.my_orange_color)
    private val highlightColor = context.resources.getColor(com.evladex.tabletki.base.R.color.myBlue)
    private val primaryTextSpacing = context.resources.getDimensionPixelOffset(R.dimen.size_10dp)
    private val topPadding = context.resources.getDimensionPixelOffset(R.dimen.size_16dp)
    private val baselinePadding = context.resources.getDimensionPixelOffset(R.dimen.size_5dp)
    private val bottomPadding = context.resources.getDimensionPixelOffset(R.dimen.size_3dp)
    private val shopUnavailableTitle = context.resources.getString(R.string.shop_unavailable)
    private val pharmacyBadgeGap = context.resources.getDimensionPixelOffset(R.dimen.size_3dp)
    private val circleIconSize = context.resources.getDimensionPixelOffset(R.dimen.size_10dp)

    /**
     * There are two paints so the description can take a different colour from the label;
     * createIconBitmap sets each colour before drawing.
     */
    private val textPaintPrimary: TextPaint
    private val textPaintSecondary: TextPaint

    init {
        val textSize = context.resources.getDimensionPixelSize(R.dimen.size_15sp)
        val typeface = ResourcesCompat.getFont(context, R.font.helvel_regular)
        textPaintPrimary = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            this.textSize = textSize.toFloat()
            this.typeface = typeface
            this.letterSpacing = 0.02f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaintSecondary = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            this.textSize = textSize.toFloat()
            this.typeface = typeface
            this.letterSpacing = 0.02f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * The selected item gets the highest zIndex so it draws above every other marker.
     */
    override fun onBeforeClusterItemRendered(item: SampleClusterItem, markerOptions: MarkerOptions) {
        if (item.markerModel?.isSelected!!) {
            markerOptions.zIndex(Float.MAX_VALUE)
        }

        // Outside delivery mode the icon goes into MarkerOptions before the marker exists;
        // delivery mode instead sets it on the finished marker in onClusterItemRendered.
        if (!whereIsKey.isDelivery) {
            try {
                createIconBitmap(item)?.let { bitmap ->
                    val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                    markerOptions.icon(icon)
                }
            } catch (e: Exception) {
                Timber.tag("MAP_TAG").d(e.message.toString())
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }
    }

    /**
     * In delivery mode the icon is built here, after the marker exists, and replaces the marker's
     * icon.
     */
    override fun onClusterItemRendered(item: SampleClusterItem, marker: Marker) {
        if (whereIsKey.isDelivery) {
            try {
                createIconBitmap(item)?.let { bitmap ->
                    val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                    marker.setIcon(icon)
                }
            } catch (e: Exception) {
                Timber.tag("MAP_TAG").d(e.message.toString())
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }
    }

    /**
     * With noClustering set, nothing is ever grouped; otherwise a group needs more than four items
     * and clusteringEnabled, so 5 items cluster and 4 are drawn as single markers.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SampleClusterItem>?): Boolean {
        return if (noClustering) {
            false
        } else {
            (cluster?.size ?: 0) > 4 && clusteringEnabled
        }
    }

    // Downloads the given icons and caches them as circular bitmaps keyed by their url
    fun setIconsList(icons: List<String>) {
        // Downloads run one after another on the IO dispatcher, and each icon is added to the
        // cache as soon as it is ready.
        CoroutineScope(coroutineContext).launch {
            icons.forEach { url ->
                val bitmap = loadCircularIcon(url)
                if (bitmap != null) {
                    // The lock is needed because createIconBitmap reads the same list from the
                    // rendering side while this coroutine appends to it.
                    synchronized(iconCache) { iconCache.add(Pair(url, bitmap)) }
                }
            }
        }
    }

    /**
     * Returns null on IOException or when the body cannot be decoded as an image; the catch does
     * not cover other exceptions. The result is
     * circleIconSize square, which makeCircular relies on.
     */
    private fun loadCircularIcon(url: String): Bitmap? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // The finally block disconnects even when reading or decoding throws; a null decode
            // result leaves the function through the elvis return.
            val downloadedBitmap = try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            } ?: return null
            // Scaled to a square of circleIconSize so that the circle drawn in makeCircular fills
            // the whole bitmap.
            val resized = Bitmap.createScaledBitmap(
                downloadedBitmap,
                circleIconSize,
                circleIconSize,
                false
            )
            makeCircular(resized)
        } catch (e: IOException) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            null
        }
    }

    fun createIconBitmap(clusterItem: SampleClusterItem): Bitmap? {
        val marker = clusterItem.markerModel
        val isDelivery = whereIsKey.isDelivery
        // A label exists only outside shop mode and only when there is a non-blank title or
        // description; the same condition is repeated below to choose the layout and the basket
        // badge.
        val hasLabel = !isShopMode &&
            (marker.title.isNotBlank() || !marker.description.isNullOrBlank())

        // Delivery takes priority over selection; in the other modes selection combined with the
        // label chooses between the four marker shapes.
        val drawableRes = when {
            isDelivery && marker.isSelected -> R.drawable.ic_map_selected_circle
            isDelivery -> R.drawable.ic_maps_unselected_circle
            marker.isSelected && hasLabel -> R.drawable.ic_on_map_medicine_selected_with_price
            marker.isSelected -> R.drawable.ic_on_map_shops_free
            hasLabel -> R.drawable.ic_on_map_medicine
            else -> R.drawable.ic_on_map_shops_unselected
        }

        val textColor = if (marker.isSelected) highlightColor else textPrimaryColor

        val baseDrawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        // Items with hidePrice show the unavailable text in place of the title, and that text is
        // what gets measured.
        val labelText = if (marker.hidePrice == true) {
            shopUnavailableTitle
        } else {
            marker.title
        }

        val baseBitmap: Bitmap = when {
            isDelivery -> {
                // Delivery circles are 1.8 times the icon size, plus a tenth of it in height; with
                // circleIconSize 30 px that gives 54 x 57.
                val width = (circleIconSize * 1.8).roundToInt()
                val height = width + circleIconSize / 10
                baseDrawable.toBitmap(width, height)
            }

            !isShopMode &&
                (marker.title.isNotBlank() || !marker.description.isNullOrBlank()) -> {
                val description = marker.description
                val hasDescription = !description.isNullOrEmpty()
                val showPharmacyBadge = marker.isMobilePharmacy == true

                val textPaint = textPaintPrimary.apply {
                    color = textColor
                }
                val labelBounds = Rect()
                // The gap is zeroed when there is no badge, so the width and centring below
                // reserve space only for a badge that is actually drawn.
                var pharmacyGap = pharmacyBadgeGap
                val pharmacyIcon = if (showPharmacyBadge) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_mobile_pharmacy
                    )?.toBitmap()
                } else {
                    null
                }
                if (pharmacyIcon == null) {
                    pharmacyGap = 0
                }
                // The label bounds drive the bitmap size and the centring in both branches below.
                textPaint.getTextBounds(labelText, 0, labelText.length, labelBounds)

                if (hasDescription) {
                    // A label in the primary colour gets the secondary colour for its description;
                    // a highlighted label keeps the highlight colour for both lines.
                    val descriptionPaint = textPaintSecondary.apply {
                        color = if (textColor == textPrimaryColor) {
                            textSecondaryColor
                        } else {
                            textColor
                        }
                    }
                    val descriptionBounds = Rect()
                    descriptionPaint.getTextBounds(
                        description,
                        0,
                        description!!.length,
                        descriptionBounds
                    )

                    // Example with no badge, label 60x15, description 40x12, spacing 30, top 48,
                    // bottom 9, baseline 15: the bitmap is 90 x 84, the label is drawn at x 15
                    // with baseline 30, and the description at x 25 with baseline 54.
                    val width = labelBounds.width() +
                        primaryTextSpacing +
                        (pharmacyIcon?.width ?: 0) +
                        pharmacyGap
                    val height = labelBounds.height() +
                        descriptionBounds.height() +
                        topPadding +
                        bottomPadding

                    val bitmap = baseDrawable.toBitmap(width, height)
                    val canvas = Canvas(bitmap)

                    val labelX =
                        (bitmap.width - labelBounds.width() - (pharmacyIcon?.width ?: 0) - pharmacyGap) / 2
                    // drawText takes a baseline y, not a top edge, so this value is the baseline
                    // of the first line.
                    val labelY = (bitmap.height - baselinePadding - bottomPadding) / 2
                    canvas.drawText(
                        labelText,
                        labelX.toFloat(),
                        labelY.toFloat(),
                        textPaint
                    )

                    val descriptionX = (bitmap.width - descriptionBounds.width()) / 2
                    val descriptionY =
                        labelY + labelBounds.height() + bottomPadding
                    canvas.drawText(
                        description,
                        descriptionX.toFloat(),
                        descriptionY.toFloat(),
                        descriptionPaint
                    )

                    pharmacyIcon?.let {
                        // The badge sits at the right edge, half a spacing in from it, with its
                        // bottom on the label's baseline.
                        canvas.drawBitmap(
                            it,
                            (
                                bitmap.width -
                                    primaryTextSpacing / 2 -
                                    it.width
                                ).toFloat(),
                            (labelY - it.height).toFloat(),
                            null
                        )
                    }

                    bitmap
                } else {
                    // An empty label adds no spacing, so the drawable is sized to the text bounds
                    // plus padding alone.
                    val width = labelBounds.width() +
                        if (labelText.isEmpty()) {
                            0
                        } else {
                            primaryTextSpacing + (pharmacyIcon?.width ?: 0) + pharmacyGap
                        }
                    val height = labelBounds.height() + topPadding

                    val bitmap = baseDrawable.toBitmap(width, height)
                    val canvas = Canvas(bitmap)
                    val labelX =
                        (bitmap.width - labelBounds.width() - (pharmacyIcon?.width ?: 0) - pharmacyGap) / 2
                    // The baseline sits slightly below the vertical middle; the extra 2 dp is
                    // halved by the division.
                    val labelY =
                        (bitmap.height.toDouble() + dpToPx(context, 2)) / 2
                    val labelYRounded = labelY.roundToInt()
                    canvas.drawText(
                        labelText,
                        labelX.toFloat(),
                        labelYRounded.toFloat(),
                        textPaint
                    )
                    pharmacyIcon?.let {
                        canvas.drawBitmap(
                            it,
                            (
                                bitmap.width -
                                    primaryTextSpacing / 2 -
                                    it.width
                                ).toFloat(),
                            (labelYRounded - it.height + dpToPx(context, 1)).toFloat(),
                            null
                        )
                    }

                    bitmap
                }
            }

            else -> baseDrawable.toBitmap()
        }

        val iconUrl = marker.iconUrl
        return when {
            isDelivery && !iconUrl.isNullOrEmpty() -> {
                // The logo is drawn only if setIconsList has already cached it; otherwise the
                // plain delivery circle is returned.
                val cachedIcon = synchronized(iconCache) {
                    iconCache.firstOrNull { it.first == iconUrl }?.second
                }
                if (cachedIcon != null) {
                    val canvas = Canvas(baseBitmap)
                    val iconX = (baseBitmap.width - circleIconSize) / 2
                    // The y offset uses the width, not the height, so the logo is centred in the
                    // square top part of the taller circle; with 54 px width and 30 px icon it
                    // lands at x 12, y 10.
                    val iconY =
                        (baseBitmap.width - circleIconSize - circleIconSize / 10) / 2
                    canvas.drawBitmap(
                        cachedIcon,
                        iconX.toFloat(),
                        iconY.toFloat(),
                        null
                    )
                }
                baseBitmap
            }

            !isShopMode &&
                (marker.title.isNotBlank() || !marker.description.isNullOrBlank()) &&
                marker.inBasket == true -> {
                // Places the basket badge to the left, half overlapped by the marker
                basketDrawable?.let {
                    // Example: base height 100 and a 20x40 drawable give a 39x78 badge; the
                    // combined bitmap is 19 px wider, the badge is drawn at the left edge and the
                    // marker is drawn from x 19, over the right half of the badge.
                    val badgeHeight = baseBitmap.height * 0.78
                    val badgeWidth = (
                        badgeHeight /
                            it.intrinsicHeight *
                            it.intrinsicWidth.toDouble()
                        ).toInt()
                    val scaledBadge = it.toBitmap(badgeWidth, badgeHeight.toInt())
                    val combined = Bitmap.createBitmap(
                        baseBitmap.width + scaledBadge.width / 2,
                        baseBitmap.height,
                        baseBitmap.config
                    )
                    val canvas = Canvas(combined)
                    canvas.drawBitmap(scaledBadge, Matrix(), null)
                    canvas.drawBitmap(
                        baseBitmap,
                        (scaledBadge.width / 2).toFloat(),
                        0f,
                        null
                    )
                    combined
                } ?: baseBitmap
            }

            else -> baseBitmap
        }
    }

    companion object {
        /**
         * Paints an anti-aliased disc of radius width/2 on a transparent canvas, then SRC_IN keeps
         * the source pixels only where the disc is opaque, so the disc's colour never shows; the
         * result is circular only for square input.
         */
        fun makeCircular(sourceBitmap: Bitmap): Bitmap {
            val resultBitmap = Bitmap.createBitmap(
                sourceBitmap.width,
                sourceBitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBitmap)
            val paint = Paint()
            val rect = Rect(0, 0, sourceBitmap.width, sourceBitmap.height)
            paint.setAntiAlias(true)
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe
            canvas.drawCircle(
                (sourceBitmap.width / 2).toFloat(), (sourceBitmap.height / 2).toFloat(),
                (sourceBitmap.width / 2).toFloat(), paint
            )
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(sourceBitmap, rect, rect, paint)
            return resultBitmap
        }

        const val defaultIndex = 0
    }

    /**
     * Entries are appended and never removed, and a lookup returns the first entry for a url, so
     * adding a url again does not replace its cached bitmap.
     */
    private val iconCache = ArrayList<Pair<String, Bitmap?>>()
    private val basketDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_on_map_item_in_basket)
}
