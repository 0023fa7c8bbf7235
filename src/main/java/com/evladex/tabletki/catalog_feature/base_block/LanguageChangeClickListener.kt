/*
 * Click handler that switches the app language to one of two codes picked by languageIndex. It
 * does nothing when the passed-in selected view is already the binding view for that choice.
 * Otherwise it runs three steps in order: the fragment's view model records the code, setLanguage
 * applies it to the activity's base context, and restartWithExtras receives the activity with the
 * fragment's baseDataBody type name and value.
 */
package com.evladex.tabletki.catalog_feature.base_block

import android.view.View
import android.widget.TextView
import com.evladex.tabletki.base.extensions.restartWithExtras
import com.evladex.tabletki.base.extensions.setLanguage
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseBlockBinding

/**
 * LanguageChangeClickListener is [View.OnClickListener] which change app language.
 *
 * @param languageView currently selected language view
 * @param binding of [BaseBlockFragment]
 * @param fragment who handle change language
 * @param languageIndex 0 switches to "ru", any other value switches to "uk"
 */
class LanguageChangeClickListener(
    private val languageView: TextView,
    private val binding: FragmentBaseBlockBinding,
    private val fragment: BaseBlockFragment,
    private val languageIndex: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (languageIndex) {
            0 -> {
                // View does not override equals, so this guard holds only when languageView is the
                // very subtitleView instance, not merely a view with the same text.
                if (languageView != binding.subtitleView) {
                    fragment.viewModel.changeLanguage("ru")
                    setLanguage(fragment.activity?.baseContext, "ru")
                    // With no attached activity, setLanguage above gets null and no restart runs,
                    // yet the view model already holds the new code.
                    fragment.activity?.let {
                        restartWithExtras(
                            it,
                            fragment.baseDataBody.type?.name,
                            fragment.baseDataBody.value,
                            isDevMode = true
                        )
                    }
                }
            }
            else -> {
                // Same steps as the first branch, skipped instead when the selected view is
                // messageView.
                if (languageView != binding.messageView) {
                    fragment.viewModel.changeLanguage("uk")
                    setLanguage(fragment.activity?.baseContext, "uk")
                    fragment.activity?.let {
                        restartWithExtras(
                            it,
                            fragment.baseDataBody.type?.name,
                            fragment.baseDataBody.value,
                            isDevMode = true
                        )
                    }
                }
            }
        }
    }
}
