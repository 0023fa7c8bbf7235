/*
 * Reports the model's type, action and intCode to the adapter listener on click; with a null
 * listener the click does nothing.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.view.View
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel

class TextItemClickListener(
    private val listeners: AdapterListener?,
    private val model: TextModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listeners?.onTextModelAction(
            model.type,
            model.action,
            model.intCode
        )
    }
}
