/*
 * Binds a per-month statistics screen by copying the month, year and spent-by-month map into a
 * HorizontalChartsView. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits and, if any is set, pushes the values to the
 * chart. No observable is registered, so data changes reach the views only through the setters or
 * setVariable.
 */
package com.evladex.tabletki.profile_feature.databinding

import android.util.SparseIntArray
import com.evladex.tabletki.graphs_feature.GraphModel
import com.evladex.tabletki.profile_feature.R

open class FragmentStatisticsByMonthBindingImpl(
    bindingComponent: Any?,
    root: android.view.View,
    chartsView: com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView,
    scrollView: androidx.core.widget.NestedScrollView
) : FragmentStatisticsByMonthBinding(bindingComponent, root, chartsView, scrollView) {
    // One bit per variable whose bindings must be re-run
    @JvmField
    var dirtyFlags: Long = 0L

    
    /**
     * Month sets 0x1, year 0x2 and statistics 0x4; each falls in mask 0xf, so any one setter
     * re-runs the whole chart update.
     */
    final override fun setMonth(month: Int?) {
        this.mMonth = month
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }
    
    final override fun setYear(year: Int?) {
        this.mYear = year
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x2L)
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }
    
    final override fun setStatistics(statistics: com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics?) {
        this.mStatistics = statistics
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(116)
        super.requestRebind()
    }

    /**
     * Routes variable ids 40, 120 and 116 to the month, year and statistics setters; any other id
     * returns false.
     */
    final override fun setVariable(variableId: Int, data: Any?): Boolean {
        var updated = true
        when(variableId) {
            40 -> {
                this.setMonth(data as Int?)
                return true
            }
            120 -> {
                this.setYear(data as Int?)
                return true
            }
            116 -> {
                this.setStatistics(data as com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics?)
                return true
            }
            else -> {
                updated = false
            }
        }
        return updated
    }

    
    public final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter call made during this
            // pass for the next one.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val month = this.mMonth
        val year = this.mYear
        val statistics = this.mStatistics
        // When statistics is null, no map is read and the chart keeps its current values and bars.
        val statisticsSpentByMonth = if ((dirtyFlagsLocal and 0xfL) != 0L && statistics != null) {
            statistics.spentByMonth
        } else {
            null
        }
        if ((dirtyFlagsLocal and 0xfL) != 0L) {
            val chartsView = this.chartsView
            // A null month or year leaves the chart's current size untouched; otherwise the month
            // goes to heightOfView and the year to widthOfView.
            if (month != null) {
                chartsView.heightOfView = month
            }
            if (year != null) {
                chartsView.widthOfView = year
            }
            if (statisticsSpentByMonth != null) {
                // Each map entry becomes one GraphModel of its key and float value, in entry
                // order; for example, two entries give a two-item list that replaces the chart's
                // values before renderBars.
                val graphModels = ArrayList<GraphModel>(statisticsSpentByMonth.size)
                for (entry in statisticsSpentByMonth.entries) {
                    graphModels.add(GraphModel(entry.key, entry.value.toFloat()))
                }
                chartsView.values = graphModels.toMutableList()
                chartsView.renderBars()
            }
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 is set only here and lies in mask 0xf, so a full invalidation re-pushes all three
     * values.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns false because nothing here is registered through updateRegistration.
     */
    public final override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps and binds a view inflated from fragment_statistics_by_month (the module mapper's
         * case body).
         */
        @JvmStatic
        fun create(component: androidx.databinding.DataBindingComponent?, view: android.view.View): FragmentStatisticsByMonthBindingImpl {
            // Five slots, no includes; the chart comes from slot 1 and the scroll view from slot
            // 0.
            val bindings = androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
            val binding = FragmentStatisticsByMonthBindingImpl(component, view,
                bindings[1] as com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView,
                bindings[0] as androidx.core.widget.NestedScrollView)
            // invalidateAll below replaces this with 0x8, which still triggers the update on the
            // first pass.
            binding.dirtyFlags = -1L
            binding.chartsView.tag = null
            binding.scrollView.tag = null
            binding.setRootTag(view)
            binding.invalidateAll()
            return binding
        }

        
        /**
         * Views matched by resource id rather than binding tag, with their slot numbers.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.scrollView, 2)
            put(R.id.backgroundView, 3)
            put(R.id.topBar, 4)
        }
    }
    
}
