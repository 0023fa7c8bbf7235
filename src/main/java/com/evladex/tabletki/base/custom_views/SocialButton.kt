/*
 * A compound view that shows a subtitle, a description and an optional icon image, with texts
 * picked by a selected flag: true picks the male strings, false the female ones. setAttribute
 * reads the XML attributes once at construction. After that, setting name rewrites both texts. An
 * empty name shows the gender label with the not-specified text, and any other name shows the name
 * with a gendered your-name line.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.CustomSocialButtonBinding
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.loadCoilImage

class SocialButton constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    val name: ObservableField<String> = ObservableField()
    /**
     * Assigned in init before anything reads it.
     */
    lateinit var binding: CustomSocialButtonBinding

    init {
        // Layout inflater variable
        val inflater = LayoutInflater.from(context)

        // Binding variable
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_social_button, this, true)

        // binding.selected is read when name changes, so the texts follow whatever selected was
        // last set to.
        name.addOnPropertyChanged { field ->
            if (field.get().isNullOrEmpty()) {
                binding.subtitle.text = if(binding.selected == true) resources.getString(R.string.male) else resources.getString(R.string.female)
                binding.tvDescription.text = resources.getString(R.string.login_name_not_specified)

            }else{
                binding.subtitle.text = field.get()
                binding.tvDescription.text = if(binding.selected == true) resources.getString(R.string.your_name_male) else resources.getString(R.string.your_name_female)
            }
        }
        // Runs after the name listener is registered, so attribute texts are the starting state.
        setAttribute(attrs)
    }

    private fun setAttribute(attrs: AttributeSet?){
        val array = context.obtainStyledAttributes(attrs, R.styleable.SocialButton)
        // When the attribute is absent, the view defaults to the male strings.
        val selected = array.getBoolean(R.styleable.SocialButton_sbSelected, true)
        val iconUrl = array.getString(R.styleable.SocialButton_sbIcon)
        val title = array.getString(R.styleable.SocialButton_sbSubtitle)
        val hideDescription = array.getBoolean(R.styleable.SocialButton_sbHideDescription, false)
        val male = resources.getString(R.string.male)
        val female = resources.getString(R.string.female)

        with(binding) {
            tvDescription.isGone = hideDescription
            this.selected = selected
            // With the description hidden, the gender word is put into the extra_field_hint text
            // instead of being shown alone.
            subtitle.text = when {
                hideDescription -> {
                    resources.getString(R.string.extra_field_hint, if (selected) male else female)
                }
                else -> {
                    if (selected) male else female
                }
            }

            // A present icon URL shows the round image and hides the default icon.
            if (!iconUrl.isNullOrEmpty()) {
                ivIconCircle.loadCoilImage(iconUrl, 2131231484, false)
                ivIconCircle.isVisible = true
                icon.isGone = true
            }

            // A subtitle attribute replaces the gender text set above and switches the description
            // to the your-name line.
            if (!title.isNullOrEmpty()) {
                subtitle.text = title
                tvDescription.text = if (selected) resources.getString(R.string.your_name_male) else resources.getString(R.string.your_name_female)
            }
            // Applies the data-bound selected value now instead of on the next frame.
            executePendingBindings()

            // The typed array must be recycled after its last read.
            array.recycle()
        }
    }
}
