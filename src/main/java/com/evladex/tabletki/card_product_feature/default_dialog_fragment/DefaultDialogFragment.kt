/*
 * Dialog that shows a title above a list of cards built by CardAdapter and forwards card clicks to
 * the given listener. Its content comes only through constructor parameters, not an arguments
 * Bundle, so onCreate closes any instance the system re-creates. onStart then makes the window 90%
 * of the display width, full height and aligned to the start edge.
 */
package com.evladex.tabletki.card_product_feature.default_dialog_fragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.FragmentDialogDefaultBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter

class DefaultDialogFragment(
    private val title: String = "",
    private val cards: List<Any> = emptyList(),
    private val cardClickListener: CardAdapter.OnItemClickListener? = null,
) : BaseDialogFragment() {

    private lateinit var binding: FragmentDialogDefaultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Re-created by the system (rotation, restored process), it lost its title, cards and listener: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_default,
            container,
            false
        )

        binding.textView.text = title

        binding.recyclerView.adapter = CardAdapter(
            cards,
            cardClickListener
        )
        // Runs pending binding work at once, before the view is returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog property is copied into a local value so the null check allows a smart cast.
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // A 1080-pixel-wide display gives 972; if there is no activity the metrics stay at
            // zero and the width is 0.
            val width: Int = (metrics.widthPixels * 0.90).toInt()
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setGravity(Gravity.START)
        }
    }
}
