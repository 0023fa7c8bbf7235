/*
 * Converts between UserData rows and UserDomain around UserDao, keyed by a String id, for reading,
 * inserting and deleting one user. Inserts are logged under the Timber tag "data".
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.storage.roomDB.dao.UserDao
import com.evladex.tabletki.storage.roomDB.entity.UserData
import timber.log.Timber

class UserDBDataSource(
    private val userDao: UserDao
) {

    /**
     * Returns null when the DAO finds no row. A null promoActivity becomes an empty list, so
     * readers always get a list.
     */
    fun getUserById(id: String): UserDomain? = userDao.getUserByName(id)?.let {
        UserDomain(
            it.id,
            it.email,
            it.firstName,
            it.lastName,
            it.fullName,
            it.photo,
            it.phone,
            it.photoBig,
            it.gender,
            it.googleUser,
            it.facebookUser,
            it.appleUser,
            it.expire,
            it.sync,
            userStatistics = it.userStatistics,
            appsFlyer = it.appsFlyer,
            methodRules = it.methodRules,
            subscribeData = it.subscribeData,
            promoActivity = it.promoActivity ?: emptyList(),
            userAgreement = it.userAgreement
        )
    }

    fun deleteUserById(id: String) {
        userDao.deleteUser(id)
    }

    /**
     * The domain id is stored through toString(), and the domain's synchronized value fills the
     * row's sync slot. All arguments are positional and follow UserData's constructor order.
     */
    fun insert(user: UserDomain) {
        userDao.insertUser(
            UserData(
                user.id.toString(),
                user.email,
                user.firstName,
                user.lastName,
                user.fullName,
                user.photo,
                user.phone,
                user.photoBig,
                user.gender,
                user.googleUser,
                user.facebookUser,
                user.appleUser,
                user.expire,
                user.synchronized,
                user.userStatistics,
                user.appsFlyer,
                user.methodRules,
                user.subscribeData,
                user.promoActivity,
                user.userAgreement
            )
        )

        // Logs the whole domain user after the insert call returns.
        Timber.tag("data").d("insert User + $user")
    }
}
