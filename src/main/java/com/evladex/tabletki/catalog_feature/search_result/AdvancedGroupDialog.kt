/*
 * A dialog fragment that builds its rows at runtime from navigation arguments. onCreateView
 * inflates and stores the binding, and onViewCreated reads it, so the binding must exist before
 * any view setup runs. Each row's click listener first pops this dialog, then builds a search
 * request from that row's item and passes it to ActivityJob.
 */
package com.evladex.tabletki.catalog_feature.search_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.catalog_feature.databinding.DialogAdvancedGroupBinding
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.views.AdvancedGroupChildView
import com.evladex.tabletki.core.domain.UrlDomain

/**
 * Shows the groups from navArgs.items as clickable rows under navArgs.title. A click closes the
 * dialog and passes that group's value, type and filters to ActivityJob.launchFragment.
 */
class AdvancedGroupDialog : BaseDialogFragment() {
    /**
     * Resolved lazily from the fragment's arguments on first access, which here is in
     * onViewCreated.
     */
    private val navArgs: AdvancedGroupDialogArgs by navArgs()
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAdvancedGroupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogAdvancedGroupBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            title.text = navArgs.title
            ibClose.setSafeOnClickListener { popBackStackSafe(this@AdvancedGroupDialog) }
            // Clearing first means the list holds only the rows added below, and the childCount
            // divider check starts from zero.
            container.removeAllViews()
            // The first row sees childCount 0 and gets no top divider; with three items, rows two
            // and three get one because one and then two views are already attached.
            navArgs.items.forEach { item ->
                AdvancedGroupChildView(
                    context = container.context,
                    item = item,
                    showTopDivider = container.childCount != 0,
                    isSelected = false
                ).apply {
                    setSafeOnClickListener {
                        // The dialog is popped before the screen is launched, so it is not left on
                        // the back stack.
                        popBackStackSafe(this@AdvancedGroupDialog)
                        // Inside with(item), screenViewType, value and filterItems are the item's
                        // properties; the request type is screenViewType's name, or null when
                        // screenViewType is null.
                        with(item) {
                            ActivityJob.launchFragment(
                                screenViewType = screenViewType,
                                value = value,
                                item = UrlDomain.SearchRequest(
                                        type = screenViewType?.name,
                                        value = value,
                                        items = filterItems
                                ),
                                headerTitle = navArgs.headerTitle
                            )
                        }
                    }
                }.also { advancedGroupChildView ->
                    container.addView(advancedGroupChildView)
                }
            }
        }
    }
}
