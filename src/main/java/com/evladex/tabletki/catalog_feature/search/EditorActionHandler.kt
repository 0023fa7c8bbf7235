/*
 * Turns the keyboard's search action into a submit step for the global search dialog, two input
 * slides or a filter group. The type code picks the branch and how target is cast, so both must
 * agree or the cast throws. Only IME_ACTION_SEARCH is consumed; other actions return false and
 * leave default handling to the TextView.
 */
package com.evladex.tabletki.catalog_feature.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputBinding
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterGroupBinding

/**
 * Handles the search IME action for several input fields; [type] selects what kind of object [target] is.
 */
class EditorActionHandler(
  val target: Any,
  val type: Int
) : OnEditorActionListener {

  /**
   * Branches 0 to 2 force-unwrap v, so a null view throws there.
   */
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    return when (type) {
      0 -> {
        val dialog = target as GlobalSearchFragmentDialog
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            hideKeyboard(v!!)
            val query = dialog.getBinding().etSearch.text?.toString()
            // A null query counts as length 0, so null, empty or short queries such as "ab" only
            // show the tooltip, while "abc" is saved. The null-or-empty check also smart-casts
            // query to String.
            if ((query?.length ?: 0) < 3) {
              setVisibleIf(dialog.getBinding().etTooltip, true)
            } else if (!query.isNullOrEmpty()) {
              // The query is added to the history as a SearchItem and the results screen is
              // launched.
              dialog.getViewModel().addToHistory(
                Group.SearchItem(name = query)
              )
              dialog.launchFragment(ScreenViewType.SEARCHRESULTS, query)
              dialog.dismissSafely()
            }
            true
          }
          else -> false
        }
      }
      1 -> {
        val binding = target as ItemSlideDefectivesInputRegistartionNumberBinding
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            hideKeyboard(v!!)
            // Submitting through the button's click handler gives typed text the same path as a
            // tap. Empty input is ignored, but the action is still consumed.
            if (binding.numberInput.text.isNullOrEmpty().not()) {
              binding.submitButton.callOnClick()
            }
            true
          }
          else -> false
        }
      }
      2 -> {
        val binding = target as ItemSlideDefectivesInputBinding
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            hideKeyboard(v!!)
            if (binding.input.text.isNullOrEmpty().not()) {
              binding.button.callOnClick()
            }
            true
          }
          else -> false
        }
      }
      else -> {
        // Every type other than 0, 1 or 2 lands here.
        val binding = target as ItemFilterGroupBinding
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            hideKeyboard(binding.etSearch)
            true
          }
          else -> false
        }
      }
    }
  }
}
