/*
 * Holds four pairs of state for a view pager index, a flag that enables fragment changes, an
 * Int-to-Int map and an update-data flag. In each pair, writers set the public MutableLiveData and
 * readers observe the read-only LiveData built from it with toSingleEvent or toLiveData.
 */
package com.evladex.tabletki.where_is_feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.base.extensions.toSingleEvent

import java.util.HashMap

class YourListSharedViewModel : ViewModel(){
    val viewPagerIndexMutableLiveData = MutableLiveData<Int>()
    val viewPagerIndexLiveData: LiveData<Int> = viewPagerIndexMutableLiveData.toSingleEvent()

    val enableChangeFragmentMutableLiveData = MutableLiveData<Boolean>()
    val enableChangeFragmentLiveData: LiveData<Boolean> = enableChangeFragmentMutableLiveData.toLiveData()

    /**
     * The map is held by reference, so changing its entries in place does not notify observers
     * until a value is set again.
     */
    val pointsMutableLiveData = MutableLiveData<HashMap<Int,Int>>()
    val pointsLiveData: LiveData<HashMap<Int,Int>> = pointsMutableLiveData.toLiveData()

    val updateDataMutableLiveData = MutableLiveData<Boolean>()
    val updateDataLiveData: LiveData<Boolean> = updateDataMutableLiveData.toSingleEvent()
}
