/*
 * A quantity picker row: a label, a quantity text, and minus and plus buttons inflated through
 * data binding, plus a popup that shows warningText when the label is tapped. Construction
 * inflates the layout, then reads styled attributes that set the initial texts, the button states
 * and an event key, then builds the popup. Button taps report that key with ADD or REMOVE to
 * listener; the view never changes the quantity itself. The top-level binding adapters let layouts
 * later update the quantity, the chosen state, the button states and the warning.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.CustomChoseQuantityBinding

class CustomChoseQuantity(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Receives the key read from the attributes, so one listener can tell several pickers apart.
     */
    interface CustomChoseQuantityListener {
        fun onAction(forEvent: CustomChoseQuantityKey, action: CustomChoseQuantityAction);
    }

    /**
     * Shown by showWarning when the label is tapped; null or empty shows nothing.
     */
    var warningText: String? = null
    /**
     * A non-empty value marks the binding as chosen; it is set through the descFractionalValue
     * adapter.
     */
    var descFractional: String? = null
    var minusCanAction: Boolean = true
    var plusCanAction: Boolean = true
    /**
     * Assigned first in init; attribute reading and the adapters rely on it.
     */
    lateinit var binding: CustomChoseQuantityBinding
    /**
     * While null, button taps are ignored.
     */
    var listener: CustomChoseQuantityListener? = null
    /**
     * Built once in connectPopUp and reused for every warning.
     */
    lateinit var popUpError: PopupWindow
    init {
        // Attaches the inflated layout to this view, so binding.root becomes its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_chose_quantity,
            this,
            true
        )
        // Runs after the property initializers, so descFractional is still null and the chosen
        // state starts false.
        setAttribute(attrs)
        connectPopUp(context)
    }

    /**
     * The popup is wrap-content with a transparent background, so its layout draws its own shape.
     * Because it is focusable, it takes input while shown. A tap on the message container
     * dismisses it.
     */
    private fun connectPopUp(context: Context) {
        val layoutInflaterError = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewError = layoutInflaterError.inflate(R.layout.info_quantity_popup_description, null);
        popUpError = PopupWindow(context)
        popUpError.contentView = viewError
        popUpError.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popUpError.height = LinearLayout.LayoutParams.WRAP_CONTENT
        viewError.measure(MeasureSpec.makeMeasureSpec(INITIAL_VALUE, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(INITIAL_VALUE, MeasureSpec.UNSPECIFIED))
        popUpError.isFocusable = true;
        // During construction this view has no parent, so rootView is this layout itself; any
        // focus change on it dismisses the popup.
        rootView.setOnFocusChangeListener { _, _ -> popUpError.dismiss() }
        popUpError.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        viewError.findViewById<RelativeLayout>(R.id.informationMessageContainer).setOnClickListener { popUpError.dismiss() }
    }

    private fun setAttribute(attrs: AttributeSet?) {
        // Attributes are read by position in attrIdsFirst. Missing booleans default to true and a
        // missing key defaults to the first CustomChoseQuantityKey.
        val styleArray = context.obtainStyledAttributes(attrs, R.styleable.attrIdsFirst)
        val labelString  = styleArray.getString(6)
        val quantityString  = styleArray.getString(1)
        warningText = styleArray.getString(7)
        val minusState = styleArray.getBoolean(3, true)
        minusCanAction = styleArray.getBoolean(2, true)
        val minusEnableState = styleArray.getBoolean(5, true)
        plusCanAction = styleArray.getBoolean(4, true)

        // An index beyond the enum's constants throws ArrayIndexOutOfBoundsException.
        val flag = CustomChoseQuantityKey.values()[styleArray.getInt(0, 0)]

        binding.labelText.text = labelString
        binding.quantityText.text = quantityString
        // The enabled state is the inverse of the attribute, the same inversion the
        // minusButtonEnabled and plusButtonEnabled adapters apply.
        binding.minusButton.isEnabled = minusEnableState.not()

        binding.minusButton.setOnClickListener {
            listener?.onAction(flag, CustomChoseQuantityAction.REMOVE)
        }
        binding.plusButton.setOnClickListener {
            listener?.onAction(flag, CustomChoseQuantityAction.ADD)
        }
        binding.plusButton.isEnabled = minusState.not()
        binding.setChosen(descFractional.isNullOrEmpty().not())

        binding.labelText.setOnClickListener {
            showWarning(warningText)
        }

        // Applies the chosen variable now instead of on the next frame. The typed array is then
        // released and must not be read afterwards.
        binding.executePendingBindings()
        styleArray.recycle()

    }

    /**
     * Sets the message, remeasures the popup so its size matches the new text, and shows it above
     * and to the left of the container.
     */
    fun showWarning(warningMessage: String?) {
        if(warningMessage.isNullOrEmpty())
            return

        popUpError.contentView.findViewById<TextView>(R.id.informationText).let { warning ->

            warning.text = warningMessage
            popUpError.contentView.measure(MeasureSpec.makeMeasureSpec(INITIAL_VALUE, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(INITIAL_VALUE, MeasureSpec.UNSPECIFIED))
            // These starting values are overwritten by getLocationOnScreen with the container's
            // screen coordinates.
            val position_label = intArrayOf(binding.container.x.toInt(), binding.container.y.toInt())

            binding.container.getLocationOnScreen(position_label)

            // x is the container's screen left minus the popup width plus small_degree_minus. y is
            // the container's top minus the message height minus degree_base_minus. With the
            // container at (500, 900), a popup 300 wide, text 60 high and both dimens 10, the
            // popup shows at (210, 830).
            popUpError.showAtLocation(
                binding.container,
                Gravity.TOP,
                position_label[0] - popUpError.contentView.measuredWidth + binding.root.resources.getDimensionPixelOffset(R.dimen.small_degree_minus),
                position_label[1] - popUpError.contentView.findViewById<TextView>(R.id.informationText).measuredHeight - resources.getDimensionPixelOffset(R.dimen.degree_base_minus)
            )
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}

/**
 * A null value clears the quantity text.
 */
@BindingAdapter("quantityCustom")
fun setQuantityText(view: CustomChoseQuantity, integer: Int?) {
    val text = view.findViewById<TextView>(R.id.quantityText)
    text.text = integer?.toString();
}

@BindingAdapter("descFractionalValue")
fun setDescFractionalValue(view: CustomChoseQuantity, value: String?) {
    view.descFractional = value
    // Keeps descFractional and the chosen flag in step; null or empty means not chosen.
    view.binding.setChosen(value.isNullOrEmpty().not())
}

@BindingAdapter("minusCanActionEnabled")
fun setMinusCanActionValue(view: CustomChoseQuantity, value: Boolean) {
    view.minusCanAction = value
}

@BindingAdapter("minusButtonEnabled")
fun setMinusButtonEnabled(view: CustomChoseQuantity, value: Boolean) {
    // Inverted like the attribute: passing true disables the minus button.
    view.findViewById<ImageView>(R.id.minusButton).isEnabled = value.not()
}

@BindingAdapter("plusCanActionEnabled")
fun setPlusCanActionValue(view: CustomChoseQuantity, value: Boolean) {
    view.plusCanAction = value
}

@BindingAdapter("plusButtonEnabled")
fun setPlusButtonEnabled(view: CustomChoseQuantity, value: Boolean) {
    // Inverted like the attribute: passing true disables the plus button.
    view.findViewById<ImageView>(R.id.plusButton).isEnabled = value.not()
}

@BindingAdapter("warning_message")
fun setWarningMessage(view: CustomChoseQuantity, value: String?) {
    view.findViewById<TextView>(R.id.informationText).text = value
}

@BindingAdapter("warning_text")
fun setWarningValue(view: CustomChoseQuantity, value: String?) {
    // Stored for the next label tap; nothing is shown until then.
    view.warningText = value
}
