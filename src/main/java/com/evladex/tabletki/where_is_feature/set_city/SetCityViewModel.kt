/*
 * Loads cities and search hits from LocationRepository in viewModelScope coroutines and publishes
 * them as CityModel lists through LiveData, exposing read-only views to observers. Only
 * Result.Success responses update a list; any other result leaves the previous value in place.
 */
package com.evladex.tabletki.where_is_feature.set_city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.repositories.LocationRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SetCityViewModel(
	val locationRepository: LocationRepository
) : BaseViewModel() {
	/**
	 * A city was chosen (true) or the dialog was closed (false), once each.
	 */
	val mutableSelectedCity = MutableLiveData<SingleEvent<Boolean>>()
	val selectedCity: LiveData<SingleEvent<Boolean>> = mutableSelectedCity

	private val mutableCities = MutableLiveData<List<CityModel>>()
	val cities: LiveData<List<CityModel>> = mutableCities

	private val mutableSearchResults = MutableLiveData<List<CityModel>>()
	val searchResults: LiveData<List<CityModel>> = mutableSearchResults


	fun getCities(city: CityDomain?) {
		viewModelScope.launch {
			flow { emit(locationRepository.getCities()) }.collectLatest { result ->
				if (result is Result.Success) {
					// Flags the loaded entry whose id equals the current city's id; the third
					// CityModel argument stays false for this full list.
					val list = result.result.orEmpty().map { CityModel(it, it.id == city?.id, false) }.toMutableList()
					// The current city goes first when no loaded city matches it
					if (list.none { it.selected }) {
						city?.let { list.add(0, CityModel(it, true, false)) }
					}

					// postValue hands the list to the main thread, and only the latest posted
					// value is sure to be delivered.
					mutableCities.postValue(list)
				}
			}
		}
	}

	fun searchSettlement(search: String) {
		viewModelScope.launch {
			flow { emit(locationRepository.searchCity(search)) }.collectLatest { result ->
				if (result is Result.Success) {
					// Every hit is wrapped unselected with the last flag set to true, unlike the
					// entries built in getCities.
					mutableSearchResults.postValue(result.result.map { CityModel(it, false, true) })
				}
			}
		}
	}
}
