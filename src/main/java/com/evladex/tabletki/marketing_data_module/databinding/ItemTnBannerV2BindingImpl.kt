/*
 * Binds an ImageModel onto a banner card. The main image always comes from the model's url, while
 * the overlay, texts, button, logo and colours come from its additionalInfo. executeBindings
 * snapshots and clears mDirtyFlags under a lock, derives visibility flags from which texts are
 * empty, and applies everything when bit 1 (setImage) or bit 2 (invalidateAll) is set. The
 * button's drawable depends on no model value, so it is set only when bit 2 is present, which
 * invalidateAll sets from the constructor onward. Changes inside the model are not observed; only
 * setImage triggers a rebind.
 */
package com.evladex.tabletki.marketing_data_module.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.evladex.tabletki.base.extensions.densityScale
import com.evladex.tabletki.base.extensions.loadBingImage
import com.evladex.tabletki.base.extensions.setDrawables
import com.evladex.tabletki.base.extensions.setGoneIf
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.models.ImageModel

open class ItemTnBannerV2BindingImpl : ItemTnBannerV2Binding {

    /**
     * Bit 1 marks a new image model and bit 2 a full invalidation; every read and write happens
     * under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(
        bindingComponent: Any?, root: View?,
        cl: ConstraintLayout?, foreground: View?, lockText: Button?, cardView: CardView?,
        image: ImageView?, logo: ImageView?, llLegacy: ConstraintLayout?,
        purchaseSubHeader: TextView?, purchaseText: TextView?
    ) : super(
        bindingComponent, root, cl, foreground, lockText, cardView, image, logo,
        llLegacy, purchaseSubHeader, purchaseText
    )

    /**
     * mapBindings fills 10 slots, with sViewsWithIds putting banner_gl in slot 9; the private
     * constructor then casts each slot to its view type in that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[4] as ConstraintLayout, bindings[3] as View,
        bindings[8] as Button, bindings[1] as CardView, bindings[2] as ImageView,
        bindings[5] as ImageView, bindings[9] as ConstraintLayout, bindings[7] as TextView,
        bindings[6] as TextView
    ) {
        contentLayout.tag = null
        overlayView.tag = null
        btn.tag = null
        cardView.tag = null
        image.tag = null
        foregroundImage.tag = null
        (bindings[0] as View).tag = null
        subtitleText.tag = null
        tvDescription.tag = null
        setRootTag(root)
        invalidateAll()
    }

    final override fun setImage(image: ImageModel?) {
        this.mImage = image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 19 is the id of the image binding variable
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        // Snapshot and clear happen in one locked step, so a setImage that arrives mid-pass leaves
        // a fresh bit for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var color: Int = 0
        var title: String? = null
        var desc: String? = null
        var bgColor: Int = 0
        var btnColor: Int = 0
        var ratio: Float = 0.0f
        var cornerRadius: Int = 0
        var btnTextColor: Int = 0
        var btnText: String? = null
        var logoImage: String? = null
        var url: String? = null
        val imageModel = this.mImage
        // These defaults are what the views receive when imageModel or its additionalInfo is null.
        var hasAdditionalInfo: Boolean = false
        var headerVisible: Boolean = false
        var contentVisible: Boolean = false
        var logoVisible: Boolean = false
        var buttonTextIsEmpty: Boolean = false
        if ((dirtyFlags and 3L) != 0L) {
            val additionalInfo = imageModel?.additionalInfo
            url = imageModel?.url
            // Without additionalInfo, every text, colour and ratio stays at its default and only
            // url is taken from the model.
            hasAdditionalInfo = additionalInfo != null
            if (additionalInfo != null) {
                color = additionalInfo.textColor
                title = additionalInfo.title
                desc = additionalInfo.description
                bgColor = additionalInfo.backgroundColor
                btnColor = additionalInfo.btnColor
                ratio = additionalInfo.textAreaRatio
                cornerRadius = additionalInfo.cornerRadius
                btnTextColor = additionalInfo.btnTextColor
                btnText = additionalInfo.btnText
                logoImage = additionalInfo.imageLogo
            }
            // A null text counts as non-empty here, so only a present but empty string turns its
            // visibility flag off. For example, title "" makes headerVisible false, while a null
            // title leaves it true.
            val titleIsEmpty: Boolean = title?.isEmpty() ?: false
            val contentIsEmpty: Boolean = desc?.isEmpty() ?: false
            buttonTextIsEmpty = btnText?.isEmpty() ?: false
            val logoIsEmpty: Boolean = logoImage?.isEmpty() ?: false
            headerVisible = !titleIsEmpty
            contentVisible = !contentIsEmpty
            logoVisible = !logoIsEmpty
        }
        if ((dirtyFlags and 3L) != 0L) {
            // contentLayout and overlayView are shown only when additionalInfo exists.
            setVisibleOrGone(contentLayout, hasAdditionalInfo)
            val viewParams = overlayView.layoutParams as ConstraintLayout.LayoutParams
            // 2 is MATCH_CONSTRAINT_PERCENT, so the overlay width becomes ratio of the parent's
            // width (0.4 gives 40 percent). With no additionalInfo, ratio is 0.
            viewParams.matchConstraintDefaultWidth = 2
            viewParams.matchConstraintPercentWidth = ratio
            overlayView.setLayoutParams(viewParams)
            setVisibleOrGone(overlayView, hasAdditionalInfo)
            ViewBindingAdapter.setBackground(
                overlayView,
                Converters.convertColorToDrawable(bgColor)
            )
            // The button's flag runs the other way from the others: it is passed to setGoneIf as
            // "is empty" rather than "is visible".
            setGoneIf(btn, buttonTextIsEmpty)
            TextViewBindingAdapter.setText(btn, btnText)
            btn.setTextColor(btnTextColor)
            cardView.setRadius(cardView.context.densityScale(cornerRadius).toFloat())
            image.loadBingImage(
                url,
                AppCompatResources.getDrawable(image.context, 2131231484),
                true,
                ImageView.ScaleType.FIT_XY
            )
            setVisibleOrGone(foregroundImage, logoVisible)
            // The logo loads with FIT_CENTER while the main image uses FIT_XY; both pass the same
            // drawable resource.
            foregroundImage.loadBingImage(
                logoImage,
                AppCompatResources.getDrawable(foregroundImage.context, 2131231484),
                true,
                ImageView.ScaleType.FIT_CENTER
            )
            setVisibleOrGone(tvDescription, contentVisible)
            TextViewBindingAdapter.setText(tvDescription, desc)
            // Description and subtitle share the single textColor from additionalInfo.
            tvDescription.setTextColor(color)
            setVisibleOrGone(subtitleText, headerVisible)
            TextViewBindingAdapter.setText(subtitleText, title)
            subtitleText.setTextColor(color)
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                btn.setBackgroundTintList(Converters.convertColorToColorStateList(btnColor))
            }
        }
        // Bit 2 is set only by invalidateAll, so this drawable is applied on the first binding and
        // on later full invalidations, but not on each setImage.
        if ((dirtyFlags and 2L) != 0L) {
            btn.setDrawables(
                null,
                AppCompatResources.getDrawable(btn.context, 2131231164),
                null
            )
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Returning false means no observable field in ImageModel causes a rebind.
        return false
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Any other id returns false; a value of another type fails the cast.
        if (19 == variableId) {
            setImage(value as ImageModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.banner_gl, 9)
        }
    }
}
