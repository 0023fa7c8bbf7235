/*
 * Handles clicks on a city row by reporting that row's city to the adapter's OnItemClickListener.
 * Both mode branches make the same onCityClick call, so the value of mode does not change the
 * outcome.
 */
package city.select.ui

import android.view.View
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.where_is_feature.set_city.adapter.CityAdapter

class CityClickListener(
    val listener: CityAdapter.OnItemClickListener,
    val item: CityModel,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Selected city row
            0 -> {
                listener.onCityClick(item.city)
            }
            // Search result row
            else -> {
                listener.onCityClick(item.city)
            }
        }
    }
}
