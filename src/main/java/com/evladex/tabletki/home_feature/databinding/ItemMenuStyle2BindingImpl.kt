/*
 * Binds a menu tile made of a square icon and a label, whose tints and enabled state depend on a
 * selected flag. Each setter stores its value in a field, ORs its own bit into mDirtyFlags (0x1
 * icon, 0x2 active color, 0x4 tint color, 0x8 label, 0x10 selected, 0x20 everything) and requests
 * a rebind. executeBindings snapshots and clears the bits and adds derived bits 0x40 to 0x200 that
 * record which branch of each color choice applies. It then writes only the views whose inputs
 * changed, using combined masks. Selection drives three outputs: the icon's background tint, its
 * image tint, and whether the root and label are enabled.
 */
package com.evladex.tabletki.home_feature.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.base.custom_views.SquareImageView

/**
 * Private, so callers go through the (root, bindingComponent) constructor, which builds the
 * bindings array; slot 1 is handed to the superclass as the image view before init runs.
 */
class ItemMenuStyle2BindingImpl private constructor(bindingComponent:
                                                    DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemMenuStyle2Binding(
        bindingComponent, root, bindings[1] as SquareImageView) {
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val textView: TextView


    /**
     * mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the SquareImageView and 2
     * the label.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?): this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when(variableId) {
            42 -> {
                this.mIcon = variable as Drawable?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(42)
                super.requestRebind()
            }
            5 -> {
                setActiveColor(variable as Int?)
            }
            45 -> {
                setTintColor(variable as Int?)
            }
            113 -> {
                setLabel(variable as String?)
            }
            22 -> {
                setSelected(variable as Boolean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stored in mBackgroundTint and used as the icon background tint only while not selected.
     */
    fun setActiveColor(ActiveColor: Int?) {

        this.mBackgroundTint = ActiveColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Stored in mDisabled. True selects the fixed resource colors and disables the root and label,
     * while null unboxes to false.
     */
    fun setSelected(Selected: Boolean?) {

        this.mDisabled = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }
    /**
     * Stored in mPadding and used as the image tint only while not selected.
     */
    fun setTintColor(TintColor: Int?) {

        this.mPadding = TintColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }
    fun setLabel(Label: String?) {

        this.mTitle = Label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(113)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x20 is part of every mask in executeBindings, so a full invalidation rewrites all
     * views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var jCondition2: Boolean = false
        var jCondition3: Boolean = false
        var colorState3: Int = 0
        var dirtyFlags: Long = 0
        var jLabel: String? = null
        var colorState: Int = 0
        var jSelected: Boolean? = null
        var jActiveColor: Int? = null
        var jTintColor: Int? = null
        var jIcon: Drawable? = null

        dirtyFlags = synchronized(this) {
            mDirtyFlags
            .also {
                mDirtyFlags = 0;
            }
        }
        jIcon = mIcon
        jActiveColor = mBackgroundTint
        jTintColor = mPadding
        jLabel = mTitle
        jSelected = mDisabled
        // 0x36 covers active color, tint color, selected and full rebind, which are the inputs of
        // the color and enabled decisions.
        if ((dirtyFlags and 0x36L) != 0L) {

            jCondition2 = ViewDataBinding.safeUnbox(jSelected)
            // 0x80/0x40 pick the selected/unselected tint, 0x200/0x100 the selected/unselected background
            if ((dirtyFlags and 0x34L) != 0L) {
                if (jCondition2) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                if (jCondition2) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                // Enabled is the inverse of selected: true gives false, while false or null gives
                // true.
                jCondition3 = ViewDataBinding.safeUnbox(!jCondition2)
            }
            else {
                jCondition3 = false
            }
        }
        var unboxLargeJActiveColor: Int = 0
        var unboxLargeJTintColor: Int = 0

        // safeUnbox turns a null color into 0, so an unset color with selection off gives a zero
        // tint.
        if ((dirtyFlags and 0x100L) != 0L) {
            unboxLargeJActiveColor = ViewDataBinding.safeUnbox(jActiveColor)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            unboxLargeJTintColor = ViewDataBinding.safeUnbox(jTintColor)
        }
        // For example, selected true takes the image tint from a color resource, while selected
        // false with tint color 0xFF00FF00 uses that value directly.
        if ((dirtyFlags and 0x34L) != 0L) {

            if (jCondition2) {
                colorState = ViewDataBinding.getColorFromResource(imageView, 2131099811)
            }
            else {
                colorState = unboxLargeJTintColor
            }
        }
        if ((dirtyFlags and 0x32L) != 0L) {

            if (jCondition2) {
                colorState3 = ViewDataBinding.getColorFromResource(imageView, 2131099824)
            }
            else {
                colorState3 = unboxLargeJActiveColor
            }
        }
        // Writes only when the selected, active color or full-rebind bits are set, so a change in
        // tint color alone leaves the background untouched.
        if ((dirtyFlags and 0x32L) != 0L) {
            this.imageView.setBackgroundTintList(ColorStateList.valueOf(colorState3))
        }
        if ((dirtyFlags and 0x21L) != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, jIcon)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // setImageTintList exists from API 21, so older devices keep the untinted icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                imageView.setImageTintList(Converters.convertColorToColorStateList(colorState))
            }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            rootLayout.setEnabled(jCondition3)
            textView.setEnabled(jCondition3)
        }
        // 0x28 is label or full rebind.
        if ((dirtyFlags and 0x28L) != 0L) {

            TextViewBindingAdapter.setText(textView, jLabel)
        }
    }

    /**
     * Returns false because no observable fields are registered.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Runs after the superclass constructor, so imageView is already set from slot 1.
     * invalidateAll comes last so that the first pass binds everything.
     */
    init {
        this.imageView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.textView = bindings[2] as TextView
        this.textView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
