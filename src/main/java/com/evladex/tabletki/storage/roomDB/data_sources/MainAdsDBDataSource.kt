/*
 * Wraps a MainAdsDao without adding any methods of its own.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.storage.roomDB.dao.MainAdsDao

class MainAdsDBDataSource(val mainAdsDao: MainAdsDao){

    companion object{

    }
}
