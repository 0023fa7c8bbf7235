/*
 * Supplies three pages for a ViewPager that each collect a defectives search query and pass it,
 * with a SearchDefectivesType, to onSearch. instantiateItem inflates a data-binding layout for the
 * position, adds its root to the container and returns that root as the page key. isViewFromObject
 * matches on that key, and destroyItem removes it. Page 1 builds its query from several fields and
 * labels, while pages 0 and 2 send the text of a single input.
 */
package com.evladex.tabletki.home_feature.defectives

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.catalog_feature.search.EditorActionHandler
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputBinding
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBinding

class DefectivesSlideAdapter(
    private val context: Context,
    private val onSearch: (String, SearchDefectivesType) -> Unit
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount() = 3

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as stale on
     * notifyDataSetChanged, so all pages are destroyed and rebuilt rather than reused.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.resources.getString(R.string.home_text_defecteves_code)
            1 -> context.resources.getString(R.string.home_text_defecteves_serie_num)
            2 -> context.resources.getString(R.string.home_text_defecteves_registration_number)
            else -> ""
        }
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // Only position 1 gets the multi-field layout; every other position falls through to the
        // single-input layout.
        return if (position == 1) {
            val binding = ItemSlideDefectivesInputRegistartionNumberBinding.inflate(
                inflater,
                container,
                false
            )
            // When the system font scale is enlarged, the submit button gets a fixed width from
            // R.dimen.defectives_input_button_width; at scale 1 or below it keeps its layout
            // width.
            val showBigButton = binding.root.resources.configuration.fontScale > 1
            binding.submitButton.apply {
                if (showBigButton) {
                    val params = layoutParams
                    params.width =
                        binding.root.resources.getDimensionPixelOffset(R.dimen.defectives_input_button_width)
                    layoutParams = params
                }
            }
            // Move focus forward once each part of the number is complete
            binding.registrationInput.doAfterTextChanged {
                // The lengths 5, 2 and 2 decide when focus jumps from registrationInput to
                // seriesInput, then to numberInput, then to the button.
                if (it?.length == 5) {
                    binding.seriesInput.requestFocus()
                }
            }
            binding.seriesInput.doAfterTextChanged {
                if (it?.length == 2) {
                    binding.numberInput.requestFocus()
                }
            }
            binding.numberInput.doAfterTextChanged {
                if (it?.length == 2) {
                    binding.submitButton.requestFocus()
                }
            }
            binding.submitButton.setSafeOnClickListener {
                // Label texts are interleaved with the inputs, so typing "12345", "AB" and "07"
                // gives unit + 12345 + hint + AB + counter + 07.
                val code = binding.unitLabel.text.toString() +
                        binding.registrationInput.text.toString() +
                        binding.hintLabel.text.toString() +
                        binding.seriesInput.text.toString() +
                        binding.counterLabel.text.toString() +
                        binding.numberInput.text.toString()
                onSearch.invoke(code, SearchDefectivesType.NUMBER)
            }
            binding.numberInput.setOnEditorActionListener(EditorActionHandler(binding, 1))
            container.addView(binding.root)
            binding.root
        } else {
            val binding = ItemSlideDefectivesInputBinding.inflate(inflater, container, false)
            // Position 2 also lands here, so it is sent as SERIE, the same as any position other
            // than 0.
            binding.searchType = if (position == 0) SearchDefectivesType.CODE else SearchDefectivesType.SERIE
            binding.button.setSafeOnClickListener {
                // searchType is nullable on the binding, so no search is fired while it is unset.
                binding.searchType?.let {
                    onSearch(binding.input.text.toString(), it)
                }
            }
            binding.input.apply {
                // On the first page only, tapping the input itself triggers the same search as the
                // button.
                if (position == 0) {
                    setSafeOnClickListener {
                        binding.button.callOnClick()
                    }
                }
                setOnEditorActionListener(EditorActionHandler(binding, 2))
            }
            container.addView(binding.root)
            binding.root
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
