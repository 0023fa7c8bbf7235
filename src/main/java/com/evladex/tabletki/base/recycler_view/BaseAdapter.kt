/*
 * Data-binding ListAdapter base: getLayoutId turns each view type into a layout resource, and the
 * inflated binding goes into a holder from createViewHolder. Binding sets the item and the
 * optional getPayload value as variables, while subclass DiffUtil callbacks drive list updates.
 */
package com.evladex.tabletki.base.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(callback) {

    open fun getLayoutId(position: Int): Int = position

    open fun getPayload(): Any? = null

    /**
     * The view type arrives as layoutId and the default getLayoutId returns it unchanged, so view
     * types must be layout ids unless an override maps them.
     */
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutId: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, getLayoutId(layoutId), parent, false
        )
        return createViewHolder(binding)
    }

    /**
     * The cast requires holders made by createViewHolder; getPayload is read again on every bind.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bind(getItem(position), getPayload())
    }

    open fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<T> {
        return BaseViewHolder(binding)
    }

    open class BaseViewHolder<T>(protected val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // 19 and 38 are the generated data binding variable ids for the item and the payload
        open fun bind(entity: Any?, payload: Any?): Unit = binding.run {
            setVariable(19, entity)
            // A null payload leaves the previously set payload variable unchanged.
            payload?.let { setVariable(38, it) }
            executePendingBindings()
        }
    }

    abstract class ValidatableBaseViewHolder<T> protected constructor(binding: ViewDataBinding) :
        BaseViewHolder<T>(binding)
}
