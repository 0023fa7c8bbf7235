package com.evladex.tabletki.base.custom_views

import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.evladex.tabletki.base.R

@BindingAdapter("customEnabled")
fun setEditTextValue(view: CustomEditText, s: String?) {
    view.findViewById<EditText>(R.id.textCustomEdit).setText(s)
}

@BindingAdapter("text_custom")
fun setTextValue(view: CustomEditText, s: String?) {
    view.findViewById<EditText>(R.id.textCustomEdit).setText(s)
}
