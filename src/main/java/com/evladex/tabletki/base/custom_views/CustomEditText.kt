/*
 * A form field made of an EditText, a floating hint label, a divider, and an end text that can
 * turn into an error icon with a popup explaining the error. Styled attributes read at inflation
 * set the validation rule, input type, background and end style, and applyStyle maps them onto the
 * child views. Typing mirrors the content into text and clears error; for phone or Cyrillic input
 * it also rewrites the content. Losing focus runs the chosen validator, which writes error. Each
 * change of error goes through setErrorMsg, which switches the end style and fills, shows or hides
 * the popup. The popup also closes on blur, on detach and when the view is hidden.
 */
package com.evladex.tabletki.base.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.CustomEditTextBinding
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPhoneNumber
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.phoneDigits
import com.evladex.tabletki.base.extensions.setVisibleIf
import timber.log.Timber
import java.util.regex.Pattern

@SuppressLint
class CustomEditText(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned at the start of init; everything else reads it, so nothing may use it before then.
     */
    lateinit var binding : CustomEditTextBinding

    /**
     * Receives taps on the end text, and taps on the popup's warning area when endText is
     * non-empty, together with textEndClickedFunKey.
     */
    var listener: CustomEditTextListener? = null

    interface CustomEditTextListener {
        fun onTextEndClicked(funKey: TextEndClickedFunKey?)
    }

    /**
     * Set from the validation attribute; it picks the validator that runs on blur and in
     * validate().
     */
    var validation: Validation? = null
    var inputTypes: InputTypes? = null
    private var backgroundType: BackgroundType? = null
    /**
     * setErrorMsg switches this between ERROR and NONE. In ERROR, a tap on the end icon opens the
     * popup instead of calling listener.
     */
    private var textEndType: TextEndType? = null
    var textEndClickedFunKey: TextEndClickedFunKey? = null

    /**
     * When true, validatePassword accepts a password of any length.
     */
    var login: Boolean = false
    /**
     * Mirrors the EditText content after every edit. The phone formatter compares against it to
     * stop re-formatting.
     */
    var text = ObservableField("")
    /**
     * A non-empty value shows textEnd with this text; setErrorMsg restores it when an error
     * clears.
     */
    val endText = ObservableField<String>()
    /**
     * validatePassword writes an accepted password here and validateConfirmPassword compares
     * against it. Because it is a var, it can be pointed at another field's instance.
     */
    var confirmPassword = ObservableField<String>()
    /**
     * Empty or null means no error. Every edit resets it to empty, and each change runs
     * setErrorMsg.
     */
    val error = ObservableField<CharSequence>()
    /**
     * When false, the popup does not open on focus or after an error is set; showPopUp ignores
     * this flag.
     */
    var enableShowPopUp = true

    /**
     * Recomputed on each read from the end view's current size, padding and drawables.
     */
    internal val errorX: Int
        get()= error_x(this)
    internal val errorY: Int
        get()= error_y(this)
    /**
     * Created on first use; the dismiss calls in the detach and visibility handlers also trigger
     * creation.
     */
    internal val popUpError: PopupWindow by lazy { pop_up_error(this) }

    companion object{
        /**
         * Shows the popup under the end view only while the EditText has focus. Any exception from
         * showAsDropDown is logged and ignored.
         */
        internal fun showPopUpIfFocused(customEditText: CustomEditText) {
            if (customEditText.binding.editText.isFocused && customEditText.enableShowPopUp)
                try {
                    customEditText.run { popUpError.showAsDropDown(binding.textEnd,
                        errorX, errorY) }
                } catch (ex: java.lang.Exception) {
                    Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
                }
        }

        /**
         * On focus, the cursor moves to the end and a stored error reopens the popup. On blur, the
         * popup closes and the validator for validation runs, which may set error again.
         */
        private fun onFocusChanged(customEditText: CustomEditText, view: View, focused: Boolean) {
            if (focused) {
                if (!customEditText.binding.editText.text.isNullOrEmpty()) {
                    val editText: AppCompatEditText = view as AppCompatEditText
                    editText.setSelection(customEditText.binding.editText.text.length)
                }
                val err = customEditText.error.get()
                if (!err.isNullOrEmpty() && customEditText.enableShowPopUp) {
                    try {
                        customEditText.run { popUpError.showAsDropDown(binding.textEnd,
                            errorX, errorY) }
                    } catch (ex: java.lang.Exception) {
                        Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
                    }
                }
            } else {
                if (customEditText.popUpError.isShowing) {
                    customEditText.popUpError.dismiss()
                }
                customEditText.validation?.let {
                    when(it){
                        Validation.EMAIL -> customEditText.validateEmail()
                        Validation.PASSWORD -> customEditText.validatePassword()
                        Validation.PASSWORD_CONFIRM -> customEditText.validateConfirmPassword()
                        Validation.PHONE -> customEditText.validatePhone()
                        Validation.NOT_BLANK -> customEditText.validateNotBlank()
                        Validation.NAME -> customEditText.validateName(false)
                        Validation.NULLABLE_NAME -> customEditText.validateName(true)
                        else -> {}
                    }
                }
            }
        }

        /**
         * Returns true when every character is a hyphen, one of the listed apostrophe or dash
         * marks, or a listed Cyrillic letter. A space, digit or Latin letter gives false. An empty
         * string gives true because the loop never runs. The pattern is compiled on each call.
         */
        fun String.isCyrillicText(): Boolean {
            val patternRU = Pattern.compile("^[\\u002D\\u2010\\u02BC\\u0027\\u0404\\u0454\\u0490\\u0491\\u0457\\u0456\\u0407\\u0406\\u0401\\u0451\\u0410-\\u044f]$")
            for (i in 0..lastIndex) {
                if (!patternRU.matcher(get(i).toString()).matches()) {
                    return false
                }
            }
            return true
        }

        // Horizontal offset that places the popup arrow over the end icon
        private fun error_x(customEditText: CustomEditText): Int {
            val density = customEditText.binding.textEnd.resources.displayMetrics.density
            val drawables = customEditText.binding.textEnd.compoundDrawables
            // compoundDrawables is ordered left, top, right, bottom, so the end icon is index 2 in
            // LTR and index 0 in RTL. At density 2, 25 dp rounds to 50 px; the offset moves right
            // by that amount minus half the icon width.
            var errorX = when (customEditText.binding.textEnd.layoutDirection) {
                View.LAYOUT_DIRECTION_LTR -> {
                    customEditText.binding.textEnd.width - customEditText.popUpError.width - customEditText.binding.textEnd.paddingRight -
                            customEditText.binding.textEnd.compoundPaddingEnd +
                            (-(drawables[2]?.intrinsicWidth ?: 0) / 2 + (25 * density + 0.5f).toInt())
                }
                View.LAYOUT_DIRECTION_RTL -> {
                    customEditText.binding.textEnd.paddingLeft +
                            ((drawables[0]?.intrinsicWidth ?: 0) / 2 - (25 * density + 0.5f).toInt())
                }
                else -> {
                    customEditText.binding.textEnd.width - customEditText.popUpError.width - customEditText.binding.textEnd.paddingRight +
                            (-(drawables[2]?.intrinsicWidth ?: 0) / 2 + (25 * density + 0.5f).toInt())
                }
            }
            // Then shifts left by the arrow width minus the warning width divided by 1.6. For
            // example, an arrow of 40 and a warning of 160 give 40 - 100 = -60, which moves the
            // popup 60 px right.
            errorX -= (customEditText.popUpError.contentView.findViewById<RelativeLayout>(R.id.arrow_layout).measuredWidth - (customEditText.popUpError.contentView
                .findViewById<RelativeLayout>(R.id.warning_layout).measuredWidth / 1.6).toInt())
            return errorX
        }

        // Vertical offset that lines the popup up with the end icon
        private fun error_y(customEditText: CustomEditText): Int {
            //Get height of anchor view
            val height = customEditText.binding.textEnd.height
            val paddingTop = customEditText.binding.textEnd.compoundPaddingTop
            val paddingBottom = customEditText.binding.textEnd.compoundPaddingBottom
            val vertContentSize = customEditText.binding.textEnd.bottom - customEditText.binding.textEnd.top - paddingBottom -
                    paddingTop
            val iconHeight = when (customEditText.binding.textEnd.layoutDirection) {
                View.LAYOUT_DIRECTION_RTL -> {
                    customEditText.binding.textEnd.compoundDrawables[0]?.intrinsicHeight ?: 0
                }
                else -> {
                    customEditText.binding.textEnd.compoundDrawables[2]?.intrinsicHeight ?: 0
                }
            }
            // Distance from the end view's top to the bottom of its vertically centred icon. With
            // top and bottom padding of 10, content of 80 and an icon of 24, this is 10 + 28 + 24
            // = 62.
            val collapsedHeight = paddingTop + (vertContentSize - iconHeight) / 2 + iconHeight
            val density = customEditText.binding.textEnd.resources.displayMetrics.density
            // Subtracting the view height turns this into an upward offset from the default
            // drop-down position below the anchor. With height 100 and density 2 it gives 62 - 100
            // - 4 = -42, minus appbar_padding_top.
            return collapsedHeight - height - (2 * density + 0.5f).toInt() -
                    customEditText.resources.getDimensionPixelOffset(R.dimen.appbar_padding_top)
        }

        /**
         * Builds the popup once. Touches outside it are delivered, and taps on its arrow, text
         * area and message dismiss it. It never takes focus, so the EditText keeps focus.
         */
        private fun pop_up_error(customEditText: CustomEditText): PopupWindow {
            val inflater = customEditText.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView: View = inflater.inflate(R.layout.custom_pop_up_error, null)

            val window  = PopupWindow(customEditText.context)
            window.isOutsideTouchable = true
            window.contentView = customView

            // dismiss popup
            window.contentView.findViewById<RelativeLayout>(R.id.arrow_layout)
                .setOnClickListener { window.dismiss() }
            window.contentView.findViewById<RelativeLayout>(R.id.warning_layout).setOnTouchListener(DismissOnTouchListener(window))
            window.contentView.findViewById<RelativeLayout>(R.id.text_view).setOnClickListener { window.dismiss() }
            window.contentView.findViewById<TextView>(R.id.tvh4)
                .setOnClickListener { window.dismiss() }


            window.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Measured when created so that error_x can read its children's widths before the
            // first show.
            customView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED)

            window.isFocusable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return window
        }
    }


    init {
        val inflater = LayoutInflater.from(context)
        binding = CustomEditTextBinding.inflate(inflater, this, true)
        binding.editText.setOnEditorActionListener (HideKeyboardOnDoneListener())

        // Registered first, so it runs before the formatting watcher. It shows the hint label only
        // while there is text, mirrors the content into text, and clears error, which also closes
        // the popup through setErrorMsg.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.hint.text = if (!s.isNullOrEmpty()) binding.editText.hint else ""
                text.set(s?.toString())
                error.set("")
            }
        })

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (inputTypes) {
                    InputTypes.PHONE -> {
                        // A null Editable ends the watcher.
                        val digits = s?.toString()?.phoneDigits() ?: return

                        when {
                            (digits.length < 4) -> {
                                // With fewer than four digits, the field is reset to +380 and the
                                // cursor placed at its end.
                                binding.editText.setText("+380")
                                binding.editText.setSelection(binding.editText.text?.length ?: 0)
                            }
                            (digits.length == 13) -> {
                                // At 13 digits the number is formatted. setText runs both watchers
                                // again: the first sets text to the formatted string, so the
                                // second finds it equal and stops. Focus and the keyboard are then
                                // released.
                                val number = "$digits".formatPhoneNumber()
                                if (text.get() != number) {
                                    binding.editText.setText(number)
                                    binding.editText.clearFocus()
                                    this@CustomEditText.hideKeyboard()
                                }
                            }
                            else -> {
                                // Any other length leaves the text as typed.
                                return
                            }
                        }

                    }
                    InputTypes.CYRILLIC -> {
                        val digits = s?.toString()
                        if (digits?.isCyrillicText() == false) {
                            // A single disallowed character clears the whole field, not just that
                            // character. The empty result passes the check, so the clearing does
                            // not repeat.
                            binding.editText.setText("")
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
        })

        binding.editText.onFocusChangeListener =
            OnFocusChangeListener { view: View, focused: Boolean ->
                onFocusChanged(this, view, focused)
            }

        // Only ACTION_DOWN is handled, and it is always consumed. In ERROR style, a press within
        // the end drawable's width of the right edge opens the popup after the current event. Any
        // other press calls listener with textEndClickedFunKey.
        binding.textEnd.setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (binding.textEnd.compoundDrawables[2] != null) {
                        // event.x is relative to textEnd; adding left converts it to the parent
                        // coordinates that right uses.
                        if (event.x + binding.textEnd.left >= binding.textEnd.right - binding.textEnd.compoundDrawables[2].bounds.width()){
                            if(this@CustomEditText.textEndType == TextEndType.ERROR){
                                this@CustomEditText.post { this@CustomEditText.showPopUp() }
                                return true
                            }
                        }
                    }

                    listener?.onTextEndClicked(textEndClickedFunKey)
                    return true
                }
                return false
            }
        })

        // Every error change, including clearing to empty, restyles the end view and updates the
        // popup.
        error.addOnPropertyChanged { field ->
            setErrorMsg(field.get())
        }

        endText.addOnPropertyChanged { field ->
            with(binding.textEnd){
                setVisibleIf(!(field.get().isNullOrEmpty()))
                text = field.get()
            }
        }

        // Runs last because it reads binding and may call setText, which fires the watchers
        // registered above.
        attrs.setAttribute()
    }

    /**
     * Applies inputTypes, backgroundType and textEndType to the child views; a null value leaves
     * that aspect unchanged. setErrorMsg calls this again on each textEndType change, so the input
     * type and colours are reapplied as well.
     */
    fun applyStyle() {
        inputTypes?.let {
            when(it){
                InputTypes.EMAIL -> {
                    binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                InputTypes.ORDINARY -> {
                    // The password fields declare this type, so what is typed shows as dots.
                    binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                InputTypes.PHONE -> {
                    binding.editText.inputType = InputType.TYPE_CLASS_PHONE
                    // Fills in the prefix only when the field is empty. setText runs the watchers,
                    // so text becomes +380.
                    if (text.get().isNullOrEmpty()) {
                        binding.editText.setText("+380")
                    }
                    // The limit counts every character in the field, formatting included, not just
                    // digits: the formatted "+38 (067) 123-45-67" is 19.
                    binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
                }

                InputTypes.MULTI_LINES -> {
                    binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }

                InputTypes.CYRILLIC -> {
                    binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                // PASSWORD here gives a numeric keypad with a decimal point and centred text.
                InputTypes.PASSWORD -> {
                    binding.editText.apply {
                        inputType = InputType.TYPE_CLASS_NUMBER or
                                InputType.TYPE_NUMBER_FLAG_DECIMAL
                        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                    }
                }

                else -> {}
            }
        }

        backgroundType?.let {
            when(it){
                BackgroundType.GREY -> {
                    binding.divider.background = resources.getDrawable(R.drawable.textview_divider_grey)
                }
                BackgroundType.WHITE -> {
                    with(binding.hint){
                        alpha = 1f
                        setTextColor(resources.getColor(R.color.white))
                    }

                    with(binding.divider){
                        background = resources.getDrawable(R.drawable.textview_divider_white)
                    }
                }
                BackgroundType.BLUE -> {
                    with(binding.hint){
                        alpha = 1f
                        setTextColor(resources.getColor(R.color.white))
                    }

                    binding.divider.backgroundTintList = ColorStateList.valueOf(resources.getColor(2131099731))

                    binding.editText.apply {
                        setTextColor(resources.getColor(R.color.white))
                        setHintTextColor(resources.getColor(R.color.white))
                    }
                }

                BackgroundType.BLUE_WHITE -> {
                    val accentColor = ContextCompat.getColor(context, R.color.backgroundColor)

                    binding.hint.apply {
                        alpha = 1f
                        setTextColor(accentColor)
                    }

                    binding.editText.apply {
                        setTextColor(accentColor)
                        setHintTextColor(accentColor)
                    }

                    val drawable = ContextCompat.getDrawable(context, R.drawable.textview_divider_blue_white)
                    binding.divider.background = drawable
                }

                else -> {}
            }
        }

        textEndType?.let {
            when(it){
                TextEndType.ERROR -> {
                    with(binding.textEnd){
                        setTextColor(resources.getColor(R.color.textViewErrorColor))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(R.drawable.exclamation_mark_circle),
                            null
                        )
                    }
                }

                // Removing the drawables also disables the icon branch of the touch listener,
                // which checks for a right drawable.
                TextEndType.NONE -> {
                    with(binding.textEnd){
                        setTextColor(resources.getColor(R.color.blueGrey))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
        }
    }

    private fun AttributeSet?.setAttribute() {
        // Attributes missing from the layout fall back to the defaults given here. Enum attributes
        // default to each enum's first constant, and an index past the constants throws.
        val typedArray = context.obtainStyledAttributes(this, R.styleable.attrIdsSecond)

        val hint: String? = typedArray.getString(R.styleable.attrIdsSecond_hint)
        // The labelFor attribute supplies the initial content, which is set on the EditText and
        // mirrored into text.
        val leftLabelText: String? =
            typedArray.getString(R.styleable.attrIdsSecond_android_labelFor)
        val appearanceLabel =
            typedArray.getBoolean(R.styleable.attrIdsSecond_useAppearanceLabel, true)
        val textEndText: String? = typedArray.getString(R.styleable.attrIdsSecond_errorText)
        val enabled = typedArray.getBoolean(R.styleable.attrIdsSecond_android_enabled, true)
        val multiline = typedArray.getBoolean(R.styleable.attrIdsSecond_android_singleLine, false)
        val linesCount = typedArray.getInteger(R.styleable.attrIdsSecond_android_lines, 1)
        val nextDown = typedArray.getBoolean(R.styleable.attrIdsSecond_imeNext, false)
        validation =
            Validation.values()[typedArray.getInt(R.styleable.attrIdsSecond_validation, 0)]
        inputTypes = InputTypes.values()[typedArray.getInt(R.styleable.attrIdsSecond_android_inputType, 0)]
        backgroundType =
            BackgroundType.values()[typedArray.getInt(R.styleable.attrIdsSecond_backgroundType, 0)]

        textEndType =
            TextEndType.values()[typedArray.getInt(R.styleable.attrIdsSecond_textEndType, 0)]
        
        val autofillType = AutoFillType.values()[typedArray.getInt(R.styleable.attrIdsSecond_autofillType, 0)]

        binding.textEnd.apply {
            setVisibleIf(!textEndText.isNullOrEmpty())
            text = textEndText
        }

        binding.editText.apply {
            setEnabled(enabled)
            setHint(hint)
            setText(leftLabelText)
            // Autofill hints exist from API 26 onward; only the SMS type gets the one-time-code
            // hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                when(autofillType){
                    AutoFillType.SMS -> {
                        setAutofillHints("smsOTPCode")
                        com.google.common.io.PlatformCalls.setImportantForAutofill(binding.editText)
                    }
                    else -> {}
                }
            }
        }

        text.set(leftLabelText)

        if (nextDown) {
            // With imeNext set, the action button becomes Next, so focus moves to the next field.
            binding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        }


        // multiline holds the android:singleLine attribute. When true, the field gets linesCount
        // lines, can grow to 60 and aligns top-start; otherwise it is a single, vertically centred
        // line.
        if (multiline) {
            binding.editText.setSingleLine(false)
            binding.editText.setLines(linesCount)
            binding.editText.maxLines = 60
            binding.editText.gravity = Gravity.TOP or Gravity.START
        } else {
            binding.editText.setSingleLine(true)

            binding.editText.setLines(linesCount)
            binding.editText.maxLines = 1
            binding.editText.gravity = Gravity.CENTER_VERTICAL
        }

        binding.hint.setVisibleIf(appearanceLabel)

        // Runs after the enums are read, because applyStyle depends on them.
        applyStyle()

        // Recycled last; the typed array must not be read after this.
        typedArray.recycle()
    }

    /**
     * For a non-empty value: ERROR end style, the message in the popup with clickable links,
     * warning-area taps forwarded to listener when endText is set, a remeasure, and a posted show.
     * For empty or null: the popup closes, endText is restored and shown only if non-empty, and
     * the style returns to NONE.
     */
    private fun setErrorMsg(value: CharSequence?){
        if (!value.isNullOrEmpty()){
            binding.textEnd.setVisibleIf(true)
            textEndType = TextEndType.ERROR
            applyStyle()

            val button = popUpError.contentView.findViewById<TextView>(R.id.tvh4)

            this@CustomEditText.endText.get()?.let {
                if (!it.isNullOrEmpty()) {
                    popUpError.contentView.findViewById<RelativeLayout>(R.id.warning_layout)
                        .setOnClickListener { listener?.onTextEndClicked(textEndClickedFunKey) } }
            }

            button.movementMethod = LinkMovementMethod.getInstance()
            button.text = value

            // Measured with the new text so errorX and errorY use the current popup size.
            popUpError.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            // Posted so it runs after pending layout, and only shows if the field still has focus.
            this@CustomEditText.post { showPopUpIfFocused(this@CustomEditText) }
        } else {
            if (popUpError.isShowing)
                popUpError.dismiss()
            this@CustomEditText.endText.get()?.let {
                if (!it.isNullOrEmpty()) {
                    binding.textEnd.text = this@CustomEditText.endText.get().toString()
                }
            }
            binding.textEnd.setVisibleIf(!this@CustomEditText.endText.get().isNullOrEmpty())
            textEndType = TextEndType.NONE
            applyStyle()
        }
    }

    /**
     * Manual show from the error icon. It ignores enableShowPopUp and focus, and does nothing if
     * the popup is already showing.
     */
    fun showPopUp(){
        if (!popUpError.isShowing)
            try {
                popUpError.showAsDropDown(binding.textEnd, errorX, errorY)
            }catch (ex: java.lang.Exception){
                Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the popup so it does not outlive the window it is anchored to.
        popUpError.dismiss()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any hidden or gone state, of this view or an ancestor, closes the popup.
        if (visibility != VISIBLE){
            if(popUpError.isShowing){
                popUpError.dismiss()
            }
        }
    }

    /**
     * Fewer than 4 characters gives email_not_valid before the pattern check runs. Passing does
     * not clear error, which every edit already resets.
     */
    fun validateEmail(): Boolean {
        var bool = true
        if (binding.editText.text.length < 4) {
            bool = false
            error.set(resources.getString(R.string.email_not_valid))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editText.text).matches()) {
            bool = false
            error.set(resources.getString(R.string.format_email_not_valid))
        } else {
            binding.editText.movementMethod = LinkMovementMethod.getInstance()
        }
        return bool
    }

    /**
     * A null error also counts as no error.
     */
    fun hasNoError(): Boolean  = (error.get()?.isEmpty() ?: true)

    /**
     * Whitespace-only text counts as blank; success leaves error unchanged.
     */
    fun validateNotBlank(): Boolean {
        var bool = true
        if (binding.editText.text.isNullOrBlank()) {
            bool = false
            error.set(resources.getString(R.string.blank_field))
        }
        return bool
    }

    /**
     * Returns false without setting an error when no password has been stored; a match clears
     * error.
     */
    fun validateConfirmPassword(): Boolean {
        var bool = false
        if (!confirmPassword.get().isNullOrEmpty()) {
            if (binding.editText.text.toString() != confirmPassword.get().toString()) {
                error.set(resources.getString(R.string.confirm_password_not_valid))
            } else {
                error.set("")
                bool = true
            }
        }
        return bool
    }

    /**
     * The length must be 6 to 15 inclusive unless login is set, so 5 or 16 characters fail. On
     * success, the password is stored in confirmPassword for the confirm field.
     */
    fun validatePassword(): Boolean {
        var bool = true
        if (binding.editText.text.length !in 6..15 && !login) {
            bool = false
            error.set(resources.getString(R.string.password_length_error))
        } else {
            error.set("")
            confirmPassword.set(binding.editText.text.toString())
        }
        return bool
    }

    fun validatePhone(): Boolean {
        // Counts digits through phoneDigits; exactly 13 passes and clears error.
        return if (binding.editText.text.toString().phoneDigits().length != 13) {
            error.set(resources.getString(R.string.need_real_phone_number))
            false
        } else {
            error.set("")
            true
        }
    }

    fun validateName(nullable: Boolean): Boolean {

        // Blank text fails only when a name is required.
        if (!nullable) {
            if (binding.editText.text.isNullOrBlank()) {
                error.set(resources.getString(R.string.blank_field))
                return false
            }
        }

        // An empty optional name passes isCyrillicText. getOrNull(-1) then gives null, whose
        // string "null" does not match the one-character pattern, so the method returns true with
        // error cleared.
        return if (!binding.editText.text.toString().isCyrillicText()) {
            error.set(resources.getString(R.string.only_use_cyrillic_or_latin_chars))
            false
        } else {
            // A name ending in a hyphen or one of the apostrophe marks fails, e.g. one ending in
            // '-'.
            if (binding.editText.text.toString().getOrNull(binding.editText.text.toString().length - 1).toString().matches(Regex("^[\\u002D\\u2010\\u02BC\\u0027]$"))) {
                error.set(resources.getString(R.string.must_not_end_with_symbol))
                return false
            } else {
                error.set("")
                return true
            }
        }
    }

    /**
     * Runs the validator for validation and returns its result, so a form can be checked without a
     * blur; with no matching rule it returns true.
     */
    fun validate(): Boolean {
        when (validation) {
            Validation.EMAIL -> return validateEmail()
            Validation.PASSWORD -> return validatePassword()
            Validation.PASSWORD_CONFIRM -> return validateConfirmPassword()
            Validation.PHONE -> return validatePhone()
            Validation.NOT_BLANK -> return validateNotBlank()
            Validation.NAME -> return validateName(false)
            Validation.NULLABLE_NAME -> return validateName(true)
            else -> {}
        }
        return true
    }


}

/**
 * Replaces the EditText content; the watchers then update text and clear error.
 */
@BindingAdapter("customEnabled")
fun setEditTextValue(view: CustomEditText, value: String?) {
    view.findViewById<EditText>(R.id.editText).setText(value)
}

/**
 * Same as customEnabled: replaces the content and fires the watchers.
 */
@BindingAdapter("text_custom")
fun setTextValue(view: CustomEditText, value: String?) {
    view.findViewById<EditText>(R.id.editText).setText(value)
}
