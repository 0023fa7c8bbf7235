/*
 * Keeps a short history of UTM records through UtmDao. Insert removes a matching stored record and
 * writes the new one. When there is no match it adds a row and, once there are more than five,
 * drops one. Each row wraps the domain object, and reading back returns that object as stored.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import android.util.Log

import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.storage.roomDB.dao.UtmDao
import com.evladex.tabletki.storage.roomDB.entity.UtmData

class UtmDBDataSource(private val dao: UtmDao){
    private val tag = "UtmData"

    fun findAll(): List<UtmDataDomain> {
        return dao.findAll().map { it.toDomainModel() }
    }

    fun insert(data: UtmDataDomain) {
        // When the DAO finds a match, the old row is deleted and the new one inserted, and the
        // size trim below is skipped.
        val  oldData = dao.find(data)
        if (oldData != null){
            Log.d("data", "$tag update Data oldData = $oldData;\nnewData = $data")
            dao.delete(oldData)
            dao.insert(data.toDataModel())
            return
        }
        val insertId = dao.insert(data.toDataModel())
        // Reversing and taking last() picks the first row findAll returns. For example, with six
        // rows a to f the reversed list is f to a, its last item is a, and deleting a leaves five
        // rows.
        if (insertId != null && dao.getSize() > 5 ) {
            val tempList = dao.findAll().reversed()
            val lastItem = tempList.last()
            dao.delete(lastItem)
        }
        Log.d("data", "$tag insert Data + $data")
    }

    fun update(data: UtmDataDomain) {
        dao.update(data.toDataModel())
        Log.d("data", "$tag update Data + $data")
    }

    fun delete(data: UtmDataDomain) {
        dao.delete(data.toDataModel())
        Log.d("data", "$tag delete Data + $data")
    }

    fun deleteAll(){
        dao.deleteAll()
        Log.d("data", "$tag delete ALL Data ")
    }

    private fun UtmDataDomain.toDataModel(): UtmData {
        // The first constructor argument is null and the domain object is embedded whole.
        return UtmData(null, this)
    }

    private fun UtmData.toDomainModel(): UtmDataDomain{
        // Hands back the embedded domain object with no field mapping.
        return utmData
    }
}
