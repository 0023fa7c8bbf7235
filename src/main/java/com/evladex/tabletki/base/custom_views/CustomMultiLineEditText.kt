/*
 * Wraps a multi-line edit field in a ConstraintLayout and copies every edit into the observable
 * text. Hint, starting text, line count and length limit come from explicit arguments or else from
 * styled attributes. Only the attribute constructor calls initViews; after the one-argument
 * constructor, binding stays unassigned until initViews is called.
 */
package com.evladex.tabletki.base.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.CustomMultilineEditTextBinding

@SuppressLint("ViewConstructor")
class CustomMultiLineEditText: ConstraintLayout {

    lateinit var binding: CustomMultilineEditTextBinding
    /**
     * Starts empty, then receives the initial text and each later edit, as a nullable String.
     */
    var text: ObservableField<String> = ObservableField("")

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews(attributeSet, null, null, null)
    }

    /**
     * Non-null hint, lines or textValue override the matching attribute. With lines null and no
     * attribute set, the field starts one line tall.
     */
    fun initViews(attributeSet: AttributeSet?, hint: String?, lines: Int?, textValue: String?) {
        binding = CustomMultilineEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        binding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                binding.counterText.text = if (editable.isNullOrEmpty()) "" else binding.editText.hint
                text.set(editable?.toString())
            }
        })

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdsSecond)
        val hintAttribute = attributes.getString(4)
        val etText = textValue ?: attributes.getString(10)
        val numLines = attributes.getInteger(6, 1)
        val etMaxLength = attributes.getInteger(7, 0)
        // A limit of 0 or less, including the default when the attribute is absent, leaves the
        // field's filters as they were.
        if (etMaxLength > 0) {
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(etMaxLength))
        }

        binding.editText.hint = hint ?: hintAttribute
        binding.editText.setText(etText)
        text.set(etText)
        binding.editText.setSingleLine(false)
        binding.editText.setLines(lines ?: numLines)
        binding.editText.setMaxLines(60)
        binding.editText.gravity = Gravity.START or Gravity.TOP
        binding.editText.setInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        )
        attributes.recycle()
    }
}
