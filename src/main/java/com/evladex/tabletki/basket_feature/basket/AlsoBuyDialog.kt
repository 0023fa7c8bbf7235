/*
 * Bottom sheet that shows a title and a list of items to buy as well. The title, items and handler
 * are held only in memory. onCreate closes the sheet when it is re-created, onCreateView inflates
 * the layout, and onViewCreated fills in the title and the list and wires the close icon.
 */
package com.evladex.tabletki.basket_feature.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.submitAdapterList
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyAdapter
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyItem
import com.evladex.tabletki.basket_feature.base.recycler_view.view_holders.AlsoBuyViewHolder
import com.evladex.tabletki.basket_feature.databinding.DialogAlsoBuyBinding

class AlsoBuyDialog(
    private val title: String? = null,
    private val items: List<*> = emptyList<Any>(),
    private val handler: AlsoBuyViewHolder.OnItemClickListener? = null
) : BaseBottomSheetDialogFragment(true) {
    private lateinit var binding: DialogAlsoBuyBinding
    /**
     * Built once per dialog and only when a handler is given; without one it stays null.
     */
    private val alsoBuyAdapter = handler?.let { AlsoBuyAdapter(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its title, items and handler: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_also_buy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.text = title
        binding.recyclerView.apply {
            // Keeps an adapter that is already set instead of replacing it.
            if (adapter == null) {
                adapter = alsoBuyAdapter
            }
            // Entries that are not AlsoBuyItem are dropped, so a list of two AlsoBuyItem and one
            // String shows two rows.
            submitAdapterList(items.filterIsInstance<AlsoBuyItem>())
        }
        binding.imageView.setSafeOnClickListener {
            // Unlike dismiss, this does not throw when the state has already been saved.
            dismissAllowingStateLoss()
        }
    }

}
